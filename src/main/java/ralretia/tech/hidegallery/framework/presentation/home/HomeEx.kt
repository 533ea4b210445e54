/*
 * Extension functions on HomeFragment that run the home screen's overflow menu, selection mode,
 * sort and new-album dialogs, the delete, rename and guide toolbar states, the loading overlay and
 * double-back exit. A tap in the popup menu goes to setOnClickMenu, which enters selection mode,
 * opens a dialog or switches between grid and list layout. Dialog callbacks write preferences or
 * call albumActionViewModel.addAlbum, then call initAlbum to reload the album list. The functions
 * share state through the fragment's binding, prefUtil, the global Constants.checkClick flag and
 * fragment fields such as menuHelper, reopenImport and doubleBackToExitPressedOnce. select and
 * unSelect set the same views to opposite states, so a change to one should be matched in the
 * other.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.animRotation
import ralretia.tech.hidegallery.util.displayToast
import ralretia.tech.hidegallery.util.gone
import ralretia.tech.hidegallery.util.show

/**
 * Does nothing while the fragment has no context, but lifecycleActivity!! will throw if the
 * context exists and the activity is null; the helper is kept in the menuHelper field.
 */
fun HomeFragment.moreMenuHome() {
    context?.let {
        val popup =
            PopupMenu(it, binding.ivMore, Gravity.END, 0, R.style.MyPopupMenu)
        popup.inflate(R.menu.menu_home)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                setOnClickMenu(item.itemId)
                return true
            }
        })
        // Index 1 is taken as the swap item, so its position in menu_home matters. Its label names
        // the mode a tap switches to: viewAs true (list) shows the grid label and icon.
        val itemSwap = popup.menu.getItem(1)
        itemSwap.title =
            if (prefUtil.viewAs) getString(R.string.grid_view) else getString(R.string.list_view)
        if (prefUtil.viewAs) {
            popup.menu.getItem(1).setIcon(R.drawable.ic_grid_view)
        } else {
            popup.menu.getItem(1).setIcon(R.drawable.ic_list_view)
        }

        // MenuPopupHelper is used so the popup can show item icons
        menuHelper = MenuPopupHelper(
            lifecycleActivity!!,
            popup.menu as MenuBuilder,
            binding.ivMore
        )
        menuHelper!!.setForceShowIcon(true)
        menuHelper!!.show()
    }
}

/**
 * Item ids that match no branch are ignored.
 */
fun HomeFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuSelect -> {
            logEvent("Home_List_select_tap")
            // Selection mode opens only when albums exist. The two AlbumSelect events are logged
            // only while checkTrack is still false.
            if (listAlbum.isNotEmpty()) {
               if (!checkTrack){
                   checkTrack = true
                   logEvent("AlbumSelect_show")
                   logEvent("AlbumSelect_view")
               }

                // The adapter's selection is cleared first, so selection mode always starts with
                // nothing chosen.
                albumAdapter.selectNone()
                select()
            }
        }
        R.id.menuSort -> {
            logEvent("Home_sortby_tap")
            showDialogSort()
        }

        R.id.menuSwap -> {
            // viewAs true means a span of 1 (list). Example: viewAs true, tap, span becomes 3 and
            // viewAs is stored as false; the next tap gives span 1 and true.
            if (prefUtil.viewAs) {
                logEvent("Home_list_gridview_tap")
                onClickDisplay(3)
                prefUtil.viewAs = false
            } else {
                onClickDisplay(1)
                logEvent("Home_list_listview_tap")
                prefUtil.viewAs = true
            }
        }

        R.id.menuNewAlbum -> {
            showDialogNewAlbum()
        }
    }
}

fun HomeFragment.select() {
    // Global flag read outside this file; unSelect sets it back to false.
    Constants.checkClick = true
    binding.fbImport.gone()
    binding.toolBar.gone()
    binding.toolBarChoose.show()
    binding.lnTool.show()
}

fun HomeFragment.unSelect() {
    logEvent("AlbumSelect_Back_tap")
    Constants.checkClick = false
    binding.fbImport.show()
    binding.toolBar.show()
    binding.toolBarChoose.gone()
    binding.lnTool.gone()
}

fun HomeFragment.showDialogSort() {
    logEvent("Home_sortby_sheet_show")
    context?.let {
        // The chosen code is stored before the reload. The name is built only for analytics: 3
        // logs "NAME", and any code outside 1 to 4 logs "Time Created".
        DialogUtils.showDialogSort(
            it, sortBy = prefUtil.sortBy, onOk = { int ->
                prefUtil.sortBy = int
                val ename = when (int) {
                    1 -> "DATE_MODIFIED"
                    2 -> "DATE_TAKE"
                    3 -> "NAME"
                    4 -> "SIZE"
                    else -> "Time Created"
                }
                logParams("Home_sortby_OK_param") {
                    param("sortby_name",ename)
                }
                initAlbum()
            },
            onCancel = {
                logEvent("Home_sortby_cancel_tap")
            }
        )
    }
}

