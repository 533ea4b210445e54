/*
 * Gives the change-password screen its behavior through extension functions. Watchers on all three
 * inputs call checkSave to dim or restore Save. Save copies the trimmed input into the fragment's
 * fields. validData then checks those fields against the stored password and a four-digit rule,
 * and shows error labels. On success the new password goes to PrefUtil,
 * DialogUtils.isChangePassSuccess is set, and the screen pops back.
 */
package ralretia.tech.hidegallery.framework.presentation.change_password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController

import java.util.Locale

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.hideKeyboard
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView
import ralretia.tech.hidegallery.util.show

fun ChangePasswordFragment.initOnClick() {

    binding.btnTbBack.setPreventDoubleClickScaleView {
        findNavController().popBackStack()
        logEvent("ChangePass_back_tap")
    }

    binding.btnSave.setPreventDoubleClickScaleView {
        // These must be assigned before validData, which reads the fields rather than the views.
        currentPass = binding.edtCurrentPass.text.toString().trim()
        newPass = binding.edtNewPass.text.toString().trim()
        confirmPass = binding.edtConfirmNewPass.text.toString().trim()
        context?.hideKeyboard(binding.btnSave)
        if (validData()) {
            logParams("ChangePass_Param") {
                param("Pass_check", "Success")
            }
            // Reached only when validData returned true, so a rejected input never overwrites the
            // stored password.
            prefUtil.password = newPass
            DialogUtils.isChangePassSuccess = true
            findNavController().popBackStack()
        }else{
            logParams("ChangePass_Param") {
                param("Pass_check", "Fail")
            }
        }
    }

    binding.edtConfirmNewPass.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
//            no-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
//            no-op
        }

        override fun afterTextChanged(s: Editable) {
            checkSave()
        }

    })

    binding.edtCurrentPass.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
//            no-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
//            no-op
        }

        override fun afterTextChanged(s: Editable) {
            checkSave()
        }

    })

    binding.edtNewPass.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
//            no-op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
//            no-op
        }

        override fun afterTextChanged(s: Editable) {
            checkSave()
        }

    })

}

fun ChangePasswordFragment.checkSave() {
    // Only the alpha changes, so Save still responds when dimmed. It is 0.24 only when all three
    // inputs are empty, and any single non-empty input restores 1.
    if (binding.edtNewPass.text.isEmpty() && binding.edtCurrentPass.text.isEmpty() && binding.edtConfirmNewPass.text.isEmpty()){
        binding.btnSave.alpha = 0.24f
    }else{
        binding.btnSave.alpha = 1f
    }
}

/**
 * Both checks always run, so one tap updates both error labels. For example, a wrong current
 * password with new "12" shows both errors and returns false.
 */
fun ChangePasswordFragment.validData(): Boolean {
    var result = false
    if (currentPass != prefUtil.password) {
        binding.tvErrorCurrentPass.show()
        result = false
    } else {
        // INVISIBLE rather than GONE keeps the label's layout space, so the form does not shift.
        binding.tvErrorCurrentPass.visibility = View.INVISIBLE
        result = true
    }

    if (!validPassword(newPass)) {
        binding.tvErrorNewPass.show()
        binding.tvErrorNewPass.text = getString(R.string.error_size_password)
        result = false
    } else {
        // The match is checked only when the new password is valid, so the size error takes
        // precedence over the mismatch error.
        if (confirmPass != newPass) {
            binding.tvErrorNewPass.show()
            binding.tvErrorNewPass.text = getString(R.string.error_not_match_password)
            result = false
        } else {
            // result keeps the outcome of the current-password check
            binding.tvErrorNewPass.visibility = View.INVISIBLE
        }
    }

    return result

}

private fun validPassword(passWord: String): Boolean {
    // Requires exactly four digits: "1234" passes, while "123" and "12a4" fail. Lowercasing does
    // not change digits.
    return passWord.toLowerCase(Locale.getDefault()).matches("[0-9]{4}".toRegex())
}
