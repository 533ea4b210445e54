/*
 * List-row counterpart of the grid long-press handler: turns on selection mode, adds the album to
 * selectedAlbums and shows its clItemCheck mark. Returning true consumes the press, so no click
 * follows it.
 */
package ralretia.tech.hidegallery.framework.presentation.home.adapter

import android.view.View
import ralretia.tech.hidegallery.business.domain.Album

class ListAlbumLongClickListener(
    private val viewHolder: AlbumAdapter.ViewHolderListColumn,
    private val item: Album,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        viewHolder.adapter.isLongClick = true
        viewHolder.adapter.selectedAlbums[item.idAlbum] = item
        viewHolder.binding.clItemCheck.visibility = View.VISIBLE
        viewHolder.adapter.onLongClick(viewHolder.adapter.selectedAlbums)
        return true
    }
}
