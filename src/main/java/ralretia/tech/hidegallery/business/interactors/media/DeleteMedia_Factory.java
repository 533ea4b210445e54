/*
 * Builds DeleteMedia objects for Dagger from three dependencies: an album cache data source, a
 * media cache data source and a storage data source. Each comes from a provider stored when create
 * runs, and no other state is kept. Every get call asks the three providers again and passes their
 * results, in that order, to the DeleteMedia constructor, so sharing of the data sources follows
 * their bindings.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;
import ralretia.tech.hidegallery.business.data.util.StorageDataSource;

public final class DeleteMedia_Factory implements Factory<DeleteMedia> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public DeleteMedia_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public DeleteMedia get() {
    // The argument order must match the DeleteMedia constructor; the distinct parameter types make
    // a mix-up a compile error.
    return newInstance(albumCacheDataSourceProvider.get(), mediaCacheDataSourceProvider.get(), storageDataSourceProvider.get());
  }

  public static DeleteMedia_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new DeleteMedia_Factory(albumCacheDataSourceProvider, mediaCacheDataSourceProvider, storageDataSourceProvider);
  }

  /**
   * Direct route for code that already holds all three data sources, bypassing the providers.
   */
  public static DeleteMedia newInstance(AlbumCacheDataSource albumCacheDataSource,
      MediaCacheDataSource mediaCacheDataSource, StorageDataSource storageDataSource) {
    return new DeleteMedia(albumCacheDataSource, mediaCacheDataSource, storageDataSource);
  }
}
