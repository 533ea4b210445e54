package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogFileDetailClose(
    private val dialog: Dialog,
    private val onClose: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onClose()
    }

}
