/*
 * Supplies GetMediaById objects to Dagger by taking a media cache data source from the stored
 * provider on each get call and passing it to the GetMediaById constructor.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;

public final class GetMediaById_Factory implements Factory<GetMediaById> {
  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  public GetMediaById_Factory(Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
  }

  @Override
  public GetMediaById get() {
    // The provider is asked again on each call, so data source sharing follows its binding.
    return newInstance(mediaCacheDataSourceProvider.get());
  }

  public static GetMediaById_Factory create(
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    return new GetMediaById_Factory(mediaCacheDataSourceProvider);
  }

  public static GetMediaById newInstance(MediaCacheDataSource mediaCacheDataSource) {
    return new GetMediaById(mediaCacheDataSource);
  }
}
