/*
 * Wires the security screen's four buttons through util helpers that guard against double taps.
 * Back pops the back stack. Each of the other three logs an event and calls safeNav with the
 * security fragment's id and the matching action id.
 */
package ralretia.tech.hidegallery.framework.presentation.security

import androidx.navigation.fragment.findNavController
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.setPreventDoubleClick
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView

fun SecurityFragment.initOnclick() {
    binding.btnBackSecurity.setPreventDoubleClickScaleView {
        logEvent("Secutiry_back_tap")
        // Back goes to the previous destination instead of following an action id, which is why
        // this handler does not call safeNav.
        findNavController().popBackStack()
    }

    binding.btnChangePass.setPreventDoubleClick {
        logEvent("Secutiry_ChangePass_tap")
        safeNav(
            R.id.securityFragment,
            R.id.action_securityFragment_to_changePasswordFragment
        )
    }

    binding.btnQuestion.setPreventDoubleClick {
        logEvent("Secutiry_Quest_tap")
        safeNav(
            R.id.securityFragment,
            R.id.action_securityFragment_to_securityQuestionFragment
        )
    }

    binding.btnEmail.setPreventDoubleClick {
        logEvent("Security_Email_tap")
        safeNav(
            R.id.securityFragment,
            R.id.action_securityFragment_to_emailRecoveryFragment
        )
    }
}
