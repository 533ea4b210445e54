/*
 * Finishes an undo bar when its lifecycle owner pauses: on ON_PAUSE it cancels the pending
 * runnable, removes the bar view and runs the success callback. Every other event is ignored.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class UndoPauseObserver(
    private val handler: Handler,
    private val runnable: Runnable,
    private val viewGroup: ViewGroup,
    private val view: View,
    private val onSuccess: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacks(runnable)
            // A throw from removal is swallowed, so onSuccess below still runs.
            try {
                viewGroup.removeView(view)
            } catch (_: Exception) {
            }

            onSuccess()
        }
    }
}
