/*
 * Carries the album id between screens by writing it to a Bundle under the key ID_ALBUM and
 * rebuilding it from one.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectFragmentArgs(
    val IDALBUM: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ID_ALBUM", this.IDALBUM)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFragmentArgs {
            bundle.classLoader = SelectFragmentArgs::class.java.classLoader
            val __idAlbum : Int
            // The argument has no default, so a bundle without ID_ALBUM throws
            // IllegalArgumentException instead of producing an id.
            if (bundle.containsKey("ID_ALBUM")) {
                __idAlbum = bundle.getInt("ID_ALBUM")
            } else {
                throw IllegalArgumentException("Required argument \"ID_ALBUM\" is missing and does not have an android:defaultValue")
            }
            return SelectFragmentArgs(__idAlbum)
        }
    }
}
