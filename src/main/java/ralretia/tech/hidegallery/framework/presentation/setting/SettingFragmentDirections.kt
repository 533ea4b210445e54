package ralretia.tech.hidegallery.framework.presentation.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

/**
 * Holds only factories, and the private constructor blocks instances. The action takes no
 * arguments.
 */
class SettingFragmentDirections private constructor() {
  companion object {
    /**
     * @return A [NavDirections] object that can be passed to [NavController.navigate] with the
     * [R.id.action_settingFragment_to_securityFragment] ID.
     */
    fun actionSettingFragmentToSecurityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_securityFragment)
  }
}
