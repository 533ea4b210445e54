/*
 * Carries the album and media ids a photo or video screen needs, converting them to and from a
 * navigation Bundle under the keys ID_ALBUM and ID_MEDIA; fromBundle reverses toBundle.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoVideoFragmentArgs(
    val IDALBUM: Int,
    val IDMEDIA : Int
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ID_ALBUM", IDALBUM)
        result.putInt("ID_MEDIA", IDMEDIA)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoVideoFragmentArgs {
            // Sets the bundle's class loader before reading, so any parcelled values unpack with
            // this app's classes.
            bundle.classLoader = PhotoVideoFragmentArgs::class.java.classLoader
            val __IDALBUM : Int
            // Both keys are required; a missing one throws IllegalArgumentException instead of
            // falling back to the 0 that getInt would return.
            if (bundle.containsKey("ID_ALBUM")) {
                __IDALBUM = bundle.getInt("ID_ALBUM")
            } else {
                throw IllegalArgumentException("Required argument \"ID_ALBUM\" is missing and does not have an android:defaultValue")
            }
            val __IDMEDIA : Int
            if (bundle.containsKey("ID_MEDIA")) {
                __IDMEDIA = bundle.getInt("ID_MEDIA")
            } else {
                throw IllegalArgumentException("Required argument \"ID_MEDIA\" is missing and does not have an android:defaultValue")
            }
            return PhotoVideoFragmentArgs(__IDALBUM,__IDMEDIA)
        }
    }
}
