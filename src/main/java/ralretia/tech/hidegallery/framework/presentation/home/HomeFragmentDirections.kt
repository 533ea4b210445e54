/*
 * Builds the navigation directions that leave the home screen for the select, album and setting
 * destinations. The companion factories are the entry points: the two album-bound actions wrap the
 * album id in a private data class whose getArguments puts it into a fresh Bundle, while the
 * settings action carries no arguments.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.hidegallery.R

public class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionHomeFragmentToSelectFragment(IDALBUM: Int): NavDirections =
        ActionHomeFragmentToSelectFragment(IDALBUM)

    public fun actionHomeFragmentToAlbumFragment(IDALBUM: Int): NavDirections =
        ActionHomeFragmentToAlbumFragment(IDALBUM)

    public fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)
  }

  private data class ActionHomeFragmentToSelectFragment(
    val IDALBUM: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_selectFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination must read the id under this exact key, which differs from the
      // property name IDALBUM.
      result.putInt("ID_ALBUM", this.IDALBUM)
      return result
    }
  }

  private data class ActionHomeFragmentToAlbumFragment(
    val IDALBUM: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_albumFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("ID_ALBUM", this.IDALBUM)
      return result
    }
  }
}
