/*
 * Plain item that GetDummies carries from the network into the cache.
 */
package ralretia.tech.hidegallery.business.domain

data class Dummy(
    val id: Int,
    val name: String,
    val desc: String
)
