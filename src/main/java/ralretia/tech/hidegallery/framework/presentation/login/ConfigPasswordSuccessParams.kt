/*
 * Adds one analytics parameter, confirmpass_check set to Success; the Fail object writes the same
 * key with another value.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import com.google.firebase.analytics.ktx.ParametersBuilder

internal object ConfigPasswordSuccessParams : Function1<ParametersBuilder, @ParameterName(name = "action") Unit> {
    override fun invoke(builder: ParametersBuilder) {
        builder.param(
            "confirmpass_check",
            "Success"
        )
    }
}
