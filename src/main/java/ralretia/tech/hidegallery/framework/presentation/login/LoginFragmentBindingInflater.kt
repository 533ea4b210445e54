/*
 * Wraps FragmentLoginBinding.inflate as a three-argument function value, so code expecting an
 * inflater function can build the login screen's view binding with the given parent and attach
 * flag.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import android.view.LayoutInflater
import android.view.ViewGroup
import ralretia.tech.hidegallery.databinding.FragmentLoginBinding

internal object LoginFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, group, attachToParent)
    }
}
