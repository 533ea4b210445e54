/*
 * Produces the DummyNetworkDataSource for Dagger by passing a DummyApi and a DummyDtoMapper to
 * NetworkImplModule. Both providers are kept as given and are only read when get() is called. The
 * static provideDummyNetworkDataSource skips the providers for callers that already hold both
 * objects.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.network.abstraction.DummyNetworkDataSource;
import ralretia.tech.hidegallery.framework.datasource.network.api.DummyApi;
import ralretia.tech.hidegallery.framework.datasource.network.mappers.DummyDtoMapper;

public final class NetworkImplModule_ProvideDummyNetworkDataSourceFactory implements Factory<DummyNetworkDataSource> {
  private final Provider<DummyApi> dummyApiProvider;

  private final Provider<DummyDtoMapper> dummyDtoMapperProvider;

  public NetworkImplModule_ProvideDummyNetworkDataSourceFactory(
      Provider<DummyApi> dummyApiProvider, Provider<DummyDtoMapper> dummyDtoMapperProvider) {
    this.dummyApiProvider = dummyApiProvider;
    this.dummyDtoMapperProvider = dummyDtoMapperProvider;
  }

  /**
   * The API is obtained before the mapper on each call. No instance is cached here, so the module
   * is asked every time.
   */
  @Override
  public DummyNetworkDataSource get() {
    return provideDummyNetworkDataSource(dummyApiProvider.get(), dummyDtoMapperProvider.get());
  }

  public static NetworkImplModule_ProvideDummyNetworkDataSourceFactory create(
      Provider<DummyApi> dummyApiProvider, Provider<DummyDtoMapper> dummyDtoMapperProvider) {
    return new NetworkImplModule_ProvideDummyNetworkDataSourceFactory(dummyApiProvider, dummyDtoMapperProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static DummyNetworkDataSource provideDummyNetworkDataSource(DummyApi dummyApi,
      DummyDtoMapper dummyDtoMapper) {
    return Preconditions.checkNotNullFromProvides(NetworkImplModule.INSTANCE.provideDummyNetworkDataSource(dummyApi, dummyDtoMapper));
  }
}
