/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one lazily created shared
 * instance, so the view model's key can join the Hilt key set.
 */
package ralretia.tech.hidegallery.framework.presentation.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, which the constant
    // string here never does.
    return Preconditions.checkNotNullFromProvides(AlbumActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlbumActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
