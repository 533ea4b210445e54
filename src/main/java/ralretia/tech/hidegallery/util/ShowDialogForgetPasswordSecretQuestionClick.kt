/*
 * Selects the secret-question route: writes "SECRET QUESTION" to recoveryMethod and checks
 * rbOriginalFolder while unchecking rbGominFolder, the reverse of the email handlers. tvOkUnlock
 * is enabled and turned color_yellow so OK can proceed.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogForgetPasswordBinding

internal class ShowDialogForgetPasswordSecretQuestionClick(
    private val context: Context,
    private val recoveryMethod: Ref.ObjectRef<String>,
    private val binding: DialogForgetPasswordBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        recoveryMethod.element = "SECRET QUESTION"
        binding.tvOkUnlock.isEnabled = true
        binding.rbOriginalFolder.isChecked = true
        binding.rbGominFolder.isChecked = false
        // Color roles swap relative to the email handlers: tvOriginalFolder gets color_text_blur,
        // tvGominFolder white.
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
        binding.tvGominFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor((ContextCompat.getColor(context, R.color.color_yellow)))
    }

}
