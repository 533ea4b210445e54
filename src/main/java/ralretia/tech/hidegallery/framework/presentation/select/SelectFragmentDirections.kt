/*
 * Builds the navigation action from the select screen to the album screen, passing the album id
 * along.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

class SelectFragmentDirections private constructor() {
    private data class ActionSelectFragmentToAlbumFragment(
        val IDALBUM: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_selectFragment_to_albumFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // This uses the same ID_ALBUM key that SelectFragmentArgs reads.
                result.putInt("ID_ALBUM", this.IDALBUM)
                return result
            }
    }

    companion object {
        /**
         * The private constructor and the private action class leave this factory as the only way
         * to get the action.
         */
        fun actionSelectFragmentToAlbumFragment(idAlbum: Int): NavDirections =
            ActionSelectFragmentToAlbumFragment(idAlbum)
    }
}
