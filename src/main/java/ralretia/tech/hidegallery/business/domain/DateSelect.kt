package ralretia.tech.hidegallery.business.domain

/**
 * One day ("dd/MM/yyyy") of gallery media. type uses the Folder values; select holds the tab
 * index and idFolder the chosen folder, both set on the first day of a list.
 */
data class DateSelect(
    val date: String,
    val time: Long,
    var type: Int,
    val listIdFolder: MutableList<Long>,
    var select: Int = 0,
    var idFolder: Long = -1L
) {
    fun isSelect(): Int = select
}
