/*
 * A day's date string paired with a time value that defaults to 0.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter.model

data class AlbumDay(val date: String, val time: Long = 0L)
