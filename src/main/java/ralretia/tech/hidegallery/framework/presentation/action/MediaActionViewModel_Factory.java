/*
 * Builds MediaActionViewModel instances for dependency injection. The factory keeps one
 * javax.inject Provider for each of the eight constructor arguments: the saved state handle, six
 * media interactors and a Context. get() resolves every provider at call time and passes the
 * results to newInstance(), which calls the view model constructor. No instance is kept, so each
 * get() yields a new view model that shares only what the providers themselves share.
 */
package ralretia.tech.hidegallery.framework.presentation.action;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.interactors.media.AddMedia;
import ralretia.tech.hidegallery.business.interactors.media.DeleteMedia;
import ralretia.tech.hidegallery.business.interactors.media.GetAllMedia;
import ralretia.tech.hidegallery.business.interactors.media.GetMediaById;
import ralretia.tech.hidegallery.business.interactors.media.GetMediaByIdAlbum;
import ralretia.tech.hidegallery.business.interactors.media.MoveMedia;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaActionViewModel_Factory implements Factory<MediaActionViewModel> {
  // Providers are stored instead of resolved values, so dependencies are looked up on each get()
  // and not when the factory is built.
  private final Provider<SavedStateHandle> savedStateHandlerProvider;

  private final Provider<AddMedia> addMediaProvider;

  private final Provider<DeleteMedia> deleteMediaProvider;

  private final Provider<MoveMedia> moveMediaProvider;

  private final Provider<GetAllMedia> getAllMediaProvider;

  private final Provider<GetMediaById> getMediaByIdProvider;

  private final Provider<GetMediaByIdAlbum> getMediaByIdAlbumProvider;

  // Supplies the Context that the view model receives as its application argument. Only the
  // Context type is required here, so whichever binding backs this provider decides which Context
  // arrives.
  private final Provider<Context> applicationProvider;

  public MediaActionViewModel_Factory(Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<AddMedia> addMediaProvider, Provider<DeleteMedia> deleteMediaProvider,
      Provider<MoveMedia> moveMediaProvider, Provider<GetAllMedia> getAllMediaProvider,
      Provider<GetMediaById> getMediaByIdProvider,
      Provider<GetMediaByIdAlbum> getMediaByIdAlbumProvider,
      Provider<Context> applicationProvider) {
    this.savedStateHandlerProvider = savedStateHandlerProvider;
    this.addMediaProvider = addMediaProvider;
    this.deleteMediaProvider = deleteMediaProvider;
    this.moveMediaProvider = moveMediaProvider;
    this.getAllMediaProvider = getAllMediaProvider;
    this.getMediaByIdProvider = getMediaByIdProvider;
    this.getMediaByIdAlbumProvider = getMediaByIdAlbumProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaActionViewModel get() {
    // The eight providers are asked in parameter order, from the saved state handle through to the
    // Context. If any of them throws, the rest are skipped and no view model is created.
    return newInstance(savedStateHandlerProvider.get(), addMediaProvider.get(), deleteMediaProvider.get(), moveMediaProvider.get(), getAllMediaProvider.get(), getMediaByIdProvider.get(), getMediaByIdAlbumProvider.get(), applicationProvider.get());
  }

  public static MediaActionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandlerProvider, Provider<AddMedia> addMediaProvider,
      Provider<DeleteMedia> deleteMediaProvider, Provider<MoveMedia> moveMediaProvider,
      Provider<GetAllMedia> getAllMediaProvider, Provider<GetMediaById> getMediaByIdProvider,
      Provider<GetMediaByIdAlbum> getMediaByIdAlbumProvider,
      Provider<Context> applicationProvider) {
    return new MediaActionViewModel_Factory(savedStateHandlerProvider, addMediaProvider, deleteMediaProvider, moveMediaProvider, getAllMediaProvider, getMediaByIdProvider, getMediaByIdAlbumProvider, applicationProvider);
  }

  // This lets code that already holds the eight dependencies build the view model directly. Its
  // parameter order must match the MediaActionViewModel constructor, or arguments of the same type
  // could be swapped without error.
  public static MediaActionViewModel newInstance(SavedStateHandle savedStateHandle,
      AddMedia addMedia, DeleteMedia deleteMedia, MoveMedia moveMedia, GetAllMedia getAllMedia,
      GetMediaById getMediaById, GetMediaByIdAlbum getMediaByIdAlbum, Context application) {
    return new MediaActionViewModel(savedStateHandle, addMedia, deleteMedia, moveMedia, getAllMedia, getMediaById, getMediaByIdAlbum, application);
  }
}
