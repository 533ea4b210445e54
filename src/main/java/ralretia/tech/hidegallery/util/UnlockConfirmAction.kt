package ralretia.tech.hidegallery.util

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal class UnlockConfirmAction(
    private val dialog: Dialog,
    private val onOk: (String) -> Unit,
    private val targetFolder: Ref.ObjectRef<Any?>
) :
    Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        // targetFolder.element must already hold a String; if it is null or another type, this cast
        // throws after the dialog has closed.
        onOk(targetFolder.element as String)
    }
}
