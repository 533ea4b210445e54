/*
 * When invoked, dismisses the secret question dialog first and then runs onCancel.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogSecretQuestionCancelAction(
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }
}
