/*
 * Builds GetDummies objects for Dagger by taking one cache data source and one network data source
 * from their providers and passing both to the GetDummies constructor. The component calls create
 * once with the two providers, and every later get call asks both providers again. Whether
 * instances are shared across calls therefore depends on how those providers are bound, not on
 * this class.
 */
package ralretia.tech.hidegallery.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.cache.abstraction.DummyCacheDataSource;
import ralretia.tech.hidegallery.business.data.network.abstraction.DummyNetworkDataSource;

public final class GetDummies_Factory implements Factory<GetDummies> {
  private final Provider<DummyCacheDataSource> dummyCacheDataSourceProvider;

  private final Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider;

  public GetDummies_Factory(Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider) {
    this.dummyCacheDataSourceProvider = dummyCacheDataSourceProvider;
    this.dummyNetworkDataSourceProvider = dummyNetworkDataSourceProvider;
  }

  @Override
  public GetDummies get() {
    // Java evaluates arguments left to right, so the cache provider is always asked before the
    // network provider.
    return newInstance(dummyCacheDataSourceProvider.get(), dummyNetworkDataSourceProvider.get());
  }

  public static GetDummies_Factory create(Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider) {
    return new GetDummies_Factory(dummyCacheDataSourceProvider, dummyNetworkDataSourceProvider);
  }

  /**
   * Lets code that already holds both data sources build a GetDummies without providers; get also
   * goes through here.
   */
  public static GetDummies newInstance(DummyCacheDataSource dummyCacheDataSource,
      DummyNetworkDataSource dummyNetworkDataSource) {
    return new GetDummies(dummyCacheDataSource, dummyNetworkDataSource);
  }
}
