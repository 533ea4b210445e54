/*
 * Carries one required media id between navigation destinations as a Bundle: toBundle writes it
 * under the "idMedia" key, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so every instance it returns has
 * a non-null id.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewVideoFragmentArgs(
    val idMedia: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("idMedia", this.idMedia)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewVideoFragmentArgs {
            bundle.setClassLoader(PreviewVideoFragmentArgs::class.java.classLoader)
            val __idMedia : String?
            if (bundle.containsKey("idMedia")) {
                __idMedia = bundle.getString("idMedia")
                if (__idMedia == null) {
                    throw IllegalArgumentException("Argument \"idMedia\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idMedia\" is missing and does not have an android:defaultValue")
            }
            return PreviewVideoFragmentArgs(__idMedia)
        }
    }
}