fun HomeFragment.showDialogNewAlbum() {
    logEvent("Home_list_newalbum_tap")
    logEvent("Home_createnewalbum_dia_show")
    context?.let {
        // An empty name is still passed to addAlbum and logged as Default. A non-empty name is
        // checked against listAlbum through getUniqueNameFile.
        DialogUtils.showDialogCreateNewAlbum(it, onCancel = {
            logEvent("Home_createnewalbum_dia_cancel_tap")
        }, onOk = { name ->
            logEvent("Home_createnewalbum_dia_OK_tap")
            if (name.isNotEmpty()) {
                logParams("Home_createnewalbum_param"){
                    // The analytics value is the fixed text "Custom_name", never the typed name.
                    param("Album_name","Custom_name")
                }
                val newName = getUniqueNameFile(name, listAlbum)
                // An unchanged result means no clash, so the typed name is added directly.
                // Otherwise the user is asked, and only confirming adds newName; cancelling adds
                // nothing.
                if (name == newName) {
                    albumActionViewModel.addAlbum(name) {
                        initAlbum()
                    }
                } else {
                    logEvent("Home_NameExisted_dia_Show")
                    context?.let {
                        DialogUtils.showDialogRenameExist(it,onCancel = {
                            logEvent("Home_NameExisted_dia_Cancel_tap")
                        }, onConfirm = {
                            logEvent("Home_NameExisted_dia_OK_tap")
                            albumActionViewModel.addAlbum(newName) {
                                initAlbum()
                            }
                        }, name = name, newName = newName)
                    }
                }
            } else {
                logParams("Home_createnewalbum_param"){
                    param("Album_name","Default")
                }
                albumActionViewModel.addAlbum(name) {
                    initAlbum()
                }
            }
        })
    }
}

/**
 * Skips work when layoutManager is null or already has this span. The adapter gets the same count
 * so its item layout matches the columns.
 */
private fun HomeFragment.onClickDisplay(grid: Int) {
    layoutManager?.let {
        if (it.spanCount != grid) {
            it.spanCount = grid
            albumAdapter.setSpanCount(grid)
        }
    }
}

fun HomeFragment.hideDelete(){
    // Disables the container, text and icon together and swaps in the dimmed icon and colour;
    // requireContext throws if the fragment is detached.
    binding.clDelete.isEnabled = false
    binding.tvDelete.isEnabled = false
    binding.ivDelete.isEnabled = false
    binding.ivDelete.setImageResource(R.drawable.ic_trash_hide)
    binding.tvDelete.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_text_hide))
}

fun HomeFragment.showDelete(){
    binding.clDelete.isEnabled = true
    binding.tvDelete.isEnabled = true
    binding.ivDelete.isEnabled = true
    binding.ivDelete.setImageResource(R.drawable.ic_trash)
    binding.tvDelete.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
}

fun HomeFragment.hideRename(){
    binding.clRename.isEnabled = false
    binding.tvRename.isEnabled = false
    binding.ivRename.isEnabled = false
    binding.ivRename.setImageResource(R.drawable.ic_pen_hide)
    binding.tvRename.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_text_hide))
}

fun HomeFragment.showRename(){
    binding.clRename.isEnabled = true
    binding.tvRename.isEnabled = true
    binding.ivRename.isEnabled = true
    binding.ivRename.setImageResource(R.drawable.ic_pen)
    binding.tvRename.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
}

fun HomeFragment.showGuide(){
    // While the guide overlay is shown, the settings and more buttons are disabled so the menu
    // cannot open over it.
    binding.clGuide.show()
    binding.ivGuide.show()
    binding.tvGuide.show()
    binding.ivSetting.isEnabled = false
    binding.ivMore.isEnabled = false
}

fun HomeFragment.hideGuide(){
    binding.clGuide.gone()
    binding.ivGuide.gone()
    binding.tvGuide.gone()
    binding.ivSetting.isEnabled = true
    binding.ivMore.isEnabled = true
    // Stores that the guide has been dismissed.
    prefUtil.isGuide = true
}

fun HomeFragment.openActivityForResult(intent: Intent) {
    // Import state is reset before the launch. Any exception from launch is swallowed, so a failed
    // launch still leaves the import cleared.
    reopenImport = false
    clearImport()
    try {

        startForResult.launch(intent)
    } catch (_: Exception) {
    }
}


fun HomeFragment.showViewLoading(isShow: Boolean) {
    if (isShow) {
        logEvent("AlbumSelect_Processing_dia_show")
        // The import button stays disabled for as long as the overlay spins; false re-enables it
        // and stops the animation.
        binding.fbImport.isEnabled = false
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        binding.includeLoading.ivIcon.animRotation()
    } else {
        binding.fbImport.isEnabled = true
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}

// Plain-function forms of the two extensions above, as the fragment and its listener pieces call them.
@JvmName("openActivityForResultOf")
fun openActivityForResult(fragment: HomeFragment, intent: Intent) {
    // The extension and this function both compile to a static method taking (HomeFragment,
    // Intent) in the same file class, so the JvmName is what keeps their JVM signatures apart.
    fragment.openActivityForResult(intent)
}

@JvmName("showViewLoadingOf")
fun showViewLoading(fragment: HomeFragment, isShow: Boolean) {
    fragment.showViewLoading(isShow)
}

// A second back press within two seconds closes the activity
fun HomeFragment.onBackPressed() {
    if (doubleBackToExitPressedOnce) {
        showViewLoading(false)
        initAlbum()
        // If a job exists, it is cancelled and a full media reload is posted to the main looper
        // for 3500 ms later. That post is not tied to the fragment, so it still runs after finish
        // below, and any exception it throws is swallowed.
        job?.let {
            it.cancel()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    try {
                        viewModelSelectVideo.getAllImageAndVideo()
                    } catch (_: Exception) {

                    }
                },
                3500
            )
        }
        lifecycleActivity?.finish()
        return
    }
    // Example: a press at 0 s sets the flag and shows the toast. A press at 1.5 s finishes the
    // activity. A press at 2.5 s finds the flag already reset and only shows the toast again.
    this.doubleBackToExitPressedOnce = true
    displayToast(getString(R.string.click_back_again_to_exit))
    Handler(Looper.getMainLooper()).postDelayed(
        { doubleBackToExitPressedOnce = false },
        2000
    )
}
