/*
 * When invoked, dismisses the dialog first and then runs onConfirm.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogSetupPasswordSuccessConfirmAction(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onConfirm()
    }
}
