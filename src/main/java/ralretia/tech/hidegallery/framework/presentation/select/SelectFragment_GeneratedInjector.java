package ralretia.tech.hidegallery.framework.presentation.select;

/**
 * Entry point through which a component injects the members of the given SelectFragment.
 */
public interface SelectFragment_GeneratedInjector {
  void injectSelectFragment(SelectFragment selectFragment);
}
