package ralretia.tech.hidegallery.business.domain

/**
 * typeFolder is 1 for videos only, 2 for images only and 3 for both.
 */
data class Folder(
    val id: Long,
    val name: String,
    var typeFolder: Int,
    var postion: Int = 0
)
