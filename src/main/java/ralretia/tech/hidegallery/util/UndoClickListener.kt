/*
 * Undo tap on a temporary undo bar: it cancels the pending runnable, removes the bar, detaches the
 * lifecycle observer stored in DialogUtils, then runs the undo callback.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

internal class UndoClickListener(
    private val handler: Handler,
    private val runnable: Runnable,
    private val viewGroup: ViewGroup,
    private val view: View,
    private val lifecycle: Lifecycle?,
    private val clickUndo: () -> Unit
) :
    View.OnClickListener {
    override fun onClick(clicked: View?) {
        handler.removeCallbacks(runnable)
        viewGroup.removeView(view)
        // Detaching the observer stops it from reacting to later lifecycle events; a null
        // lifecycle or no stored observer skips this.
        DialogUtils.lifecycleEventObserver?.let { observer ->
            lifecycle?.removeObserver(observer)
        }
        clickUndo()
    }
}
