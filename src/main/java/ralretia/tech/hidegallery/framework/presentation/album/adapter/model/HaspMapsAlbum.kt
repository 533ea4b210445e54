package ralretia.tech.hidegallery.framework.presentation.album.adapter.model

data class HaspMapsAlbum(val date: String, val time: Long = 0L)
