/*
 * On click, detaches the held view from the held group; the clicked view argument is ignored.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import android.view.ViewGroup

class MoveAlbumRemoveClickListener(
    private val viewGroup: ViewGroup,
    private val view: View
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        viewGroup.removeView(view)
    }
}
