/*
 * When invoked, hides the keyboard through view, dismisses the dialog, then calls onCancel, in
 * that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

internal class ShowDialogRenameCancelAction(
    private val view: View,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        onCancel()
    }
}
