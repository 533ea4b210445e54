/*
 * Shows the selection screen for an album whose id comes in as a navigation argument, along with a
 * banner ad and an import button. On init it resets the folder selection and seeds
 * ParentAdapter.listIdFolder with three -1 entries. Once the select-video view model delivers
 * non-null DataLocal, it sets up the tabs, the folder list, the listeners and the selected-folder
 * list in that order, then refreshes the import button. The selection lives in class-level maps on
 * ChildrenAdapter, so checkImport reads it from there and onDestroyView clears it.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.databinding.SelectFragmentBinding
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter
import ralretia.tech.hidegallery.framework.presentation.select.adapter.FolderAdapter
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ParentAdapter
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.show

@AndroidEntryPoint
class SelectFragment(val glide: RequestManager, val prefUtil: PrefUtil) :
    Hilt_SelectFragment(SelectFragmentBinding::inflate) {
    private val args: SelectFragmentArgs by navArgs()
    /**
     * Read lazily so the arguments are resolved only on first use; if ID_ALBUM is missing,
     * fromBundle throws at that point.
     */
    val idAlbum: Int by lazy { args.IDALBUM }
    var folderAdapter: FolderAdapter? = null
    val listCategory: MutableList<String> = ArrayList()
    var dataLocal: DataLocal? = null
    var listFolder: MutableList<Folder> = ArrayList()
    var listFolderSelect: MutableList<Folder> = ArrayList()
    var job: Job? = null


    override fun init(view: View) {
        initOnBackPressed()
        //init list folder
        initDataFolder()
        loadBanner()
        Constants.showDialog = true
    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
        // Any exception from hiding the loading dialog is swallowed so that onResume still
        // completes.
        try {
            hideDialogLoading()
        } catch (_: Exception) {
        }
    }

    private fun loadBanner() {
        showAdsBanner(
            "ADMOB_Gallery_Banner_Adaptive",
            binding.rlAds.adViewGroup,
            binding.flAds
        )
    }

    override fun onMessageEvent(event: String) {
        try {
            // INVISIBLE keeps the ad container's layout space, so hiding it does not shift the
            // rest of the screen.
            if (event == "showOpenApp") {
                binding.flAds.visibility = View.INVISIBLE
            }
            if (event == "offOpenApp") {
                // The inner try is needed because the outer try does not cover this callback,
                // which runs on the main thread 1200 ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.flAds.show()
                    } catch (_: Exception) {
                    }
                }, 1200)
            }
        } catch (_: Exception) {
        }
    }

    private fun initDataFolder() {
        listFolderSelect.clear()
        binding.tvNameFolder.text = getString(R.string.all_album)
        // Clearing first means repeated calls leave exactly three -1 entries in the shared list.
        ParentAdapter.listIdFolder.clear()
        ParentAdapter.listIdFolder.add(-1)
        ParentAdapter.listIdFolder.add(-1)
        ParentAdapter.listIdFolder.add(-1)
    }

    override fun subscribeObserver(view: View) {
        updateDataViewModel.upImport.observe(viewLifecycleOwner) {
            checkImport()
        }

        // Null data is ignored; non-null data runs the setup in this order and ends with
        // checkImport, so the button matches any selection already made.
        viewModelSelectVideo.dataLocal.observe(viewLifecycleOwner) { dataLocal ->
            if (dataLocal != null) {
                //update view pager
                initTabsWithViewPager(dataLocal)
                //init list folder select
                initRvShowFolder()
                initListener(dataLocal)
                initListFolderSelect()
                checkImport()
            }
        }
    }

    fun checkImport() {
        // With an empty hashMapSelect the button gets alpha 0.4f and isEnabled false; after one
        // item is selected it gets alpha 1f and is enabled.
        if (ChildrenAdapter.hashMapSelect.isEmpty()) {
            binding.tvImport.alpha = 0.4f
            binding.tvImport.isEnabled = false
        } else {
            binding.tvImport.alpha = 1f
            binding.tvImport.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These maps are class-level, so they must be cleared here or the next instance of this
        // screen would start with the old dates and selection.
        ChildrenAdapter.hashMapDate.clear()
        ChildrenAdapter.hashMapSelect.clear()
    }

    override fun onStop() {
        super.onStop()
        try {
            hideDialogLoading()
        } catch (_: Exception) {
        }
    }

    companion object {
        var POSITION_SELECT = 0
    }
}
