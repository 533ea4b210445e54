/*
 * Both checks always return false, so DiffUtil treats every old and new DateAlbum as different and
 * replaces all rows on each submitted list.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter.model

import androidx.recyclerview.widget.DiffUtil

class DateAlbumDiffUtilCallback : DiffUtil.ItemCallback<DateAlbum>() {

    override fun areContentsTheSame(oldItem: DateAlbum, newItem: DateAlbum): Boolean = false

    override fun areItemsTheSame(oldItem: DateAlbum, newItem: DateAlbum): Boolean = false

}
