/*
 * Closes the held dialog before running the confirm callback, packaged as a plain no-argument
 * function value.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

class DialogImportantConfirmAction(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
