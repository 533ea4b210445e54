/*
 * Carries AlbumFragment's required album id navigation argument. toBundle writes it under the key
 * "ID_ALBUM", and fromBundle reads it back.
 */
package ralretia.tech.hidegallery.framework.presentation.album

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlbumFragmentArgs(
  val IDALBUM: Int
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("ID_ALBUM", this.IDALBUM)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumFragmentArgs {
      bundle.classLoader = AlbumFragmentArgs::class.java.classLoader
      val __IDALBUM : Int
      // The argument has no default, so a bundle without the key throws IllegalArgumentException
      // instead of silently yielding 0.
      if (bundle.containsKey("ID_ALBUM")) {
        __IDALBUM = bundle.getInt("ID_ALBUM")
      } else {
        throw IllegalArgumentException("Required argument \"ID_ALBUM\" is missing and does not have an android:defaultValue")
      }
      return AlbumFragmentArgs(__IDALBUM)
    }
  }
}
