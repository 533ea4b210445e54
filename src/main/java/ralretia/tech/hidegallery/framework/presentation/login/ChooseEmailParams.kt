/*
 * Adds one analytics parameter, Choose_name set to Email, when invoked as a Firebase Analytics
 * parameter-builder block.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import com.google.firebase.analytics.ktx.ParametersBuilder

internal object ChooseEmailParams : Function1<ParametersBuilder, @ParameterName(name = "action") Unit> {
    override fun invoke(builder: ParametersBuilder) {
        builder.param(
            "Choose_name",
            "Email"
        )
    }
}
