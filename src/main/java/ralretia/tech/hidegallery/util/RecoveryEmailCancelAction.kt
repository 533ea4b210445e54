/*
 * Dismisses the held dialog, then runs the cancel callback, exposed as a no-argument function
 * value.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

class RecoveryEmailCancelAction(
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onCancel.invoke()
    }
}
