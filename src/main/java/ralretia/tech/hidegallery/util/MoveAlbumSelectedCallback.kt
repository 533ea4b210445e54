/*
 * Hands the chosen album to clickAlbum, then removes the held view from its group. The callback
 * therefore runs while the view is still attached.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import android.view.ViewGroup
import ralretia.tech.hidegallery.business.domain.Album

class MoveAlbumSelectedCallback(
    private val clickAlbum: (Album) -> Unit,
    private val viewGroup: ViewGroup,
    private val view: View
) : (Album) -> Unit {
    override fun invoke(it: Album) {
        clickAlbum.invoke(it)
        viewGroup.removeView(view)
    }
}
