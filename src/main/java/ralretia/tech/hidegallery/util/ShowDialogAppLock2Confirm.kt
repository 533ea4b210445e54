/*
 * Function object that dismisses the held dialog and then calls onConfirm, in that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogAppLock2Confirm(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onConfirm()
    }

}
