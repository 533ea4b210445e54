/*
 * Checks the typed secret question answer against the stored one, ignoring case. On a match it
 * closes the dialog and calls onOk; otherwise it shows a long toast.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogSecretQuestionBinding
import java.util.Locale

internal class ShowDialogSecretQuestionOkAction(
    private val context: Context,
    private val answer: String?,
    private val binding: DialogSecretQuestionBinding,
    private val dialog: Dialog,
    private val onOk: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Case-insensitive comparison in the device locale
        val answerLC = answer?.lowercase(Locale.getDefault())
        // A null stored answer stays null, and null never equals the typed lowercase text, so
        // every attempt then fails.
        if (answerLC == binding.edAnswer.text.toString().lowercase(Locale.getDefault())) {
            dialog.dismiss()
            onOk()
        } else {
            // On a mismatch the dialog stays open, so the user can try again.
            Toast.makeText(context, context.getString(R.string.incorrect_response), Toast.LENGTH_LONG).show()
        }
    }
}
