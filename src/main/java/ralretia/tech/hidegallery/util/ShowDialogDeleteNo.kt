package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogDeleteNo(
    private val dialog: Dialog,
    private val onNo: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onNo()
    }

}
