/*
 * Adds one analytics parameter, pass_name, whose value is the string given at construction, so
 * each instance logs its own value.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import com.google.firebase.analytics.ktx.ParametersBuilder

internal class EqualCurrentValueParams(
    private val currentValue: String
) : Function1<ParametersBuilder, @ParameterName(name = "action") Unit> {
    override fun invoke(builder: ParametersBuilder) {builder.param(
        "pass_name",
        currentValue
    )
    }
}
