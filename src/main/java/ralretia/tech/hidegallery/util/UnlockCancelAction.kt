/*
 * Cancel action for an unlock dialog: it closes the dialog first, then runs the cancel callback.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class UnlockCancelAction(private val dialog: Dialog, private val onCancel: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        onCancel()
    }
}
