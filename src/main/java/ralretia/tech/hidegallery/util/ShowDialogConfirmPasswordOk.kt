/*
 * On invoke, dismisses the held dialog first and then runs the onOk callback.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogConfirmPasswordOk(
    private val dialog: Dialog,
    private val onOk: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onOk()
    }

}
