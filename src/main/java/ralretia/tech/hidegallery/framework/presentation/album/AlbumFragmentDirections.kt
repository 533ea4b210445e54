/*
 * Builds Navigation component directions for leaving the album screen. Each companion factory
 * wraps its ids in a private data class. That class's action id picks the navigation graph action,
 * and its arguments bundle carries the ids under fixed string keys. Callers see only the
 * NavDirections interface.
 */
package ralretia.tech.hidegallery.framework.presentation.album

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class AlbumFragmentDirections private constructor() {

    companion object {
        fun actionAlbumFragmentToSelectFragment(
            idAlbum: Int
        ): NavDirections {
            return ActionAlbumFragmentToSelectFragment(
                IDALBUM = idAlbum
            )
        }

        fun actionAlbumFragmentToPhotoVideoFragment(
            idAlbum: Int,
            idMedia: Int
        ): NavDirections {
            // Named arguments keep the two Int ids from being swapped, since the constructor lists
            // the album id first.
            return ActionAlbumFragmentToPhotoVideoFragment(
                IDMEDIA = idMedia,
                IDALBUM = idAlbum
            )
        }
    }

    private data class ActionAlbumFragmentToSelectFragment(
        val IDALBUM: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_albumFragment_to_selectFragment

        /**
         * A new Bundle is built on each call, holding whatever ids this instance was created with.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putInt("ID_ALBUM", IDALBUM)
            }
    }

    private data class ActionAlbumFragmentToPhotoVideoFragment(
        val IDALBUM: Int,
        val IDMEDIA: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_albumFragment_to_photoVideoFragment

        override fun getArguments(): Bundle = Bundle().apply {
                putInt("ID_ALBUM", IDALBUM)
                putInt("ID_MEDIA", IDMEDIA)
            }
    }
}
