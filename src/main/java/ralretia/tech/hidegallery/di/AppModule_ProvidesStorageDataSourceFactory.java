/*
 * Supplies a StorageDataSource to Dagger: get() takes a Context from the held provider and passes
 * it to AppModule's providesStorageDataSource.
 */
package ralretia.tech.hidegallery.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.hidegallery.business.data.util.StorageDataSource;

public final class AppModule_ProvidesStorageDataSourceFactory implements Factory<StorageDataSource> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesStorageDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no instance, so each call asks the Context provider again and builds through
   * the module again.
   */
  @Override
  public StorageDataSource get() {
    return providesStorageDataSource(contextProvider.get());
  }

  public static AppModule_ProvidesStorageDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesStorageDataSourceFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this without a Provider; a null result from the
   * module throws a NullPointerException.
   */
  public static StorageDataSource providesStorageDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesStorageDataSource(context));
  }
}
