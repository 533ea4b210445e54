/*
 * Handles a tap on a shown success toast view: it runs the callback, cancels the pending
 * auto-dismiss runnable so that it cannot run later, and removes the view from its parent.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.view.View
import android.view.ViewGroup

internal class ToastSuccessClickListener(
    private val onSuccess: () -> Unit, private val handler: Handler,
    private val runnable: Runnable, private val viewGroup: ViewGroup,
    private val view: View
) :
    View.OnClickListener {
    override fun onClick(clicked: View?) {
        onSuccess()
        handler.removeCallbacks(runnable)
        viewGroup.removeView(view)
    }
}
