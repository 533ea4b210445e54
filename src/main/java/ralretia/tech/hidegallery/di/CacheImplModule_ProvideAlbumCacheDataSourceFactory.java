/*
 * Builds the AlbumCacheDataSource that Dagger injects by combining an AlbumDao and an
 * AlbumEntityMapper through CacheImplModule. Both providers are stored at construction but are
 * only read when get() runs. The static provideAlbumCacheDataSource lets a caller that already
 * holds both objects skip the providers.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao;
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.AlbumEntityMapper;

public final class CacheImplModule_ProvideAlbumCacheDataSourceFactory implements Factory<AlbumCacheDataSource> {
  private final Provider<AlbumDao> albumDaoProvider;

  private final Provider<AlbumEntityMapper> albumEntityMapperProvider;

  public CacheImplModule_ProvideAlbumCacheDataSourceFactory(
      Provider<AlbumDao> albumDaoProvider, Provider<AlbumEntityMapper> albumEntityMapperProvider) {
    this.albumDaoProvider = albumDaoProvider;
    this.albumEntityMapperProvider = albumEntityMapperProvider;
  }

  /**
   * The DAO provider is read before the mapper provider. Nothing is cached, so each call returns
   * whatever the module builds at that moment.
   */
  @Override
  public AlbumCacheDataSource get() {
    return provideAlbumCacheDataSource(albumDaoProvider.get(), albumEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideAlbumCacheDataSourceFactory create(
      Provider<AlbumDao> albumDaoProvider, Provider<AlbumEntityMapper> albumEntityMapperProvider) {
    return new CacheImplModule_ProvideAlbumCacheDataSourceFactory(albumDaoProvider, albumEntityMapperProvider);
  }

  /**
   * A null data source from the module throws a NullPointerException, so the graph never holds
   * null.
   */
  public static AlbumCacheDataSource provideAlbumCacheDataSource(AlbumDao albumDao,
      AlbumEntityMapper albumEntityMapper) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideAlbumCacheDataSource(albumDao, albumEntityMapper));
  }
}
