/*
 * Exposes the DummyApi to Dagger: get() reads a Retrofit instance from the held provider and
 * passes it to RetrofitModule's provideDummyApi.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ralretia.tech.hidegallery.framework.datasource.network.api.DummyApi;

public final class RetrofitModule_ProvideDummyApiFactory implements Factory<DummyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDummyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each call reads the Retrofit provider and calls the module again.
   */
  @Override
  public DummyApi get() {
    return provideDummyApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDummyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDummyApiFactory(retrofitProvider);
  }

  /**
   * A null API object from the module throws a NullPointerException.
   */
  public static DummyApi provideDummyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDummyApi(retrofit));
  }
}
