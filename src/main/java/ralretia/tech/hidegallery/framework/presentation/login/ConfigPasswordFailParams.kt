/*
 * Adds one analytics parameter, confirmpass_check set to Fail, for use as a Firebase Analytics
 * parameters block.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import com.google.firebase.analytics.ktx.ParametersBuilder

internal object ConfigPasswordFailParams : Function1<ParametersBuilder, @ParameterName(name = "action") Unit> {
    override fun invoke(builder: ParametersBuilder) {
        builder.param(
            "confirmpass_check",
            "Fail"
        )
    }
}
