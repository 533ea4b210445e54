/*
 * Adapts FragmentHomeBinding.inflate to a three-argument function object, so the home screen's
 * view binding can be built from an inflater, an optional parent and an attach flag.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import ralretia.tech.hidegallery.databinding.FragmentHomeBinding

object FragmentHomeBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, attachToParent)
    }
}
