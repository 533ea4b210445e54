/*
 * Forwards a child item's selection to the parent adapter's clickSelected, then has the owning row
 * run checkSelect.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import ralretia.tech.hidegallery.business.domain.Media

internal class ChildMediaSelectedCallback(
    private val itemParent: ParentAlbumAdapter.ItemParent
) :
    (Media) -> Unit {
    override fun invoke(media: Media) {
        itemParent.parentAdapter.clickSelected.invoke(media)
        itemParent.checkSelect()
    }
}
