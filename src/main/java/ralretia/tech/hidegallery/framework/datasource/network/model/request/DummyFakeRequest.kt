/*
 * Data class holding one private string property, fake, unreadable outside it.
 */
package ralretia.tech.hidegallery.framework.datasource.network.model.request

data class DummyFakeRequest(
    private val fake: String,
)
