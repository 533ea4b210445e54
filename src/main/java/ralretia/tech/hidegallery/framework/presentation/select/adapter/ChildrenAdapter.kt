/*
 * Shows Media items as quarter-width thumbnail tiles with a selection overlay, and keeps selection
 * state in two companion maps that every ChildrenAdapter instance shares. A tap flips the item's
 * isSelected flag, updates hashMapSelect, shows or hides clSelect, calls clickSelected or
 * clickUnSelected and passes the item to the view model's upSelect method. Each bound holder
 * observes the view model's upSelect and upSelectList LiveData and updates its overlay when a
 * published Media has the same id as the item now at its position. A partial rebind with an
 * InfoMessageChanged payload binds again with isUpdate = true, which passes the item to upSelect
 * once more.
 */
package ralretia.tech.hidegallery.framework.presentation.select.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.ItemChildrenBinding
import ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel
import ralretia.tech.hidegallery.util.DeviceDimensionsHelper

class ChildrenAdapter(
    val viewUpdateDataViewModel: UpdateDataViewModel,
    val lifecycleOwner: LifecycleOwner,
    val clickSelected: (Media) -> Unit,
    val clickUnSelected: (Media) -> Unit
) :
    ListAdapter<Media, RecyclerView.ViewHolder>(MediaDiffUtilCallback()) {


    /**
     * These maps belong to the class, not to one adapter, so every instance reads and writes the
     * same selection for as long as the process lives.
     */
    companion object {
        /**
         * Maps a media id to its Media; bind uses its keys to restore isSelected, so a selection
         * survives view recycling and new lists.
         */
        val hashMapSelect = HashMap<Int, Media>()
        /**
         * Key and value are the same dateSelect string, so this works as a set of dates that have
         * had an item selected.
         */
        val hashMapDate = HashMap<String, String>()
    }


    /**
     * There is only one view type, so every holder is an ItemChildren.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemChildren(
        LayoutInflater.from(parent.context).inflate(R.layout.item_children, parent, false),
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemChildren) {
            holder.bind(getItem(position), isUpdate = false)
        }
    }

    /**
     * Empty payloads fall through to a full bind via super; with payloads, only an
     * InfoMessageChanged triggers a rebind, and any other payload leaves the row untouched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads.any { it is InfoMessageChanged }) {
                (holder as ItemChildren).bind(getItem(position), isUpdate = true)
            }
        }
    }

    /**
     * Inner so the holder can reach the adapter's getItem, currentList, view model and callbacks.
     */
    inner class ItemChildren(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemChildrenBinding.bind(itemView)
        // The observers added by this holder's last bind; the next bind removes them first.
        private var upSelectObserver: Observer<Media>? = null
        private var upSelectListObserver: Observer<List<Media>>? = null

        /**
         * isUpdate is true only on the InfoMessageChanged payload path.
         */
        fun bind(item: Media, isUpdate: Boolean) {
            // Without this step, each rebind of a recycled holder would stack one more observer
            // per LiveData, and old ones would go on firing for it.
            upSelectObserver?.let { viewUpdateDataViewModel.upSelect.removeObserver(it) }
            upSelectListObserver?.let { viewUpdateDataViewModel.upSelectList.removeObserver(it) }
            viewUpdateDataViewModel.upSelect.observe(lifecycleOwner, Observer<Media> {
                // The check uses the holder's current layoutPosition, not the bound item; that
                // position can be NO_POSITION (-1), hence the range check against currentList.
                if (layoutPosition >= 0 && layoutPosition < currentList.size) {
                    val itemSelected = getItem(layoutPosition)
                    // Only the tile whose current item matches changes: if ids 3, 7 and 9 are on
                    // screen and 7 is published, only the tile with 7 updates.
                    if (itemSelected.id == it.id) {
                        if (it.isSelected) {
                            binding.clSelect.visibility = View.VISIBLE
                            clickSelected.invoke(item)
                        } else {
                            binding.clSelect.visibility = View.GONE
                            clickUnSelected.invoke(item)
                        }
                    }
                }
            }.also { upSelectObserver = it })
            viewUpdateDataViewModel.upSelectList.observe(lifecycleOwner, Observer<List<Media>> {
                // A null list is ignored.
                it?.run {
                    if (layoutPosition >= 0 && layoutPosition < currentList.size) {
                        val itemSelected = getItem(layoutPosition)
                        val publishedItem = it.find {
                            itemSelected.id == it.id
                        }
                        publishedItem?.run {
                            // Copies the published flag onto the list's own item, so later reads
                            // of isSelected from the list match what is shown.
                            getItem(layoutPosition).isSelected = publishedItem.isSelected
                            if (publishedItem.isSelected) {
                                binding.clSelect.visibility = View.VISIBLE
                                clickSelected.invoke(getItem(layoutPosition))
                            } else {
                                binding.clSelect.visibility = View.GONE
                                clickUnSelected.invoke(getItem(layoutPosition))
                            }
                        }
                    }
                }
            }.also { upSelectListObserver = it })
            // Four tiles fit across the screen: on a 1080 px wide display, each tile is 270 px
            // wide.
            itemView.layoutParams.width =
                DeviceDimensionsHelper.getDisplayWidth(itemView.context) / 4
            // The shared map, not the incoming Media, decides the selected state at bind time.
            item.isSelected = hashMapSelect.containsKey(item.id)
            if (item.isSelected) binding.clSelect.visibility = View.VISIBLE
            else binding.clSelect.visibility = View.GONE
            // Only isImage == 2 hides the imvVideo badge; any other value shows it.
            if (item.isImage == 2) {
                binding.imvVideo.visibility = View.GONE
            } else {
                binding.imvVideo.visibility = View.VISIBLE
            }
            // Thumbnails are decoded at a fixed 300x300, whatever the tile width.
            Glide.with(itemView.context).load(item.path).override(300, 300).into(binding.imvItem)
            Log.e("TAAG", "bind: ${item.path}")
            // Each bind replaces the listener, so the tap acts on the item from this bind.
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!item.isSelected) {
                        item.isSelected = true
                        hashMapSelect[item.id] = item
                        if (!hashMapDate.containsKey(item.dateSelect)) {
                            hashMapDate[item.dateSelect] = item.dateSelect
                        }
                        binding.clSelect.visibility = View.VISIBLE
                        clickSelected.invoke(item)
                        viewUpdateDataViewModel.upSelect(item)
                    } else {
                        item.isSelected = false
                        hashMapSelect.remove(item.id)
                        binding.clSelect.visibility = View.INVISIBLE
                        clickUnSelected.invoke(item)
                        viewUpdateDataViewModel.upSelect(item)
                    }
                }

            })

            // Passes the item to upSelect again so that observers elsewhere pick up its state
            // after a payload rebind.
            if (isUpdate) {
                viewUpdateDataViewModel.upSelect(item)
            }
        }
    }

    /**
     * A marker payload with no state; onBindViewHolder only checks its type.
     */
    class InfoMessageChanged()
}
