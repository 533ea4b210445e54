/*
 * Dismisses the held dialog, then runs the OK callback, exposed as a no-argument function value.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

class PasswordDialogOkAction(
    private val dialog: Dialog,
    private val onOk: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onOk.invoke()
    }
}
