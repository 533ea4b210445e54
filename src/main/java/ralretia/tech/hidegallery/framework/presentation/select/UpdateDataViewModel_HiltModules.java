/*
 * Registers UpdateDataViewModel with Hilt's ViewModel factory: BindsModule puts the instance into
 * the map under the class's full name, and KeyModule adds that name to the key set.
 */
package ralretia.tech.hidegallery.framework.presentation.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateDataViewModel_HiltModules {
  private UpdateDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above, or the key set and the map disagree about this view
      // model.
      return "ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel";
    }
  }
}
