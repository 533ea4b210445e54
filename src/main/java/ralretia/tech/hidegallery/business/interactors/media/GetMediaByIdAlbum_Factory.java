/*
 * Supplies GetMediaByIdAlbum objects to Dagger by taking a media cache data source from the stored
 * provider on each get call and passing it to the GetMediaByIdAlbum constructor.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;

public final class GetMediaByIdAlbum_Factory implements Factory<GetMediaByIdAlbum> {
  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  public GetMediaByIdAlbum_Factory(Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
  }

  @Override
  public GetMediaByIdAlbum get() {
    // A new provider lookup happens per call; reuse of the media cache data source depends on how
    // it is bound.
    return newInstance(mediaCacheDataSourceProvider.get());
  }

  public static GetMediaByIdAlbum_Factory create(
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    return new GetMediaByIdAlbum_Factory(mediaCacheDataSourceProvider);
  }

  public static GetMediaByIdAlbum newInstance(MediaCacheDataSource mediaCacheDataSource) {
    return new GetMediaByIdAlbum(mediaCacheDataSource);
  }
}
