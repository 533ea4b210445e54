/*
 * Groups media under one date label, with a time that defaults to 0.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter.model

import ralretia.tech.hidegallery.business.domain.Media

data class DateAlbum(val date: String, val time: Long = 0L, val listMedia: List<Media>)
