/*
 * Invoking it dismisses the held dialog before running the onReset callback, in that order.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogConfirmPasswordReset(
    private val dialog: Dialog,
    private val onReset: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        onReset()
    }

}
