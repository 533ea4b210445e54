/*
 * Scheduled auto-dismiss for a success toast view: it removes the view from its parent, then runs
 * the callback.
 */
package ralretia.tech.hidegallery.util

import android.view.View
import android.view.ViewGroup

internal class ToastSuccessRunnable(
    private val viewGroup: ViewGroup,
    private val view: View,
    private val onSuccess: () -> Unit
) :
    Runnable {
    override fun run() {
        // If removal throws, the callback is skipped; any exception from either step is swallowed.
        try {
            viewGroup.removeView(view)
            onSuccess()
        } catch (_: Exception) {
        }
    }
}
