/*
 * Tells ListAdapter how to diff Album lists: idAlbum decides whether two entries are the same
 * album, and equals decides whether its row must be redrawn.
 */
package ralretia.tech.hidegallery.framework.presentation.home.adapter

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.hidegallery.business.domain.Album

class AlbumDiffUtilCallback : DiffUtil.ItemCallback<Album>() {
    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem.idAlbum == newItem.idAlbum
    }

    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem == newItem
    }
}
