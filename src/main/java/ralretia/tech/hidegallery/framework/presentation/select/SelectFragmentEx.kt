/*
 * Extension functions on SelectFragment that run the media import screen: a loading overlay, back
 * handling, an album picker and the import action. The selection lives in shared companion state.
 * hashMapSelect and hashMapDate hold the picked items, and listIdFolder and listFolderSelect hold
 * one slot per tab. All of them are read or written through POSITION_SELECT, where 0, 1 and 2 are
 * the All, Photo and Video tabs. An import sends a copy of the selected values to
 * mediaActionViewModel.addListMedia and keeps the returned job so back and cancel can stop it. On
 * success the maps are cleared, the media list is reloaded and the screen moves to the album.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.framework.presentation.select.SelectFragment.Companion.POSITION_SELECT
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter.Companion.hashMapDate
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter.Companion.hashMapSelect
import ralretia.tech.hidegallery.framework.presentation.select.adapter.FolderAdapter
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ParentAdapter.Companion.listIdFolder
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.animRotation
import ralretia.tech.hidegallery.util.setPreventDoubleClick

/**
 * Hiding the overlay also clears the icon's animation, so the rotation does not keep running on a
 * view that is gone.
 */
fun SelectFragment.showViewLoading(isShow: Boolean) {
    if (isShow) {
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        binding.includeLoading.ivIcon.animRotation()
    } else {
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}

fun SelectFragment.initOnBackPressed() {
    // The callback is tied to the fragment's lifecycle and enabled at once, so it replaces the
    // default back action. That is why it must call popBackStack itself at the end.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        showViewLoading(false)
        // job is never reset to null, so once any import has started, every back press cancels it
        // (a no-op if it already finished) and reloads the media list.
        job?.let {
            it.cancel()
            viewModelSelectVideo.getAllImageAndVideo()
        }
        // These maps live in a companion object and outlive the fragment. Clearing them stops the
        // next visit from starting with old picks.
        hashMapSelect.clear()
        hashMapDate.clear()
        // A POSITION_SELECT outside 0..2 logs nothing but still navigates back.
        when (POSITION_SELECT) {
            0 -> {
                logEventScreen("Allimport_Back_tap")
            }

            1 -> {
                logEventScreen("Photoimport_Back_tap")
            }

            2 -> {
                logEventScreen("Videoimport_Back_tap")
            }
        }
        navController.popBackStack()
    }
}

// One "all albums" entry per tab, indexed by POSITION_SELECT
fun SelectFragment.initListFolderSelect() {
    // Insertion order sets the index, with typeFolder 3, 1 and 2 at indices 0, 1 and 2. The id -1L
    // marks the synthetic entry. This must run before the picker callback writes
    // listFolderSelect[POSITION_SELECT], or that write goes out of bounds.
    listFolderSelect.add(
        Folder(
            id = -1L,
            name = getString(R.string.all_album),
            typeFolder = 3
        )
    )
    listFolderSelect.add(
        Folder(
            id = -1L,
            name = getString(R.string.all_album),
            typeFolder = 1
        )
    )
    listFolderSelect.add(
        Folder(
            id = -1L,
            name = getString(R.string.all_album),
            typeFolder = 2
        )
    )
}

fun SelectFragment.initRvShowFolder() {
    // The chosen folder is recorded only for the current tab. The label, the tab's slot in
    // listIdFolder and listFolderSelect, and a FolderPosition sent through updateDataViewModel are
    // all updated, and then the picker closes.
    folderAdapter = FolderAdapter { it: Folder ->
        binding.tvNameFolder.text = it.name
        // This mutates the Folder object the adapter handed over, not a copy.
        it.postion = POSITION_SELECT
        listIdFolder[POSITION_SELECT] = it.id
        listFolderSelect[POSITION_SELECT] = it
        updateDataViewModel.upDateFolder(FolderPosition(it, POSITION_SELECT))
        showViewSelectFolder(false)
        when (POSITION_SELECT) {
            0 -> {
                logParams("Allimport_Album_param") {
                    param("Album_name", it.name)
                }
            }

            1 -> {
                logParams("Photoimport_Album_param") {
                    param("Album_name", it.name)
                }
            }

            2 -> {
                logParams("Videoimport_Album_param") {
                    param("Album_name", it.name)
                }
            }
        }
    }
    binding.rvFolderSelect.also {
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = folderAdapter
    }
}

