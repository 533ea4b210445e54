/*
 * Hands Dagger the ViewModel key string from KeyModule as a Factory. create() returns one shared
 * stateless instance, and both get() and the static provide() pass the value through the not-null
 * check for provider methods.
 */
package ralretia.tech.hidegallery.framework.presentation.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateDataViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads on the first create() call, which builds the single instance then.
  private static final class InstanceHolder {
    private static final UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
