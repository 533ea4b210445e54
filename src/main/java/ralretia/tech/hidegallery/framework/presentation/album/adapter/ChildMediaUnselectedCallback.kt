/*
 * Forwards a child item's deselection to the parent adapter's clickUnSelected, then resets the
 * owning row's labels directly, showing tvSelect and hiding tvDeselect, without calling
 * checkSelect.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import android.view.View
import ralretia.tech.hidegallery.business.domain.Media

internal class ChildMediaUnselectedCallback(
    private val itemParent: ParentAlbumAdapter.ItemParent
) :
    (Media) -> Unit {
    override fun invoke(media: Media) {
        itemParent.parentAdapter.clickUnSelected.invoke(media)
        itemParent.binding.tvSelect.visibility = View.VISIBLE
        itemParent.binding.tvDeselect.visibility = View.GONE
    }
}
