/*
 * Builds AddMedia objects for Dagger from three dependencies: an album cache data source, a media
 * cache data source and a storage data source. The component passes one provider for each to
 * create, and the factory keeps only those providers. Every get call asks each provider once, in
 * that order, and forwards the results to the AddMedia constructor.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;
import ralretia.tech.hidegallery.business.data.util.StorageDataSource;

public final class AddMedia_Factory implements Factory<AddMedia> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public AddMedia_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public AddMedia get() {
    // Arguments are evaluated left to right, so the album cache provider is asked first and the
    // storage provider last.
    return newInstance(albumCacheDataSourceProvider.get(), mediaCacheDataSourceProvider.get(), storageDataSourceProvider.get());
  }

  public static AddMedia_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new AddMedia_Factory(albumCacheDataSourceProvider, mediaCacheDataSourceProvider, storageDataSourceProvider);
  }

  /**
   * Lets code that already holds all three data sources build an AddMedia without going through
   * providers.
   */
  public static AddMedia newInstance(AlbumCacheDataSource albumCacheDataSource,
      MediaCacheDataSource mediaCacheDataSource, StorageDataSource storageDataSource) {
    return new AddMedia(albumCacheDataSource, mediaCacheDataSource, storageDataSource);
  }
}
