/*
 * Supplies the argument-free navigation action from splash to home. The private constructor leaves
 * only the companion factory usable.
 */
package ralretia.tech.hidegallery.framework.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
