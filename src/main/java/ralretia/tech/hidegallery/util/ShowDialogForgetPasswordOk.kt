package ralretia.tech.hidegallery.util

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal class ShowDialogForgetPasswordOk(
    private val dialog: Dialog,
    private val onOk: (String) -> Unit,
    private val recoveryMethod: Ref.ObjectRef<String>,
) : () -> Unit {

    /**
     * recoveryMethod is read at click time, after dismiss, so the latest selection is sent.
     */
    override fun invoke() {
        dialog.dismiss()
        onOk(recoveryMethod.element)
    }

}
