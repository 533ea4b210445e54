/*
 * Builds NavDirections for the three actions that lead from the security screen to the password,
 * email and question screens. None of them takes arguments, so each one wraps only its action id.
 */
package ralretia.tech.hidegallery.framework.presentation.security

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

/**
 * The private constructor blocks creating instances, so callers use only the companion functions.
 */
class SecurityFragmentDirections private constructor() {
    companion object {
        fun actionSecurityFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_changePasswordFragment)

        fun actionSecurityFragmentToEmailRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_emailRecoveryFragment)

        fun actionSecurityFragmentToSecurityQuestionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_securityFragment_to_securityQuestionFragment)
    }
}
