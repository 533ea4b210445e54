/*
 * Builds MoveMedia objects for Dagger from an album cache data source and a media cache data
 * source. The component hands one provider for each to create, and every get call asks the album
 * provider first and then the media provider, passing both to the MoveMedia constructor.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;

public final class MoveMedia_Factory implements Factory<MoveMedia> {
  private final Provider<AlbumCacheDataSource> albumCacheDataSourceProvider;

  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  public MoveMedia_Factory(Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    this.albumCacheDataSourceProvider = albumCacheDataSourceProvider;
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
  }

  @Override
  public MoveMedia get() {
    // The argument order must match newInstance and the MoveMedia constructor, with the album
    // source first.
    return newInstance(albumCacheDataSourceProvider.get(), mediaCacheDataSourceProvider.get());
  }

  public static MoveMedia_Factory create(
      Provider<AlbumCacheDataSource> albumCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    return new MoveMedia_Factory(albumCacheDataSourceProvider, mediaCacheDataSourceProvider);
  }

  /**
   * Lets code that already holds both cache data sources build a MoveMedia without providers.
   */
  public static MoveMedia newInstance(AlbumCacheDataSource albumCacheDataSource,
      MediaCacheDataSource mediaCacheDataSource) {
    return new MoveMedia(albumCacheDataSource, mediaCacheDataSource);
  }
}
