/*
 * Invoking it closes the dialog first and only afterwards runs the onConfirm callback.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogAppLockConfirm(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onConfirm()
    }

}
