/*
 * Nav host that, after Hilt injects it in super.onAttach, installs MainFragmentFactory on its
 * child fragment manager so its destinations are created through that factory.
 */
package ralretia.tech.hidegallery.framework.presentation.common

import android.content.Context

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
