/*
 * Shows one page of the select pager, chosen by position 0, 1 or 2, as a vertical list of dates
 * that initData builds from a DataLocal supplied by the view model. subscribeObserver keeps only
 * the first DataLocal it receives, while isNew is still true, and init sets checkInitData once the
 * view exists. The first onResume that finds both conditions met builds the adapter and submits
 * the list; later resumes only recompute listDate. Folder changes reach only the page whose
 * position matches, through upDateFolder, and each resume logs a show and a view event for the
 * page's tab.
 */
package ralretia.tech.hidegallery.framework.presentation.select.pager

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.DateSelect
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.databinding.ItemSelectBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.framework.presentation.select.FolderPosition
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ParentAdapter

class ItemSelectFragment :
    BaseFragment<ItemSelectBinding>(ItemSelectBinding::inflate) {

    companion object {
        const val MEDIA_ITEM = "MEDIA_ITEM"
        const val POSITION = "POSITION"
        /**
         * Position travels in the arguments bundle so that it is restored if the fragment is
         * recreated, and the position property reads it back from there.
         */
        fun newInstance(position: Int): ItemSelectFragment {
            val fragment = ItemSelectFragment()
            val args = Bundle()
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read on first use; requireArguments throws if the fragment was created without arguments, so
     * it must be created with newInstance.
     */
    val position: Int by lazy { requireArguments().getInt(POSITION) }
    var parentAdapter: ParentAdapter? = null
    var listDate: MutableList<DateSelect> = mutableListOf()
    var isNew = true
    var dataLocal: DataLocal = DataLocal()
    var folder: Folder? = null
    var checkInitData = false
    override fun init(view: View) {
        checkInitData = true
    }

    override fun onResume() {
        super.onResume()
        // Both conditions must hold: data has arrived (isNew is false) and the view exists
        // (checkInitData is true). Clearing checkInitData means the adapter is built only once per
        // view. A resume before data arrives takes the else branch, which fills listDate but
        // submits nothing.
        if (!isNew && checkInitData) {
            isNew = false
            checkInitData = false
            initRv()
            initData(position, true)
        } else {
            initData(position, false)
        }

        when (position) {
            0 -> {
                logEvent("Allimport_show")
                logEventScreen("Allimport_view")
            }

            1 -> {
                logEvent("Photoimport_show")
                logEventScreen("Photoimport_view")
            }

            2 -> {
                logEvent("Videoimport_show")
                logEventScreen("Videoimport_view")
            }
        }

    }

    override fun subscribeObserver(view: View) {
        viewModelSelectVideo.dataLocal.observe(viewLifecycleOwner) {
            Log.d("DevTrace", "subscribeObserver: ")
            // Only the first emission is stored, because isNew stays false afterwards, so later
            // DataLocal values are ignored for the life of this fragment instance.
            if (isNew) {
                isNew = false
                dataLocal = it
            }

        }

        updateDataViewModel.upFolder.observe(viewLifecycleOwner) { it: FolderPosition ->
            if (position == it.position) {
                upDateFolder(it.folder)
            }
        }
        updateDataViewModel.upDateData.observe(viewLifecycleOwner) {
            if (position == it) {
            }
        }

    }


    private fun initRv() {
        parentAdapter =
            ParentAdapter(dataLocal, updateDataViewModel, viewLifecycleOwner, {
                updateDataViewModel.upImport()
            }, {
                updateDataViewModel.upImport()
            }, {
                when (position) {
                    0 -> {
                        logEvent("Allimport_Select_tap")
                    }

                    1 -> {
                        logEvent("Photoimport_Select_tap")
                    }

                    2 -> {
                        logEvent("Videoimport_Select_tap")
                    }
                }
            }, {
                when (position) {
                    0 -> {
                        logEvent("Allimport_Deselect_tap")
                    }

                    1 -> {
                        logEvent("Photoimport_Deselect_tap")
                    }

                    2 -> {
                        logEvent("Videoimport_Deselect_tap")
                    }
                }
            })
        binding.rvParent.apply {
            layoutManager = object : LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ) {}
            setHasFixedSize(true)
            adapter = parentAdapter
        }
    }
}
