/*
 * Builds the navigation step from the photo or video screen to the video preview: the public
 * factory wraps an id string in a private NavDirections that reports the action id and packs the
 * id into a Bundle under idMedia, so callers only see NavDirections.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

class PhotoVideoFragmentDirections private constructor() {
    private data class ActionPhotoVideoFragmentToPreviewVideoFragment(val idMedia: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_photoVideoFragment_to_previewVideoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("idMedia", this.idMedia)
            return result
        }
    }

    companion object {
        fun actionPhotoVideoFragmentToPreviewVideoFragment(idMedia: String): NavDirections =
                ActionPhotoVideoFragmentToPreviewVideoFragment(idMedia)
    }
}
