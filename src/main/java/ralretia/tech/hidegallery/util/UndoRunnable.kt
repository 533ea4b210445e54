/*
 * Removes a view, detaches the shared dialog lifecycle observer, then runs the success callback.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class UndoRunnable(
    private val viewGroup: ViewGroup,
    private val view: View,
    private val lifecycle: Lifecycle?,
    private val onSuccess: () -> Unit
) : Runnable {

    override fun run() {
        // Removal errors are ignored, so onSuccess still runs.
        try {
            viewGroup.removeView(view)
        } catch (e: Exception) {
        }
        DialogUtils.lifecycleEventObserver?.let { lifecycle?.removeObserver(it) }
        onSuccess()
    }
}