/**
 * INVISIBLE keeps the list's layout space, and viewClickFolder acts as the tap-outside area that
 * closes the picker.
 */
fun SelectFragment.showViewSelectFolder(isShow: Boolean) {
    if (isShow) {
        binding.rvFolderSelect.visibility = View.VISIBLE
        binding.viewClickFolder.visibility = View.VISIBLE
    } else {
        binding.rvFolderSelect.visibility = View.INVISIBLE
        binding.viewClickFolder.visibility = View.INVISIBLE
    }
}

/**
 * The selected values are copied into an ArrayList before the call, so clearing hashMapSelect
 * later does not change the list being imported.
 */
fun SelectFragment.onClickImport() {
    showViewLoading(true)
    job = mediaActionViewModel.addListMedia(
        idAlbum,
        ArrayList(hashMapSelect.values).toList()
    ) {
        // An empty result means every copy failed; any imported item counts as success.
        if (it.isNotEmpty()) {
            viewModelSelectVideo.getAllImageAndVideo()
            hashMapDate.clear()
            hashMapSelect.clear()
            showViewLoading(false)
            safeNav(
                R.id.selectFragment,
                SelectFragmentDirections.actionSelectFragmentToAlbumFragment(idAlbum)
            )

        } else {
            // Any exception thrown while showing the warning is swallowed, so the result callback
            // cannot crash the screen.
            runCatching {
                context?.let { it1 ->
                    DialogUtils.showToastWarning(
                        it1,
                        binding.groupDialog,
                        R.string.import_failed_please_try_again_later
                    ) {

                    }
                }
            }
        }
    }
}

