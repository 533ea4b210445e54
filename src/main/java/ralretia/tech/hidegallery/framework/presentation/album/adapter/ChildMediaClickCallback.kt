/*
 * Forwards a plain tap on a child media item straight to the parent adapter's clickNext handler.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import ralretia.tech.hidegallery.business.domain.Media

internal class ChildMediaClickCallback(
    private val itemParent: ParentAlbumAdapter.ItemParent
) :
    (Media) -> Unit {
    override fun invoke(it: Media) {
        itemParent.parentAdapter.clickNext.invoke(it)
    }
}
