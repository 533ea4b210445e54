package ralretia.tech.hidegallery.framework;

/**
 * Entry point through which a component injects the members of the given MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