fun SelectFragment.initListener(dataLocal: DataLocal) {
    binding.tvNameFolder.setPreventDoubleClick {
        when (POSITION_SELECT) {
            0 -> {
                // Each tab filters the folders differently: All keeps every folder, Photo keeps
                // typeFolder 2 or 3, and Video keeps 1 or 3. For example, a folder with typeFolder
                // 1 appears under All and Video but not under Photo.
                listFolder = dataLocal.listFolder
                logEvent("Allimport_Album_tap")
                logEvent("Allimport_AlbumList_show")
            }

            1 -> {
                listFolder = dataLocal
                    .listFolder
                    .filter { folder -> folder.typeFolder == 2 || folder.typeFolder == 3 }
                    .toMutableList()
                logEvent("Photoimport_Album_tap")
                logEvent("Photoimport_AlbumList_show")
            }

            2 -> {
                listFolder = dataLocal
                    .listFolder
                    .filter { folder -> folder.typeFolder == 1 || folder.typeFolder == 3 }
                    .toMutableList()
                logEvent("Videoimport_Album_tap")
                logEvent("Videoimport_AlbumList_show")
            }
        }
        // listFolder is assigned before setDataFolder runs, so the adapter receives the list
        // filtered for this tab.
        setDataFolder()
        showViewSelectFolder(true)
    }
    binding.viewClickFolder.setOnClickListener {
        showViewSelectFolder(false)
    }
    binding.tvImport.setOnClickListener {
        when (POSITION_SELECT) {
            0 -> {
                logEvent("Allimport_Import_tap")
            }

            1 -> {
                logEvent("Photoimport_Import_tap")
            }

            2 -> {
                logEvent("Videoimport_Import_tap")
            }
        }
        showViewLoading(true)
        // This path logs per tab and ends in a completion dialog with a possible ad, where
        // onClickImport navigates straight away.
        job = mediaActionViewModel.addListMedia(
            idAlbum,
            ArrayList(hashMapSelect.values).toList()
        ) {
            // Choose_number is the size of the returned result, which can be smaller than the
            // number of items selected.
            if (it.isNotEmpty()) {
                when (POSITION_SELECT) {
                    0 -> {
                        logParams("Allimport_Choose_Param") {
                            param("Choose_number", it.size.toString())
                        }
                    }

                    1 -> {
                        logParams("Photoimport_Choose_Param") {
                            param("Choose_number", it.size.toString())
                        }
                    }

                    2 -> {
                        logParams("Videoimport_Choose_Param") {
                            param("Choose_number", it.size.toString())
                        }
                    }
                }
                viewModelSelectVideo.getAllImageAndVideo()
                hashMapDate.clear()
                hashMapSelect.clear()
                showViewLoading(false)
                context?.let { it1 ->
                    DialogUtils.showDialogComplete(it1) {
                        // Without a rating yet, skip the ad and let the album screen ask for one
                        if (prefUtil.isRate || Constants.showDialogRate != 0) {
                            // For example, with isRate false and showDialogRate 0, the flag is set
                            // to true and the album opens with no interstitial.
                            Constants.needShowDialogRate = false
                            showInterToAlbum()
                        } else {
                            Constants.needShowDialogRate = true
                            gotoAlbum()
                        }
                    }
                } ?: run {
                    runCatching {
                        binding.groupDialog.visibility = View.VISIBLE
                        context?.let { it1 ->
                            DialogUtils.showToastWarning(
                                it1,
                                binding.groupDialog,
                                R.string.import_failed_please_try_again_later
                            ) {
                            }
                        }
                    }
                }
            } else {
                // On an empty result the overlay is hidden first, then groupDialog is made visible
                // to host the warning.
                showViewLoading(false)
                runCatching {
                    binding.groupDialog.visibility = View.VISIBLE
                    context?.let { it1 ->
                        DialogUtils.showToastWarning(
                            it1,
                            binding.groupDialog,
                            R.string.import_failed_please_try_again_later
                        ) {
                        }
                    }
                }
            }
        }
    }
    // The maps are cleared before popping. Unlike the back callback, this path does not cancel a
    // running job.
    binding.imvCancel.setPreventDoubleClick {
        hashMapSelect.clear()
        hashMapDate.clear()
        navController.popBackStack()
        when (POSITION_SELECT) {
            0 -> {
                logEvent("Allimport_Back_tap")
            }

            1 -> {
                logEvent("Photoimport_Back_tap")
            }

            2 -> {
                logEvent("Videoimport_Back_tap")
            }
        }

    }
    // The empty listener consumes taps, so touches on the loading overlay do not reach the views
    // beneath it.
    binding.includeLoading.clLoading.setOnClickListener { }
    // The No button on the overlay stops a running import and reloads the media list. The stale
    // job reference stays in place.
    binding.includeLoading.tvNo.setPreventDoubleClick {
        showViewLoading(false)
        job?.let {
            it.cancel()
            viewModelSelectVideo.getAllImageAndVideo()
        }
    }
}

fun SelectFragment.showInterToAlbum() {
    // Both onNextAction and onErrorLoad call gotoAlbum, so navigation happens whether the ad shows
    // or fails to load within the 7000 ms timeout.
    showAdInter(
        keyAdsConstant = "ADMOB_Gallery-Import_Interstitial",
        time_out = 7000L,
        messageLoading = "Loading data, action may contain ads",
        onNextAction = {
            gotoAlbum()
        },
        onNextActionDone = {
        },
        onErrorLoad = {
            Log.i("destroy", "fail")
            gotoAlbum()
        },
        onAdShowComplate = {
        },
    )
}

fun SelectFragment.gotoAlbum() {
    // Navigation is posted to the main looper and runs 300 ms later, not inside the dialog or ad
    // callback that called this.
    Handler(Looper.getMainLooper()).postDelayed({
        safeNavWhenStarted(
            R.id.selectFragment,
            SelectFragmentDirections.actionSelectFragmentToAlbumFragment(idAlbum)
        )
    }, 300L)
}
