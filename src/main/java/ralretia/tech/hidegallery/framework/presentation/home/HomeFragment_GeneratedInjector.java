package ralretia.tech.hidegallery.framework.presentation.home;

/**
 * Declares one method that takes a HomeFragment so a component can inject its dependencies.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
