/*
 * Shows an album's media as thumbnail cells, each a quarter of the display wide, and tracks
 * multi-selection on them. A tap hands the item to clickNext until a long press turns on selection
 * mode. From then on, taps toggle the item in or out of the shared selection map and report it
 * through clickSelected or clickUnSelected. Selection state lives in the companion object, so
 * every adapter instance shares it, and each bind recomputes an item's isSelected from that map.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.ItemChildrenBinding
import ralretia.tech.hidegallery.framework.presentation.select.adapter.MediaDiffUtilCallback
import ralretia.tech.hidegallery.util.DeviceDimensionsHelper

class ChildrenAlbumAdapter(
    val clickSelected: (Media) -> Unit,
    val clickUnSelected: (Media) -> Unit,
    val onLongClick: (Media) -> Unit,
    val clickNext: (Media) -> Unit
) :
    ListAdapter<Media, RecyclerView.ViewHolder>(MediaDiffUtilCallback()) {
    companion object {
        /**
         * Once a long press sets this, taps in any row toggle selection instead of calling
         * clickNext.
         */
        var isLongClick = false
        /**
         * Selected media keyed by id, so selecting the same id twice keeps a single entry.
         */
        val hashMapSelect = hashMapOf<Int, Media>()
        /**
         * Stores each selected item's dateSelect as both key and value; this adapter only adds
         * entries.
         */
        val hashMapDate = hashMapOf<String, String>()
    }

    /**
     * Payload marker: a change notified with an instance of it rebinds the row through the payload
     * overload.
     */
    class InfoMessageChanged {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_children, parent, false)
        return ItemChildren(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemChildren -> holder.bind(currentList[position], false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base class falls back to the two-argument onBindViewHolder, giving
        // a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads of any other type are ignored, leaving the row unchanged.
            val isImageMessageChanged = payloads.any { it is InfoMessageChanged }
            if (isImageMessageChanged) {
                holder as ItemChildren
                holder.bind(currentList[position], true)
            }
        }
    }

    inner class ItemChildren(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemChildrenBinding = ItemChildrenBinding.bind(itemView)

        fun bind(item: Media, isUpdate: Boolean) {
            Log.d("MMAUGYA", "Media: ")
            // Each cell gets a quarter of the display width; for example, 1080 px gives 270 px.
            itemView.layoutParams.width =
                (DeviceDimensionsHelper.getDisplayWidth(itemView.context) / 4f).toInt()
            // Recomputed from the shared map on every bind, so a recycled view reflects this
            // item's selection, not the previous item's.
            item.isSelected = hashMapSelect.containsKey(item.id)
            if (item.isSelected) {
                binding.clSelect.visibility = View.VISIBLE
            } else {
                binding.clSelect.visibility = View.GONE
            }
            // An isImage value of 2 hides the video badge; any other value shows it.
            if (item.isImage == 2) binding.imvVideo.visibility = View.GONE else binding.imvVideo.visibility = View.VISIBLE
            // Glide is asked for a 300 by 300 pixel image regardless of the cell width.
            Glide.with(itemView.context).load(item.path).override(300, 300).into(binding.imvItem)
            Log.e("TAAG", "bind: " + item.path)
            itemView.setOnClickListener {
                if (isLongClick) {
                    if (!item.isSelected) {
                        item.isSelected = true
                        hashMapSelect[item.id] = item
                        if (!hashMapDate.containsKey(item.dateSelect)) {
                            hashMapDate[item.dateSelect] = item.dateSelect
                        }
                        binding.clSelect.visibility = View.VISIBLE
                        clickSelected.invoke(item)
                    } else {
                        item.isSelected = false
                        // Deselecting removes the item from hashMapSelect but leaves its date in
                        // hashMapDate.
                        hashMapSelect.remove(item.id)
                        binding.clSelect.visibility = View.INVISIBLE
                        clickUnSelected.invoke(item)
                    }
                } else {
                    clickNext.invoke(item)
                }
            }
            itemView.setOnLongClickListener {
                isLongClick = true
                // Only an unselected item is added here; a long press on an already selected item
                // just reports onLongClick.
                if (!item.isSelected) {
                    item.isSelected = true
                    hashMapSelect[item.id] = item
                    if (!hashMapDate.containsKey(item.dateSelect)) {
                        hashMapDate[item.dateSelect] = item.dateSelect
                    }
                    binding.clSelect.visibility = View.VISIBLE
                    clickSelected.invoke(item)
                }
                onLongClick.invoke(item)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }

    }
}
