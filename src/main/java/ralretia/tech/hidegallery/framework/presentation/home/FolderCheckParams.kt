package ralretia.tech.hidegallery.framework.presentation.home

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Adds the chosen unlock folder under the ChooseFolder_Check analytics parameter.
 */
public class FolderCheckParams(
    private val folder: String
) : Function1<ParametersBuilder, Unit> {
    public override fun invoke(
        it: ParametersBuilder
    ): Unit {
        it.param("ChooseFolder_Check", folder)
    }
}
