/*
 * Extension functions that run the album screen's UI: click and scroll handlers, selection mode,
 * the import panel, two guide overlays, the loading overlay and back handling. Selection state is
 * shared through the static ChildrenAlbumAdapter.isLongClick, hashMapSelect and hashMapDate.
 * showViewSelect and upDateCountSelect read that state, and unSelect clears it and rebinds the
 * parent rows. Unlocking stores its work in job, so the loading "No" button and the back press can
 * cancel it, call initData and re-query media after a delay. Camera and video imports record
 * captureType and imageUri before launching through startForResult, while gallery import navigates
 * to the select screen.
 */
package ralretia.tech.hidegallery.framework.presentation.album

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ParentAlbumAdapter
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.PermissionUtils
import ralretia.tech.hidegallery.util.gone
import ralretia.tech.hidegallery.util.animRotation
import ralretia.tech.hidegallery.util.setPreventDoubleClick
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView
import ralretia.tech.hidegallery.util.show

/**
 * Attaches every listener on the album screen, so binding must already be inflated when this is
 * called.
 */
fun AlbumFragment.initListener() {
    setPreventDoubleClick(binding.includeSelect.ivClose) {
        logEvent("ItemSelect_Back_tap")
        unSelect()
    }
    setPreventDoubleClick(binding.ivMore) {
        logEvent("Album_Listbutton_tap")
        moreMenu()
    }

    setPreventDoubleClick(binding.ivBack) {
        logEvent("Album_Back_tap")
        navController.popBackStack(R.id.homeFragment, false)
    }

    setPreventDoubleClick(binding.includeSelect.tvUnlock) {
        logEvent("ItemSelect_Unlock_tap")
        hideGuide3()
        prefUtil.isGuideUnlock = true
        logEvent("ItemSelect_Unlock_Dia_show")
        context?.let {
            DialogUtils.showDialogUnlock(
                it, {
                    logEvent("ItemSelect_Unlock_Dia_No_tap")
                },
                {
                    logEvent("ItemSelect_Unlock_Dia_Yes_tap")
                    // The list is built from the shared selection map at the call below, before
                    // unSelect on the following line clears that map.
                    val listSelect = ChildrenAlbumAdapter.hashMapSelect.values
                    // The dialog passes a string back: "ORIGINAL" unlocks with isOrigin = true,
                    // and any other value is logged as "Gomin" and unlocks with isOrigin = false.
                    if (it == "ORIGINAL") {
                        logParams("AlbumSelect_Unlock_Folder_Param", { param("ChooseFolder_name", "Original") })
                    } else {
                        logParams("AlbumSelect_Unlock_Folder_Param", { param("ChooseFolder_name", "Gomin") })
                    }
                    unlockMedia(it == "ORIGINAL", listSelect.toList())
                    unSelect()
                }
            )
        }
    }

    // Scrolling down (dy > 0) collapses the import button, and any other delta expands it. That
    // includes dy = 0 or negative, so a pass with no vertical movement also expands it.
    binding.rvParent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                binding.fbImport.collapse()
            } else {
                binding.fbImport.expand()
            }
        }
    })

    setPreventDoubleClickScaleView(binding.fbImport) {
        // The panel toggles on its current visibility, so the button opens it when hidden and
        // closes it when shown.
        if (binding.clImport.isVisible) {
            showViewImport(false)
        } else {
            showViewImport(true)
        }
    }

    // Taps within 1000 ms are dropped. The capture only starts once PermissionUtils grants
    // permission, and the denied callback does nothing.
    setPreventDoubleClickScaleView(binding.ivCamera, 1000) {
        lifecycleActivity?.let { context ->
            logEvent("Album_importCamera_tap")
            PermissionUtils.checkPermission(context, {
                captureType = "CAMERA"
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                // The target file is named with the current epoch milliseconds plus ".jpg" under
                // DCIM/Camera on external storage, so two captures get different names unless they
                // start in the same millisecond.
                val file = File(
                    Environment.getExternalStorageDirectory(),
                    "DCIM/Camera/" +
                        System.currentTimeMillis().toString() + ".jpg"
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                // Reset the VM policy so a file:// Uri can be handed to the capture app
                val builder: StrictMode.VmPolicy.Builder =
                    StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                // captureType and imageUri are set before the launch so the startForResult
                // callback can tell what was captured and where it was written.
                imageUri = Uri.fromFile(file)
                commonViewModel.hideNextLogin = true
                // Closes the import panel before the capture app takes over.
                showViewImport(false)
                openActivityForResult(intent)
            }, { })
        }
    }
    setPreventDoubleClickScaleView(binding.ivVideo, 1000) {
        logEvent("Album_importVideo_tap")
        lifecycleActivity?.let { context ->
            PermissionUtils.checkPermission(context, {
                captureType = "VIDEO"
                val file = File(
                    Environment.getExternalStorageDirectory(),
                    "DCIM/Camera/" +
                        System.currentTimeMillis().toString() + ".mp4"
                )
                val intent = Intent("android.media.action.VIDEO_CAPTURE")
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                // In MediaStore, a video quality of 1 requests high quality; 0 would be low.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                // Reset the VM policy so a file:// Uri can be handed to the capture app
                val builder: StrictMode.VmPolicy.Builder =
                    StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                imageUri = Uri.fromFile(file)
                commonViewModel.hideNextLogin = true
                showViewImport(false)
                openActivityForResult(intent)
            }, { })
        }
    }
    setPreventDoubleClickScaleView(binding.ivGallary, 1000) {
        logEvent("Album_importGallery_tap")
        lifecycleActivity?.let { context ->
            PermissionUtils.checkPermission(context, {
                // Gallery import only navigates when album is loaded; with a null album the tap
                // just logs.
                album?.let {
                    nextFragmentSelect(it)
                }
            }, { })
        }
    }
    // Tapping either the guide overlay or its image dismisses the first guide and records the
    // dismissal in prefs.
    binding.clGuide.setOnClickListener {
        hideGuide()
        prefUtil.isGuideAlbum = true
    }
    binding.ivGuide.setOnClickListener {
        hideGuide()
        prefUtil.isGuideAlbum = true
    }
    binding.clGuide3.setOnClickListener {
        hideGuide3()
        prefUtil.isGuideUnlock = true
    }

    // Consume clicks so they don't reach the views underneath
    binding.clImport.setOnClickListener { }
    // Delete, move and share are only enabled by upDateCountSelect while the selection is
    // non-empty. Share ignores repeat taps for 3000 ms.
    setPreventDoubleClick(binding.btnDelete) {
        logEvent("ItemSelect_Delete_tap")
        showDelete()
    }
    setPreventDoubleClick(binding.btnMove) {
        logEvent("ItemSelect_Move_tap")
        showMove()
    }
    setPreventDoubleClick(binding.btnShare, 3000) {
        logEvent("ItemSelect_Share_tap")
        sharePathsIntent()
    }
    binding.includeLoading.clLoading.setOnClickListener { }
    // Hides the overlay. If an unlock job exists, it cancels it, reloads the album data and
    // re-queries all media 3500 ms later, discarding any exception from that query. With a null
    // job, only the overlay is hidden.
    setPreventDoubleClick(binding.includeLoading.tvNo) {
        showViewLoading(false)
        job?.let {
            it.cancel()
            initData()
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    viewModelSelectVideo.getAllImageAndVideo()
                } catch (e: java.lang.Exception) {
                }
            }, 3500)
        }
    }
}

