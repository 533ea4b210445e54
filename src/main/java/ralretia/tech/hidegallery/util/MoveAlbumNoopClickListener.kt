/*
 * This click listener's handler does nothing; being an object, one instance serves every view it
 * is attached to.
 */
package ralretia.tech.hidegallery.util

import android.view.View

object MoveAlbumNoopClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
