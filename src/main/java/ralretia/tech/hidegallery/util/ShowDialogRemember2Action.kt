/*
 * When invoked, dismisses the dialog first and then runs onGotit.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

internal class ShowDialogRemember2Action(
    private val dialog: Dialog,
    private val onGotit: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        onGotit()
    }
}
