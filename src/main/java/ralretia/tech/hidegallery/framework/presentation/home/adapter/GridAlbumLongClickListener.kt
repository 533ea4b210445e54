/*
 * Turns on selection mode on the shared adapter, adds the pressed album to selectedAlbums and
 * shows its overlay. Returning true consumes the press, so no click follows it.
 */
package ralretia.tech.hidegallery.framework.presentation.home.adapter

import android.view.View
import ralretia.tech.hidegallery.business.domain.Album

class GridAlbumLongClickListener(
    private val viewHolder: AlbumAdapter.ViewHolderGridColumn,
    private val item: Album,
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        viewHolder.adapter.isLongClick = true
        viewHolder.adapter.selectedAlbums[item.idAlbum] = item
        viewHolder.binding.clItemChoose.visibility = View.VISIBLE
        viewHolder.adapter.onLongClick(viewHolder.adapter.selectedAlbums)
        return true
    }
}
