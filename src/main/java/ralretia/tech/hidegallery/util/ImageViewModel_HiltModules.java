/*
 * Registers ImageViewModel with Hilt's view-model lookup: BindsModule binds the instance into a
 * map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package ralretia.tech.hidegallery.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageViewModel_HiltModules {
  private ImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.hidegallery.util.ImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, so the key set and the map name the same
      // entry.
      return "ralretia.tech.hidegallery.util.ImageViewModel";
    }
  }
}
