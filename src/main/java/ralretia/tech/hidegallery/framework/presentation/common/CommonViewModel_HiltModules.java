/*
 * Registers CommonViewModel with Hilt's view-model multibindings through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class-name string. KeyModule
 * adds that same string to the key set. The two literals must stay identical for the map entry to
 * match its key.
 */
package ralretia.tech.hidegallery.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private CommonViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Binds reuses the CommonViewModel binding as a ViewModel without needing a method body.
     */
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.hidegallery.framework.presentation.common.CommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ralretia.tech.hidegallery.framework.presentation.common.CommonViewModel";
    }
  }
}
