/*
 * Detaches the held view from its parent group, then runs the new-album callback, so the view is
 * already gone when the callback starts.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import android.view.ViewGroup

class MoveAlbumNewAlbumClickListener(
    private val viewGroup: ViewGroup,
    private val view: View,
    private val clickNewAlbum: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewGroup.removeView(view)
        clickNewAlbum.invoke()
    }
}
