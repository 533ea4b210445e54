/*
 * A two-level album list. Each DateAlbum row holds its own ChildrenAlbumAdapter grid, and all rows
 * share selection state through ChildrenAlbumAdapter's companion maps and its isLongClick flag.
 * Child taps reach this adapter through the ChildMedia*Callback objects, which read its public
 * function fields. The header's Select and Deselect buttons change the shared map directly and
 * then redraw the grid with a payload. Rebinds that carry InfoMessageChanged refresh a row's
 * header and marks without resubmitting its list.
 */
package ralretia.tech.hidegallery.framework.presentation.album.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.ItemParentBinding
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter.Companion.hashMapDate
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter.Companion.hashMapSelect
import ralretia.tech.hidegallery.framework.presentation.album.adapter.model.DateAlbum
import ralretia.tech.hidegallery.framework.presentation.album.adapter.model.DateAlbumDiffUtilCallback

/**
 * One row per day of the album, each with its media in a four-column grid.
 * onSelect gets true when a day's Select turns selection on, false when its Deselect is tapped;
 * onImport and clickDeSelectedTracking only track those two taps.
 */
class ParentAlbumAdapter(
    onLongClickChild: (Media) -> Unit,
    onSelectMedia: (Media) -> Unit,
    private val onSelect: (Boolean) -> Unit,
    onClickMedia: (Media) -> Unit,
    private val onImport: () -> Unit,
    private val clickDeSelectedTracking: () -> Unit,
) : ListAdapter<DateAlbum, RecyclerView.ViewHolder>(DateAlbumDiffUtilCallback()) {

    /**
     * The names the ChildrenAlbumAdapter callbacks of each row (the ChildMedia*Callback classes)
     * read. Selecting and unselecting a media both update the count; a long press also turns on
     * the selection view.
     */
    val clickSelected: (Media) -> Unit = onSelectMedia
    /**
     * The same function serves selecting and unselecting, so the receiver gets no separate signal
     * for an unselect.
     */
    val clickUnSelected: (Media) -> Unit = onSelectMedia
    /**
     * The host handles the media first, and only then is selection mode reported as on.
     */
    val onLongClick: (Media) -> Unit = {
        onLongClickChild(it)
        onSelect(true)
    }
    val clickNext: (Media) -> Unit = onClickMedia

    /**
     * The pattern must match the format of DateAlbum.date for the Today and Yesterday checks in
     * bind to hit. With no locale given, it uses the device's default locale and time zone.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")

    /**
     * Each new holder also builds its own grid adapter in its init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemParent(
            LayoutInflater.from(parent.context).inflate(R.layout.item_parent, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A full bind resubmits the day's list and recomputes the date label. Any holder that is
        // not an ItemParent is ignored.
        when (holder) {
            is ItemParent -> holder.bind(currentList[position], false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the default three-argument bind calls the two-argument one, which does
        // a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the InfoMessageChanged marker rebinds, without resubmitting the day's media.
            if (payloads.any { it is InfoMessageChanged }) {
                // onCreateViewHolder only ever creates ItemParent, so this cast holds. A payload
                // list without the marker leaves the row as it is.
                holder as ItemParent
                holder.bind(currentList[position], true)
            }
        }
    }

    inner class ItemParent(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemParentBinding.bind(itemView)
        /**
         * Lets the child callbacks reach the outer adapter's function fields.
         */
        val parentAdapter: ParentAlbumAdapter = this@ParentAlbumAdapter
        /**
         * Built once per holder in initRv and reused on every bind, so a recycled row keeps its
         * grid adapter.
         */
        private var childrenAlbumAdapter: ChildrenAlbumAdapter? = null
        /**
         * The day's media as last bound; Select, Deselect and checkSelect all work on it. It
         * starts empty, so before the first bind checkSelect shows Select.
         */
        var filteredList: List<Media> = ArrayList()

        private fun initRv(itemView: View) {
            childrenAlbumAdapter = ChildrenAlbumAdapter(
                ChildMediaSelectedCallback(this),
                ChildMediaUnselectedCallback(this),
                ChildMediaLongClickCallback(this),
                ChildMediaClickCallback(this)
            )
            // Four columns per day's grid.
            binding.rvChildren.layoutManager = GridLayoutManager(itemView.context, 4)
            binding.rvChildren.adapter = childrenAlbumAdapter
        }

        init {
            initRv(itemView)

            binding.tvSelect.setOnClickListener {
                // Enters selection mode through the same shared flag a child long press sets.
                ChildrenAlbumAdapter.isLongClick = true
                filteredList.forEach {
                    it.isSelected = true
                    // hashMapDate holds each dateSelect value as both key and value, and this
                    // check only skips rewriting an existing entry.
                    if (!hashMapDate.containsKey(it.dateSelect)) {
                        hashMapDate[it.dateSelect] = it.dateSelect
                    }
                    // Keyed by media id, so selecting an item that is already selected just
                    // replaces its entry. For example, three media selected twice still leave
                    // three entries.
                    hashMapSelect[it.id] = it
                }
                binding.tvSelect.visibility = View.GONE
                binding.tvDeselect.visibility = View.VISIBLE
                // Only the marks are redrawn here, because the header was switched just above
                // rather than through checkSelect.
                refreshChildren()
                onSelect(true)
                onImport()
            }

            // Removes only this day's ids from the shared map. Other days stay selected, and
            // hashMapDate keeps its entries.
            binding.tvDeselect.setOnClickListener {
                filteredList.forEach {
                    it.isSelected = false
                    hashMapSelect.remove(it.id)
                }
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvDeselect.visibility = View.GONE
                refreshChildren()
                // Reports false even if other days still hold selected media.
                onSelect(false)
                clickDeSelectedTracking()
            }
        }

        fun bind(item: DateAlbum, isUpdate: Boolean) {
            // Stored before either branch so that checkSelect below and later Select or Deselect
            // taps work on this day's media.
            filteredList = item.listMedia
            if (isUpdate) {
                // Payload rebind: the grid keeps its current list and only the marks are redrawn.
                refreshChildren()
            } else {
                // submitList diffs against the grid's current list, so a recycled holder that
                // moves to another day updates in place.
                childrenAlbumAdapter?.submitList(item.listMedia)
                // 86400000 ms = one day
                when (item.date) {
                    // Compares text: the current time is formatted with the same pattern, so Today
                    // shows only when the date string is written exactly that way.
                    formatter.format(System.currentTimeMillis()) -> binding.tvDate.text =
                        itemView.context.getString(R.string.today)
                    formatter.format(System.currentTimeMillis() - 86400000) -> binding.tvDate.text =
                        itemView.context.getString(R.string.yesterday)
                    else -> binding.tvDate.text = item.date
                }
            }
            // Runs on both paths, so the header follows the shared map even when the selection
            // changed outside this row.
            checkSelect()
        }

        /**
         * Redraws the selection marks of this day's media from the shared selection map.
         */
        private fun refreshChildren() {
            childrenAlbumAdapter?.let {
                // Sends the grid's own InfoMessageChanged payload so each item gets a partial
                // rebind. With an empty grid the range is zero and nothing is redrawn.
                it.notifyItemRangeChanged(0, it.itemCount, ChildrenAlbumAdapter.InfoMessageChanged())
            }
        }

        /**
         * Deselect shows only when every media of the day is selected; otherwise Select shows.
         */
        fun checkSelect() {
            // isNotEmpty guards all(), which is true on an empty list, so an empty day shows
            // Select. With 4 media and 3 of their ids in hashMapSelect, Select shows; once the
            // fourth is added, Deselect shows.
            if (filteredList.isNotEmpty() && filteredList.all { hashMapSelect.containsKey(it.id) }) {
                binding.tvSelect.visibility = View.GONE
                binding.tvDeselect.visibility = View.VISIBLE
            } else {
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvDeselect.visibility = View.GONE
            }
        }
    }

    /**
     * Marker payload that asks for a partial rebind.
     */
    class InfoMessageChanged
}
