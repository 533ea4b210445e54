/*
 * Adds one analytics parameter, Choose_name set to Question, so callers can pass this object as a
 * parameters block.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import com.google.firebase.analytics.ktx.ParametersBuilder

internal object ChooseQuestionParams : Function1<ParametersBuilder, @ParameterName(name = "action") Unit> {
    override fun invoke(builder: ParametersBuilder) {
        builder.param(
            "Choose_name",
            "Question"
        )
    }
}
