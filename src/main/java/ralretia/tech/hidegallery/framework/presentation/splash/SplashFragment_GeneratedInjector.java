package ralretia.tech.hidegallery.framework.presentation.splash;

/**
 * Entry point through which a component injects the members of the given SplashFragment.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
