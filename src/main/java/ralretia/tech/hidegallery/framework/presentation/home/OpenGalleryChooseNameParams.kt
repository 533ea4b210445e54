/*
 * Adds the Choose_Name parameter with value CurrentAlbum to an analytics ParametersBuilder block.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import com.google.firebase.analytics.ktx.ParametersBuilder

object OpenGalleryChooseNameParams : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("Choose_Name", "CurrentAlbum")
    }
}
