package ralretia.tech.hidegallery.framework.presentation.setting;

/**
 * Entry point through which a component injects the members of the given SettingFragment.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
