/*
 * Performs the same steps as ShowDialogForgetPasswordSecretQuestionClick, so either can be
 * attached to a view to select the secret-question route and enable OK.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.DialogForgetPasswordBinding

internal class ShowDialogForgetPasswordSecretQuestionClickAlt(
    private val context: Context,
    private val recoveryMethod: Ref.ObjectRef<String>,
    private val binding: DialogForgetPasswordBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Keep this string identical across handlers, since ShowDialogForgetPasswordOk passes it
        // on to onOk verbatim.
        recoveryMethod.element = "SECRET QUESTION"
        binding.tvOkUnlock.isEnabled = true
        // Setting both radios by hand keeps the pair mutually exclusive.
        binding.rbOriginalFolder.isChecked = true
        binding.rbGominFolder.isChecked = false
        binding.tvOriginalFolder.setTextColor(ContextCompat.getColor(context, R.color.color_text_blur))
        binding.tvGominFolder.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvOkUnlock.setTextColor((ContextCompat.getColor(context, R.color.color_yellow)))
    }

}
