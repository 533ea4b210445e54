package ralretia.tech.hidegallery.framework.presentation.common;

/**
 * Declares one method that takes a MainNavHostFragment so a component can inject its dependencies.
 */
public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
