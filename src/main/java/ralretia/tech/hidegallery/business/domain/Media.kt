package ralretia.tech.hidegallery.business.domain

/**
 * isImage is 1 for a video and 2 for an image. Fields from id to timeCreated and timeAddToAlbum
 * are stored; dateSelect, idFolder, isSelected and duration live only in the screens.
 */
data class Media(
    val id: Int,
    var idAlbum: Int = 0,
    val name: String,
    // Renamed on the JVM so the property and isImage() below do not clash.
    @get:JvmName("getIsImage")
    val isImage: Int,
    val typeMedia: String,
    var uri: String,
    var path: String,
    val pathFolderOrigin: String,
    val size: Long,
    val isHide: Boolean,
    val timeCreated: Long,
    val dateSelect: String = "",
    val idFolder: Long = 0L,
    var timeAddToAlbum: Long,
    var isSelected: Boolean = false,
    val duration: Long = 0L
) {
    fun isImage(): Int = isImage

    val urlFile: String get() = path
}
