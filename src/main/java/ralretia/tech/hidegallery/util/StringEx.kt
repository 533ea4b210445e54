package ralretia.tech.hidegallery.util

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")

/**
 * Media kind of a file extension, as Media.isImage stores it: 2 for an image, 1 for a video
 * (anything that is not a known image extension).
 */
val String.isImage: Int
    get() = if (lowercase() in IMAGE_EXTENSIONS) 2 else 1
