/*
 * Extension functions on SelectFragment that fill the folder adapter and build the three-page
 * category pager with its tab strip. initTabsWithViewPager stores the loaded data in fragment
 * state, resets the shared POSITION_SELECT, fills the folder list, then binds ViewPager2 to the
 * TabLayout. On each page change the callback logs an event keyed on the previous and new page,
 * shows the matching folder name from listFolderSelect, and forwards the position to
 * updateDataViewModel.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import android.util.Log
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.framework.presentation.select.SelectFragment.Companion.POSITION_SELECT
import ralretia.tech.hidegallery.framework.presentation.select.pager.SelectPagerAdapter

/**
 * Copies into a new list so listFolder itself is not changed, and puts a synthetic entry with id
 * -1 ahead of every loaded folder.
 */
fun SelectFragment.setDataFolder() {
    val listFolderTemp = ArrayList<Folder>()
    listFolderTemp.add(Folder(-1, getString(R.string.all_album), 3))
    listFolderTemp.addAll(listFolder)
    folderAdapter?.submitList(listFolderTemp)
}

fun SelectFragment.initTabsWithViewPager(data: DataLocal) {
    // Clearing first keeps repeated calls from adding duplicate tabs, and this order fixes pager
    // positions 0, 1 and 2 for the tab titles and event names below.
    listCategory.clear()
    listCategory.add("All")
    listCategory.add("Photo")
    listCategory.add("Video")
    listFolder = data.listFolder
    dataLocal = data
    // Reset so the first onPageSelected sees a previous page of 0; selecting page 0 then logs
    // nothing.
    POSITION_SELECT = 0
    Log.d("TagAlpha", data.listDate.size.toString())
    // Must run after listFolder is assigned, since setDataFolder reads it.
    setDataFolder()
    Log.d("TagAlpha", "data.listDate.size.toString()")
    val pagerAdapter =
        SelectPagerAdapter(
            this,
            glide
        )
    with(binding) {
        binding.vpSelect.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpSelect.isUserInputEnabled = true
        binding.vpSelect.offscreenPageLimit = 1
        binding.vpSelect.adapter = pagerAdapter
        binding.vpSelect.isSaveEnabled = false
        // The mediator calls this lambda once per adapter page, so listCategory needs at least as
        // many entries as the adapter has pages.
        TabLayoutMediator(
            tbCategory, vpSelect
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = listCategory[position]

        }.attach()
    }
    binding.tbCategory.setOnClickListener {
        Log.d("TagBeta", "initTabsWithViewPager: ")
    }
    binding.vpSelect.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Log the tab switch from the previously selected page to the new one
            var lastPosition = POSITION_SELECT
            // The old value is kept in lastPosition first; for example, moving from Photo (1) to
            // All (0) logs "Photoimport_All_tap".
            POSITION_SELECT = position
            when (position) {
                0 -> {
                    when (lastPosition) {
                        1 -> logEvent("Photoimport_All_tap")
                        2 -> logEvent("Videoimport_All_tap")
                    }
                }
                1 -> {
                    when (lastPosition) {
                        0 -> logEvent("Allimport_Photo_tap")
                        2 -> logEvent("Videoimport_Photo_tap")
                    }
                }
                else -> {
                    when (lastPosition) {
                        0 -> logEvent("Allimport_Video_tap")
                        1 -> logEvent("Photoimport_video_tap")
                    }
                }
            }
            // listFolderSelect is indexed by page position, so it needs one entry per page.
            binding.tvNameFolder.text = listFolderSelect[position].name
            Log.d("TagGamma", listFolderSelect.toString())
            updateDataViewModel.upDateData(position)
        }
    })
}
