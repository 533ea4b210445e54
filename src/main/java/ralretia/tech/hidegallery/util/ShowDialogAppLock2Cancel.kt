/*
 * Function object that dismisses the held dialog and then calls onCancel, in that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogAppLock2Cancel(
    private val dialog: Dialog,
    private val onCancel: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }

}
