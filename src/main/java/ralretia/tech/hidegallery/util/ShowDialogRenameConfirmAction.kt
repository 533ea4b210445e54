/*
 * Closes the rename dialog and reports the outcome: it calls onCancel when the edited text is
 * unchanged, and otherwise passes the new text to onConfirm.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View
import ralretia.tech.hidegallery.databinding.DialogRenameBinding

internal class ShowDialogRenameConfirmAction(
    private val view: View,
    private val dialog: Dialog,
    private val name: String,
    private val binding: DialogRenameBinding,
    private val onCancel: () -> Unit,
    private val onConfirm: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        // The exact, case-sensitive match means "a.jpg" left as "a.jpg" counts as a cancel, while
        // "A.jpg" is confirmed.
        if (binding.edRename.text.toString() == name) {
            onCancel()
        } else {
            onConfirm(binding.edRename.text.toString())
        }
    }
}
