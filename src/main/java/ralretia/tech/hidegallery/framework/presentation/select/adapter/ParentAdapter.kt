/*
 * Shows media grouped by day: each row of this ListAdapter is one DateSelect day header holding a
 * four-column grid driven by a ChildrenAdapter. On a full bind a row filters dataLocal.listMedia
 * by its day, by the mode of the first row and by the folder stored in listIdFolder, then hands
 * the newest-first result to its grid. The row's Select and Deselect labels act on the whole day
 * at once, writing into the hashMapDate and hashMapSelect maps shared through ChildrenAdapter's
 * companion before calling the callbacks and the view model. Single-item changes come back from
 * the grid through two lambdas that update the labels.
 */
package ralretia.tech.hidegallery.framework.presentation.select.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.DateSelect
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.ItemParentBinding
import ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter.Companion.hashMapDate
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter.Companion.hashMapSelect

/**
 * clickSelected and clickDeSelected fire both for whole-day label taps and for single-item changes
 * in a grid, while the Tracking pair fires only on the label taps.
 */
class ParentAdapter(
    private val dataLocal: DataLocal,
    val viewUpdateDataViewModel: UpdateDataViewModel,
    val lifecycleOwner: LifecycleOwner,
    val clickSelected: (() -> Unit),
    val clickDeSelected: (() -> Unit),
    val clickSelectedTracking: (() -> Unit),
    val clickDeSelectedTracking: (() -> Unit),
) :
    ListAdapter<DateSelect, RecyclerView.ViewHolder>(DateDiffUtilCallback()) {

    companion object {
        // Folder filter per select mode (index 0: all, 1: type 2, 2: type 1); -1 means no folder filter
        var listIdFolder: MutableList<Long> = mutableListOf()
    }

    /**
     * Produces the day strings compared against item.date in bind, so DateSelect.date must use the
     * same dd/MM/yyyy form for the today and yesterday labels to match.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")


    /**
     * There is a single view type, so every row is an ItemParent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = ItemParent(
        LayoutInflater.from(parent.context).inflate(R.layout.item_parent, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemParent -> {
                holder.bind(currentList[position], false)

            }
        }
    }

    /**
     * An empty payload list goes to super, which falls back to the two-argument onBindViewHolder
     * and so to a full bind. Payloads that are not InfoMessageChanged are ignored.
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
                holder as ItemParent
                holder.bind(currentList[position], true)
            }
        }
    }


    inner class ItemParent(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemParentBinding.bind(itemView)

        /**
         * Created once per holder in init and reused when the holder is rebound to another day.
         */
        private var childrenAdapter: ChildrenAdapter? = null
        /**
         * filter keeps the original Media objects, so setting isSelected on these entries also
         * changes the objects in dataLocal.listMedia.
         */
        var filteredList: List<Media> = ArrayList()


        private fun initRv(itemView: View) {
            // The first lambda handles an item selected in the grid and the second an item
            // deselected. Each matches the item by id against this row's filteredList.
            childrenAdapter = ChildrenAdapter(viewUpdateDataViewModel, lifecycleOwner, {
                filteredList.find { media -> it.id == media.id }?.apply {
                    isSelected = true
                }
                // Scans again, because one more selected item may make the whole day selected and
                // turn the label to Deselect.
                checkSelect()
                clickSelected()
            }, {
                filteredList.find { media -> it.id == media.id }?.apply {
                    isSelected = false
                }
                // After one item is deselected the day cannot be fully selected, so the labels
                // switch without a scan.
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvDeselect.visibility = View.INVISIBLE
                clickDeSelected()
            })
            binding.rvChildren.layoutManager = GridLayoutManager(itemView.context, 4)
            binding.rvChildren.adapter = childrenAdapter
        }

        init {
            initRv(itemView)

            binding.tvSelect.setOnClickListener {
                filteredList.forEach {
                    it.isSelected = true
                    // hashMapDate maps each day to itself, so it works as a set of days that have
                    // selections. Existing keys are left alone, so repeated taps add no
                    // duplicates.
                    if (!hashMapDate.containsKey(it.dateSelect)) {
                        hashMapDate[it.dateSelect] = it.dateSelect
                    }
                    if (!hashMapSelect.containsKey(it.id)) {
                        hashMapSelect[it.id] = it
                    }
                }
                Log.d("HIEIHIHAIHA", "<<<")
                clickSelected()

                clickSelectedTracking()

                // The whole day's list is passed after both select and deselect, carrying the
                // updated isSelected flags.
                viewUpdateDataViewModel.upSelectList(filteredList)
                binding.tvSelect.visibility = View.INVISIBLE
                binding.tvDeselect.visibility = View.VISIBLE

            }

            binding.tvDeselect.setOnClickListener {
                filteredList.forEach {
                    it.isSelected = false
                    // Only hashMapSelect is cleared here; hashMapDate entries stay.
                    hashMapSelect.remove(it.id)
                }
                clickDeSelected()

                clickDeSelectedTracking()

                viewUpdateDataViewModel.upSelectList(filteredList)
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvDeselect.visibility = View.INVISIBLE
            }
        }

        fun bind(item: DateSelect, isUpdate: Boolean) {
            Log.d("HIEIHIHAIHA", "bind: ")
            // A payload rebind (isUpdate true) skips this block, so filteredList and the child
            // list stay as they were; only a full bind filters again. The mode is read from the
            // first row, so every row uses the same mode. listIdFolder must hold at least three
            // entries or the index reads throw.
            if (!isUpdate && currentList.isNotEmpty()) {
                // A select value other than 0, 1 or 2 matches no branch, so a recycled holder
                // keeps the filteredList from its previous day.
                when (currentList[0].select) {
                    0 -> {
                        if (listIdFolder[0] != -1L) {
                            val folderId = listIdFolder[0]
                            filteredList =
                                dataLocal.listMedia.filter {
                                    it.dateSelect == item.date && it.idFolder == folderId
                                }
                        } else {
                            filteredList = dataLocal.listMedia.filter {
                                it.dateSelect == item.date
                            }
                        }

                    }
                    1 -> {
                        if (listIdFolder[1] != -1L) {
                            val folderId = listIdFolder[1]
                            filteredList =
                                dataLocal.listMedia.filter {
                                    // Mode 1 keeps only media whose isImage() returns 2, and mode
                                    // 2 below keeps those returning 1.
                                    it.dateSelect == item.date && it.isImage() == 2 && it.idFolder == folderId
                                }
                        } else {
                            filteredList =
                                dataLocal.listMedia.filter {
                                    it.dateSelect == item.date && it.isImage() == 2
                                }
                        }

                    }
                    2 -> {
                        if (listIdFolder[2] != -1L) {
                            val folderId = listIdFolder[2]
                            Log.d("TagOCCCaa", "${currentList[0].idFolder}" + "VIDEO")
                            filteredList =
                                dataLocal.listMedia.filter {
                                    it.dateSelect == item.date && it.isImage() == 1 && it.idFolder == folderId
                                }
                        } else {
                            filteredList =
                                dataLocal.listMedia.filter {
                                    it.dateSelect == item.date && it.isImage() == 1
                                }
                        }

                    }
                }
                // The grid gets a new list sorted by timeCreated, newest first, but holding the
                // same Media objects as filteredList.
                childrenAdapter?.submitList(filteredList.sortedByDescending { it.timeCreated })
                // The labels follow this day's chosen items, taken from hashMapSelect as the cells
                // take theirs.
                filteredList.forEach { it.isSelected = hashMapSelect.containsKey(it.id) }
                checkSelect()

                // 86400000 ms = one day
                when (item.date) {
                    // Both sides are formatted strings, so a day matches only when its dd/MM/yyyy
                    // text equals the current day's text, or the text of the same moment one day
                    // earlier.
                    formatter.format(System.currentTimeMillis()) -> binding.tvDate.text =
                        itemView.context.getString(R.string.today)
                    formatter.format(System.currentTimeMillis() - 86400000) -> binding.tvDate.text =
                        itemView.context.getString(R.string.yesterday)
                    else -> binding.tvDate.text = item.date
                }
            }
        }

        /**
         * Shows Deselect only when every item is selected. For example, with [selected,
         * unselected] index 1 fails the check, Select is shown and the loop stops; with [selected,
         * selected] index 1 equals size - 1, so Deselect is shown. An empty day shows Select.
         */
        fun checkSelect() {
            if (filteredList.isNotEmpty()) {
                for ((index, media) in filteredList.withIndex()) {
                    if (!media.isSelected) {
                        binding.tvSelect.visibility = View.VISIBLE
                        binding.tvDeselect.visibility = View.INVISIBLE
                        Log.d("TagoCCCCC", "tvSelect: ")
                        break
                    }
                    if (index == filteredList.size - 1) {
                        binding.tvDeselect.visibility = View.VISIBLE
                        binding.tvSelect.visibility = View.INVISIBLE
                        Log.d("TagoCCCCC", "tvDeselect: ")
                    }
                }
            } else {
                binding.tvSelect.visibility = View.VISIBLE
                binding.tvDeselect.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A payload of this type makes onBindViewHolder take the partial path, calling bind with
     * isUpdate set to true.
     */
    class InfoMessageChanged
}