/**
 * Toolbar and top select bar switch with INVISIBLE, which keeps their layout space, while the
 * import button and bottom action bar use GONE. Entering selection mode also refreshes the count
 * and button states.
 */
fun AlbumFragment.showViewSelect(isShow: Boolean) {
    if (isShow) {
        logEvent("ItemSelect_show")
        logEventScreen("ItemSelect_view")
        binding.toolBar.visibility = View.INVISIBLE
        binding.includeSelect.clTopSelect.visibility = View.VISIBLE
        binding.fbImport.visibility = View.GONE
        binding.llSelect.visibility = View.VISIBLE
        upDateCountSelect()
    } else {
        binding.toolBar.visibility = View.VISIBLE
        binding.fbImport.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        binding.includeSelect.clTopSelect.visibility = View.INVISIBLE
    }
}

/**
 * With at least one selected item, the count shows the map size (for example, 3 entries shows "3")
 * and all four actions are enabled at alpha 1. With none, the count shows "0" and the actions are
 * disabled at alpha 0.4.
 */
fun AlbumFragment.upDateCountSelect() {
    if (ChildrenAlbumAdapter.hashMapSelect.values.isNotEmpty()) {
        binding.includeSelect.tvCountSelect.text = ChildrenAlbumAdapter.hashMapSelect.values.size.toString()
        binding.includeSelect.tvUnlock.alpha = 1f
        binding.includeSelect.tvUnlock.isEnabled = true
        binding.btnDelete.alpha = 1f
        binding.btnDelete.isEnabled = true
        binding.btnMove.alpha = 1f
        binding.btnMove.isEnabled = true
        binding.btnShare.alpha = 1f
        binding.btnShare.isEnabled = true
    } else {
        binding.includeSelect.tvCountSelect.text = "0"
        binding.includeSelect.tvUnlock.alpha = 0.4f
        binding.includeSelect.tvUnlock.isEnabled = false
        binding.btnDelete.alpha = 0.4f
        binding.btnDelete.isEnabled = false
        binding.btnMove.alpha = 0.4f
        binding.btnMove.isEnabled = false
        binding.btnShare.alpha = 0.4f
        binding.btnShare.isEnabled = false
    }

    // The unlock guide reappears on every count update until isGuideUnlock is set, either by
    // tapping Unlock or by tapping the guide.
    if (!prefUtil.isGuideUnlock) {
        showGuide3()
        logEvent("FO_Album_TutUnlock_show")
    }
}

