/*
 * Handles taps on a list row of AlbumAdapter. After a long press turns on selection mode, a tap
 * toggles the album in selectedAlbums, keyed by idAlbum, and shows or hides the clItemCheck mark
 * to match. Without selection mode, the tap opens the album through onNext.
 */
package ralretia.tech.hidegallery.framework.presentation.home.adapter

import android.view.View
import ralretia.tech.hidegallery.business.domain.Album

class ListAlbumClickListener(
    private val viewHolder: AlbumAdapter.ViewHolderListColumn,
    private val item: Album,
) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (viewHolder.adapter.isLongClick) {
            // A missing key yields null, which never equals the item, so an unselected album takes
            // the add branch.
            if (item == viewHolder.adapter.selectedAlbums[item.idAlbum]) {
                viewHolder.binding.clItemCheck.visibility = View.GONE
                viewHolder.adapter.selectedAlbums.remove(item.idAlbum)
            } else {
                viewHolder.binding.clItemCheck.visibility = View.VISIBLE
                viewHolder.adapter.selectedAlbums[item.idAlbum] = item
            }
            // Reports the whole map after each toggle, including when it becomes empty.
            viewHolder.adapter.onSelectionChanged(viewHolder.adapter.selectedAlbums)

        } else {
            viewHolder.adapter.onNext(item)
        }
    }
}
