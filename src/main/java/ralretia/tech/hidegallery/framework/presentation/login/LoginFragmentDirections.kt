/*
 * Supplies navigation steps out of the login screen: each companion factory returns an
 * argument-free NavDirections holding a single action id, ready to hand to a NavController; the
 * private constructor leaves only these factories.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToQuestionEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_questionEmailFragment)

        fun actionLoginFragmentToSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_splashFragment)
    }
}
