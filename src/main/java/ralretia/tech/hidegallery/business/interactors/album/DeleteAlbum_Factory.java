/*
 * Builds DeleteAlbum objects for Dagger from three dependencies: an album cache data source, a
 * media cache data source and a storage data source. Each comes from its own provider, stored once
 * when create runs. Every get call asks all three providers again and forwards the results, in
 * that order, to the DeleteAlbum constructor. The class keeps no state beyond the providers, so
 * whether instances are shared depends on their bindings.
 */
package ralretia.tech.hidegallery.business.interactors.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;
import ralretia.tech.hidegallery.business.data.util.StorageDataSource;

public final class DeleteAlbum_Factory implements Factory<DeleteAlbum> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public DeleteAlbum_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public DeleteAlbum get() {
    // The argument order must match both newInstance and the DeleteAlbum constructor; swapping the
    // two cache sources would not compile because their types differ.
    return newInstance(albumCacheDataSourceProvider.get(), mediaCacheDataSourceProvider.get(), storageDataSourceProvider.get());
  }

  public static DeleteAlbum_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new DeleteAlbum_Factory(albumCacheDataSourceProvider, mediaCacheDataSourceProvider, storageDataSourceProvider);
  }

  /**
   * Direct route for code that already holds all three data sources, bypassing the providers.
   */
  public static DeleteAlbum newInstance(AlbumCacheDataSource albumCacheDataSource,
      MediaCacheDataSource mediaCacheDataSource, StorageDataSource storageDataSource) {
    return new DeleteAlbum(albumCacheDataSource, mediaCacheDataSource, storageDataSource);
  }
}
