/*
 * Builds AlbumActionViewModel instances for dependency injection. The factory keeps one
 * javax.inject Provider for each of the six constructor arguments, captured once by create() or
 * the constructor. get() resolves all six providers at call time and hands the values to
 * newInstance(), which calls the view model constructor. Nothing is cached, so every get() returns
 * a new view model.
 */
package ralretia.tech.hidegallery.framework.presentation.action;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.interactors.album.AddAlbum;
import ralretia.tech.hidegallery.business.interactors.album.DeleteAlbum;
import ralretia.tech.hidegallery.business.interactors.album.GetAlbumById;
import ralretia.tech.hidegallery.business.interactors.album.GetAllAlbum;
import ralretia.tech.hidegallery.business.interactors.album.UpdateAlbum;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumActionViewModel_Factory implements Factory<AlbumActionViewModel> {
  // Providers are stored instead of values, so each get() uses what the providers hand out at that
  // moment rather than a snapshot taken at construction.
  private final Provider<SavedStateHandle> savedStateHandlerProvider;

  private final Provider<AddAlbum> addAlbumProvider;

  private final Provider<DeleteAlbum> deleteAlbumProvider;

  private final Provider<UpdateAlbum> updateAlbumProvider;

  private final Provider<GetAlbumById> getAlbumByIdProvider;

  private final Provider<GetAllAlbum> getAllAlbumProvider;

  public AlbumActionViewModel_Factory(Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<AddAlbum> addAlbumProvider, Provider<DeleteAlbum> deleteAlbumProvider,
      Provider<UpdateAlbum> updateAlbumProvider, Provider<GetAlbumById> getAlbumByIdProvider,
      Provider<GetAllAlbum> getAllAlbumProvider) {
    this.savedStateHandlerProvider = savedStateHandlerProvider;
    this.addAlbumProvider = addAlbumProvider;
    this.deleteAlbumProvider = deleteAlbumProvider;
    this.updateAlbumProvider = updateAlbumProvider;
    this.getAlbumByIdProvider = getAlbumByIdProvider;
    this.getAllAlbumProvider = getAllAlbumProvider;
  }

  @Override
  public AlbumActionViewModel get() {
    // Providers are queried in constructor-parameter order. If one throws, the later providers are
    // not asked and no view model is built.
    return newInstance(savedStateHandlerProvider.get(), addAlbumProvider.get(), deleteAlbumProvider.get(), updateAlbumProvider.get(), getAlbumByIdProvider.get(), getAllAlbumProvider.get());
  }

  public static AlbumActionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandlerProvider, Provider<AddAlbum> addAlbumProvider,
      Provider<DeleteAlbum> deleteAlbumProvider, Provider<UpdateAlbum> updateAlbumProvider,
      Provider<GetAlbumById> getAlbumByIdProvider, Provider<GetAllAlbum> getAllAlbumProvider) {
    return new AlbumActionViewModel_Factory(savedStateHandlerProvider, addAlbumProvider, deleteAlbumProvider, updateAlbumProvider, getAlbumByIdProvider, getAllAlbumProvider);
  }

  // Callers that already hold all six dependencies can use this to skip the providers. The
  // argument order must stay in step with the AlbumActionViewModel constructor.
  public static AlbumActionViewModel newInstance(SavedStateHandle savedStateHandle,
      AddAlbum addAlbum, DeleteAlbum deleteAlbum, UpdateAlbum updateAlbum,
      GetAlbumById getAlbumById, GetAllAlbum getAllAlbum) {
    return new AlbumActionViewModel(savedStateHandle, addAlbum, deleteAlbum, updateAlbum, getAlbumById, getAllAlbum);
  }
}
