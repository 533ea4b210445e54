package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogDeleteYes(
    private val dialog: Dialog,
    private val onYes: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onYes()
    }

}
