/*
 * Relays a child item's long press to the parent adapter's onLongClick, runs the row's
 * checkSelect, then calls notifyDataSetChanged on the parent adapter.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import ralretia.tech.hidegallery.business.domain.Media

internal class ChildMediaLongClickCallback(
    private val itemParent: ParentAlbumAdapter.ItemParent
) :
    (Media) -> Unit {
    override fun invoke(media: Media) {
        itemParent.parentAdapter.onLongClick.invoke(media)
        itemParent.checkSelect()
        itemParent.parentAdapter.notifyDataSetChanged()
    }
}
