package ralretia.tech.hidegallery.framework.presentation.photovideo;

/**
 * Entry point through which a component injects the members of the given PhotoVideoFragment.
 */
public interface PhotoVideoFragment_GeneratedInjector {
  void injectPhotoVideoFragment(PhotoVideoFragment photoVideoFragment);
}
