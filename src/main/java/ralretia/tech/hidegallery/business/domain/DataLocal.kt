/*
 * Groups one media list with its folders and per-day DateSelect entries.
 */
package ralretia.tech.hidegallery.business.domain

data class DataLocal(
    val listMedia: List<Media> = listOf(),
    val listFolder: MutableList<Folder> = mutableListOf(),
    val listDate: List<DateSelect> = listOf()
)
