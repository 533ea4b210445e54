package ralretia.tech.hidegallery.business.domain

/**
 * urlAlbum is the cover's path, or "default" when the album has no media.
 */
data class Album(
    val idAlbum: Int = 0,
    var nameAlbum: String,
    var urlAlbum: String = "default",
    var sizeVideo: Int = 0,
    var sizeImage: Int = 0,
    val timeCreated: Long,
    var lastModified: Long = 0L
)