/**
 * The PopupMenu only supplies the inflated menu and its click listener. MenuPopupHelper displays
 * it so icons can be forced on, and this requires lifecycleActivity to be non-null.
 */
fun AlbumFragment.moreMenu() {
    context?.let {
        val popup = PopupMenu(it, binding.ivMore, Gravity.END, 0, R.style.MyPopupMenu)
        popup.inflate(R.menu.menu_album)
        popup.setOnMenuItemClickListener {
            setOnClickMenu(it.itemId)
            true
        }
        menuHelper = MenuPopupHelper(
            lifecycleActivity!!,
            popup.menu as MenuBuilder,
            binding.ivMore
        )
        menuHelper?.setForceShowIcon(true)
        menuHelper?.show()
    }
}

/**
 * Rename fetches all albums (a null list throws). If getUniqueNameFile returns the typed name
 * unchanged, the album is renamed directly. Otherwise a second dialog shows both names, and
 * confirming renames to the returned name. The current album name is passed to the first dialog.
 */
fun AlbumFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuRename -> {
            logEvent("Album_rename_tap")
            logEvent("Album_Rename_Dia_show")
            context?.let {
                DialogUtils.showDialogRename(
                    it,
                    {
                        logEvent("Album_Rename_Dia_No_tap")
                    },
                    {
                        logEvent("Album_Rename_Dia_Yes_tap")
                        albumActionViewModel.getAllAlbum { list ->
                            if (it == getUniqueNameFile(it, list!!)) {
                                // The callback's non-null Album replaces the cached album and the
                                // title text; a null result leaves both as they were.
                                albumActionViewModel.renameAlbum(it, idAlbum) {
                                    it?.let {
                                        album = it
                                        binding.tvNameAlbum.text = it.nameAlbum
                                    }
                                }
                            } else {
                                context?.let { context ->
                                    DialogUtils.showDialogRenameExist(
                                        context,
                                        { },
                                        {
                                            albumActionViewModel.renameAlbum(getUniqueNameFile(it, list), idAlbum) {
                                                it?.let {
                                                    album = it
                                                    binding.tvNameAlbum.text = it.nameAlbum
                                                }
                                            }
                                        },
                                        name = it,
                                        newName =
                                        getUniqueNameFile(it, list)
                                    )
                                }
                            }
                        }
                    },
                    album!!.nameAlbum
                )
            }
        }
        // "Select" calls selectAll, which puts nothing into hashMapSelect itself.
        R.id.menuSelect -> {
            logEvent("Album_Select_tap")
            selectAll()
        }
    }
}

/**
 * With an empty listMedia nothing happens. Otherwise it sets the shared isLongClick flag, enters
 * selection mode and rebinds every parent row.
 */
fun AlbumFragment.selectAll() {
    if (listMedia.isNotEmpty()) {
        ChildrenAlbumAdapter.isLongClick = true
        showViewSelect(true)
        parentAdapter.notifyDataSetChanged()
    }
}

fun AlbumFragment.initOnBackPressed() {
    // Registered with this fragment as lifecycle owner, so the back press is intercepted for as
    // long as that lifecycle is active.
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
        // In selection mode back only leaves selection. Otherwise it runs the same
        // cancel-and-reload as the loading "No" button, with a 2500 ms delay instead.
        if (binding.includeSelect.clTopSelect.isVisible) {
            unSelect()
        } else {
            showViewLoading(false)
            job?.let {
                it.cancel()
                initData()
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        viewModelSelectVideo.getAllImageAndVideo()
                    } catch (e: java.lang.Exception) {
                    }
                }, 2500)
            }
            // Navigates home unless undoUtils exists and checkUndoShow returns true.
            if (null == undoUtils || !undoUtils!!.checkUndoShow()) {
                navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }
}

/**
 * Resets the shared flag and both maps first, then rebinds each parent row with an
 * InfoMessageChanged payload so rows get a partial bind. Row indices are taken from dateAlbum.
 */
fun AlbumFragment.unSelect() {
    ChildrenAlbumAdapter.isLongClick = false
    ChildrenAlbumAdapter.hashMapSelect.clear()
    ChildrenAlbumAdapter.hashMapDate.clear()
    dateAlbum.forEachIndexed { index, _ ->
        parentAdapter.notifyItemChanged(index, ParentAlbumAdapter.InfoMessageChanged())
    }
    showViewSelect(false)
}

