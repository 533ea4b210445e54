/*
 * Confirm tap on a temporary undo bar: it detaches the shared observer, cancels the pending
 * runnable, removes the bar and then runs the success callback.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

internal class UndoConfirmClickListener(
    private val lifecycle: Lifecycle?, private val handler: Handler,
    private val runnable: Runnable, private val viewGroup: ViewGroup,
    private val view: View, private val onSuccess: () -> Unit
) :
    View.OnClickListener {
    override fun onClick(clicked: View?) {
        // The observer is detached first, so it receives no lifecycle events after this confirm; a
        // null lifecycle or no stored observer skips this.
        DialogUtils.lifecycleEventObserver?.let { observer ->
            lifecycle?.removeObserver(observer)
        }
        handler.removeCallbacks(runnable)
        viewGroup.removeView(view)
        onSuccess()
    }
}
