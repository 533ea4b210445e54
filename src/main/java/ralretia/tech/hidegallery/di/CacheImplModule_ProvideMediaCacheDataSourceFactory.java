/*
 * Produces the MediaCacheDataSource that Dagger injects by handing a MediaDao and a
 * MediaEntityMapper to CacheImplModule. The two providers are held unresolved until get() runs.
 * The static provideMediaCacheDataSource serves callers that already hold both dependencies
 * directly.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao;
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.MediaEntityMapper;

public final class CacheImplModule_ProvideMediaCacheDataSourceFactory implements Factory<MediaCacheDataSource> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<MediaEntityMapper> mediaEntityMapperProvider;

  public CacheImplModule_ProvideMediaCacheDataSourceFactory(Provider<MediaDao> mediaDaoProvider,
      Provider<MediaEntityMapper> mediaEntityMapperProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.mediaEntityMapperProvider = mediaEntityMapperProvider;
  }

  /**
   * The MediaDao is fetched before the mapper. This factory stores nothing between calls, so each
   * call goes through the module again.
   */
  @Override
  public MediaCacheDataSource get() {
    return provideMediaCacheDataSource(mediaDaoProvider.get(), mediaEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideMediaCacheDataSourceFactory create(
      Provider<MediaDao> mediaDaoProvider, Provider<MediaEntityMapper> mediaEntityMapperProvider) {
    return new CacheImplModule_ProvideMediaCacheDataSourceFactory(mediaDaoProvider, mediaEntityMapperProvider);
  }

  /**
   * A null result from the module raises a NullPointerException here rather than reaching
   * injection sites.
   */
  public static MediaCacheDataSource provideMediaCacheDataSource(MediaDao mediaDao,
      MediaEntityMapper mediaEntityMapper) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideMediaCacheDataSource(mediaDao, mediaEntityMapper));
  }
}
