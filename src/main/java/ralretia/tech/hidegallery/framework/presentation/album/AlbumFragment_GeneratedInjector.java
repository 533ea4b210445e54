/*
 * Declares one method that takes an AlbumFragment so a component can inject its dependencies.
 */
package ralretia.tech.hidegallery.framework.presentation.album;

public interface AlbumFragment_GeneratedInjector {
  void injectAlbumFragment(AlbumFragment albumFragment);
}
