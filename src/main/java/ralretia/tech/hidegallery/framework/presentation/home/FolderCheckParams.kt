package ralretia.tech.hidegallery.framework.presentation.home

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Adds the given check value under the ChooseFolder_Check analytics parameter.
 */
public class FolderCheckParams(
    private val check: String
) : Function1<ParametersBuilder, Unit> {
    public override fun invoke(
        it: ParametersBuilder
    ): Unit {
        it.param("ChooseFolder_Check", check)
    }
}
