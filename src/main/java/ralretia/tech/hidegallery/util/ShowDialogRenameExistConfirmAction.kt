/*
 * When invoked, hides the keyboard through view, dismisses the dialog, then calls onConfirm, in
 * that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

internal class ShowDialogRenameExistConfirmAction(
    private val view: View,
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onConfirm()
    }
}
