/*
 * Supplies GetAllMedia objects to Dagger by taking a media cache data source from the stored
 * provider on each get call and passing it to the GetAllMedia constructor.
 */
package ralretia.tech.hidegallery.business.interactors.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;

public final class GetAllMedia_Factory implements Factory<GetAllMedia> {
  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  public GetAllMedia_Factory(Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
  }

  @Override
  public GetAllMedia get() {
    // The provider is asked on every call, so whether the data source is shared depends on its
    // binding.
    return newInstance(mediaCacheDataSourceProvider.get());
  }

  public static GetAllMedia_Factory create(
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider) {
    return new GetAllMedia_Factory(mediaCacheDataSourceProvider);
  }

  public static GetAllMedia newInstance(MediaCacheDataSource mediaCacheDataSource) {
    return new GetAllMedia(mediaCacheDataSource);
  }
}
