/*
 * Declares a Hilt entry-point screen that takes a Glide request manager in its constructor and
 * hands the binding inflater to its base; both lifecycle hooks do nothing.
 */
package ralretia.tech.hidegallery.framework.presentation.setting

import android.view.View
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.hidegallery.databinding.FragmentSecurityBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment

@AndroidEntryPoint
class SecurityFragment constructor(private val glide: RequestManager) :
    Hilt_SecurityFragment(FragmentSecurityBinding::inflate) {

    override fun init(view: View) {
    }

    override fun subscribeObserver(view: View) {
    }
}
