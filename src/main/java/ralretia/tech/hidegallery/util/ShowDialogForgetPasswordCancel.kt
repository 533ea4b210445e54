package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogForgetPasswordCancel(
    private val dialog: Dialog,
    private val onCancel: () -> Unit,
) : () -> Unit {

    /**
     * Dismisses the dialog, then calls onCancel with no selection passed.
     */
    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }

}
