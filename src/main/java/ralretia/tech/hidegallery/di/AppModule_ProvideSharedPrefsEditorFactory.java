package ralretia.tech.hidegallery.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsEditorFactory implements Factory<SharedPreferences.Editor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSharedPrefsEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The preferences are fetched from their provider on every call, so each call gives a new
    // editor.
    return provideSharedPrefsEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPrefsEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPrefsEditorFactory(sharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null editor is ever injected.
   */
  public static SharedPreferences.Editor provideSharedPrefsEditor(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPrefsEditor(sharedPreferences));
  }
}
