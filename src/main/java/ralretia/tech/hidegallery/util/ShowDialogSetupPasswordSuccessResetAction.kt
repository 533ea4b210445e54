/*
 * When invoked, dismisses the dialog first and then runs onReset.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogSetupPasswordSuccessResetAction(
    private val dialog: Dialog,
    private val onReset: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onReset()
    }
}
