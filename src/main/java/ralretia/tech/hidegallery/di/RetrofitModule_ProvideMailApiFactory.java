/*
 * Exposes the MailApi to Dagger: get() reads a Retrofit instance from the held provider and passes
 * it to RetrofitModule's provideMailApi.
 */
package ralretia.tech.hidegallery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi;

public final class RetrofitModule_ProvideMailApiFactory implements Factory<MailApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideMailApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept, so each call reads the provider and calls the module anew.
   */
  @Override
  public MailApi get() {
    return provideMailApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideMailApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideMailApiFactory(retrofitProvider);
  }

  /**
   * If the module returns null, a NullPointerException is thrown here.
   */
  public static MailApi provideMailApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMailApi(retrofit));
  }
}
