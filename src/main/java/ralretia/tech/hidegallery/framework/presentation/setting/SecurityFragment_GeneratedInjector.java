package ralretia.tech.hidegallery.framework.presentation.setting;

/**
 * Entry point through which a component injects the members of the given SecurityFragment.
 */
public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
