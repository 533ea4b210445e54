/*
 * Builds the DummyCacheDataSource for Dagger from a DummyDao and a DummyEntityMapper, passing both
 * to CacheImplModule. The constructor only stores the two providers, and neither is resolved until
 * get() is called. A caller that already has both objects can go straight to the static
 * provideDummyCacheDataSource.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.DummyCacheDataSource;
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao;
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.DummyEntityMapper;

public final class CacheImplModule_ProvideDummyCacheDataSourceFactory implements Factory<DummyCacheDataSource> {
  private final Provider<DummyDao> dummyDaoProvider;

  private final Provider<DummyEntityMapper> dummyEntityMapperProvider;

  public CacheImplModule_ProvideDummyCacheDataSourceFactory(Provider<DummyDao> dummyDaoProvider,
      Provider<DummyEntityMapper> dummyEntityMapperProvider) {
    this.dummyDaoProvider = dummyDaoProvider;
    this.dummyEntityMapperProvider = dummyEntityMapperProvider;
  }

  /**
   * Reads the DAO first, then the mapper, on every call. No result is kept, so repeated calls go
   * back to the module each time.
   */
  @Override
  public DummyCacheDataSource get() {
    return provideDummyCacheDataSource(dummyDaoProvider.get(), dummyEntityMapperProvider.get());
  }

  public static CacheImplModule_ProvideDummyCacheDataSourceFactory create(
      Provider<DummyDao> dummyDaoProvider, Provider<DummyEntityMapper> dummyEntityMapperProvider) {
    return new CacheImplModule_ProvideDummyCacheDataSourceFactory(dummyDaoProvider, dummyEntityMapperProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static DummyCacheDataSource provideDummyCacheDataSource(DummyDao dummyDao,
      DummyEntityMapper dummyEntityMapper) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideDummyCacheDataSource(dummyDao, dummyEntityMapper));
  }
}
