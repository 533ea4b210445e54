/*
 * Supplies a Glide RequestManager to Dagger: get() takes a Context from the held provider and
 * passes it to AppModule's provideGlide, and the result must not be null.
 */
package ralretia.tech.hidegallery.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideGlide(contextProvider.get());
  }

  public static AppModule_ProvideGlideFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideFactory(contextProvider);
  }

  /**
   * Uses checkNotNullFromProvides, so a null RequestManager from the module throws a
   * NullPointerException here instead of entering the object graph.
   */
  public static RequestManager provideGlide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlide(context));
  }
}