/**
 * The returned job is kept so the cancel paths can stop the unlock. A non-null result shows the
 * completion dialog, whose callback hides the overlay, re-queries media and reloads data. A null
 * result shows the failure toast and leaves the loading overlay as it is.
 */
fun AlbumFragment.unlockMedia(isOrigin: Boolean, media: List<Media>) {
    showViewLoading(true)
    val startTime = System.currentTimeMillis()
    job = mediaActionViewModel.unLockMediaList(media, isOrigin) {
        if (it != null) {
            val endTime: Long = System.currentTimeMillis()
            val simpleDateFormat = SimpleDateFormat("mm:ss")
            context?.let { context ->
                DialogUtils.showDialogComplete(context) {
                    showViewLoading(false)
                    viewModelSelectVideo.getAllImageAndVideo()
                    initData()
                }
            }
        } else {
            // Any exception thrown while showing the failure toast is discarded by runCatching.
            runCatching {
                context?.let { context ->
                    DialogUtils.showToastWarning(
                        context,
                        binding.groupDialog,
                        R.string.import_failed_please_try_again_later
                    ) {
                    }
                }
            }
        }
    }
}

/**
 * Opening collapses the import button and swaps its icon to a close icon; closing expands it and
 * restores the images icon. Both branches log an event, including closes triggered from the
 * camera, video and gallery flows.
 */
fun AlbumFragment.showViewImport(isShow: Boolean) {
    if (isShow) {
        logEvent("Album_import_tap")
        reopenImport = true
        // The more button stays disabled while the import panel is open. reopenImport follows the panel's
        // open state.
        binding.ivMore.isEnabled = false
        binding.fbImport.collapse()
        binding.clImport.show()
        binding.fbImport.setIconActionButton(R.drawable.ic_close_button)
    } else {
        logEvent("Album_importCancel_tap")
        reopenImport = false
        binding.ivMore.isEnabled = true
        binding.fbImport.expand()
        binding.clImport.gone()
        binding.fbImport.setIconActionButton(R.drawable.ic_imgs)
    }
}

/**
 * The panel is closed before leaving, so reopenImport is false when the select screen opens with
 * this album's id.
 */
fun AlbumFragment.nextFragmentSelect(album: Album) {
    showViewImport(false)
    safeNav(
        R.id.albumFragment,
        AlbumFragmentDirections.actionAlbumFragmentToSelectFragment(album.idAlbum)
    )
}

/**
 * Only one of the empty state and the list is visible at a time.
 */
fun AlbumFragment.showViewEmpty(isShow: Boolean) {
    if (isShow) {
        binding.clEmpty.visibility = View.VISIBLE
        binding.rvParent.visibility = View.GONE
    } else {
        binding.clEmpty.visibility = View.GONE
        binding.rvParent.visibility = View.VISIBLE
    }
}

/**
 * Launches through the fragment's startForResult launcher, which owns the result handling.
 */
fun AlbumFragment.openActivityForResult(intent: Intent) {
    startForResult.launch(intent)
}

fun AlbumFragment.openImage() {
}

fun AlbumFragment.openVideo() {
}

/**
 * While this guide is shown, more, back and import are disabled; only hideGuide re-enables them.
 */
fun AlbumFragment.showGuide() {
    logEvent("FO_Album_TutSelect_show")
    binding.clGuide.show()
    binding.ivGuide.show()
    binding.tvGuide.show()
    binding.imvItem.show()

    binding.ivMore.isEnabled = false
    binding.ivBack.isEnabled = false
    binding.fbImport.isEnabled = false
}

fun AlbumFragment.hideGuide() {
    binding.clGuide.gone()
    binding.ivGuide.gone()
    binding.tvGuide.gone()
    binding.imvItem.gone()

    binding.ivMore.isEnabled = true
    binding.ivBack.isEnabled = true
    binding.fbImport.isEnabled = true
}

/**
 * Unlike the first guide, the unlock guide only toggles its four views and leaves the controls
 * enabled.
 */
fun AlbumFragment.showGuide3() {
    binding.clGuide3.show()
    binding.ivGuide3.show()
    binding.tvGuide3.show()
    binding.toolBarChooseGuide.show()
}

fun AlbumFragment.hideGuide3() {
    binding.clGuide3.gone()
    binding.ivGuide3.gone()
    binding.tvGuide3.gone()
    binding.toolBarChooseGuide.gone()
}

/**
 * While loading, the import button is disabled and the icon spins; hiding re-enables the button
 * and clears the animation.
 */
fun AlbumFragment.showViewLoading(isShow: Boolean) {
    if (isShow) {
        logEvent("AlbumSelect_Processing_dia_show")
        binding.fbImport.isEnabled = false
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        animRotation(binding.includeLoading.ivIcon)
    } else {
        binding.fbImport.isEnabled = true
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}
