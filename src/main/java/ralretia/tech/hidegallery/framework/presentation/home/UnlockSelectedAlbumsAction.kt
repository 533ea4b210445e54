/*
 * Unlocks the albums selected on the home screen once the user confirms the unlock dialog, which
 * passes a folder string to its confirm callback. For each selected album, the url and size
 * counters are reset and its media are fetched. On the main dispatcher, each file not yet hidden
 * may go through MediaStorageUtils.hiddenMediaExternal and scanFileInDevice. splitIntoUnsecret
 * then swaps the old album for a new one in listAlbum, drops it from selectedAlbums and refreshes
 * the adapter and the empty state.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.MediaStorageUtils
import ralretia.tech.hidegallery.util.MediaUtils
import java.io.File

/**
 * Unlocks every album selected in selectedAlbums. Each album is handled in its own asynchronous callback,
 * so the list and the adapter are updated once per album.
 */
class UnlockSelectedAlbumsAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("AlbumSelect_Unlock_tap")
        fragment.logEvent("AlbumSelect_Unlock_Dia_show")
        fragment.context?.let {
            DialogUtils.showDialogUnlock(
                it, {
                    // The first callback only logs, so no album is touched.
                    fragment.logEvent(EVENT_UNLOCK_MULTI_DIA_NO)
                }) { folder ->
                fragment.logParams("AlbumSelect_ChooseUnlock_Param") {
                    // This count is taken before the loop, so it is the full number chosen,
                    // whatever the later callbacks remove.
                    param(
                        "ChooseUnlock_Number",
                        fragment.selectedAlbums.size.toString()
                    )
                }
                fragment.logParams("AlbumSelect_Unlock_Folder_Param") {
                    param(EVENT_UNLOCK_MULTI_UNLOCK_FOLDER_INFO, folder)
                }
                fragment.logEvent("AlbumSelect_Unlock_Dia_Yes_tap")

                fragment.selectedAlbums.entries.forEach {
                    // These fields are reset on the selected album object itself, and that same
                    // object is later handed to splitIntoUnsecret.
                    it.value.urlAlbum = "default"
                    it.value.sizeVideo = 0
                    it.value.sizeImage = 0
                    fragment.mediaActionViewModel.getMediaByIdAlbum(
                        it.value.idAlbum
                    ) { data ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // An empty album, too, reaches splitIntoUnsecret and leaves selectedAlbums.
                            if (data != null) {
                                // String.toBoolean is true only for "true", ignoring case. When it
                                // is true, no file is touched; otherwise each file not yet hidden
                                // is passed to hiddenMediaExternal and then to scanFileInDevice.
                                data.forEach { media ->
                                    if (!folder.toBoolean() && !File(media.urlFile).isHidden) {
                                        MediaStorageUtils.hiddenMediaExternal(
                                            File(media.urlFile)
                                        )
                                        MediaUtils.scanFileInDevice(
                                            File(
                                                media.urlFile
                                            ), fragment.context
                                        )
                                    }
                                }
                                // When data is null this call is skipped, so that album stays
                                // selected with its url and sizes already reset.
                                fragment.albumActionViewModel.splitIntoUnsecret(
                                    it.value
                                ) { data ->
                                    fragment.listAlbum.removeIf { album ->
                                        album.idAlbum == data.albumOld?.idAlbum
                                    }
                                    // albumOld and albumNew must both be non-null here; the old
                                    // entry is removed by id and the new one appended, so
                                    // sortAlbum decides where it appears.
                                    fragment.listAlbum.add(data.albumNew!!)
                                    fragment.selectedAlbums.remove(data.albumOld!!.idAlbum)
                                    // The adapter's selection and list are reassigned from the
                                    // fragment after each album, keeping them in step with the
                                    // removal just made.
                                    fragment.albumAdapter.selectedAlbums =
                                        fragment.selectedAlbums
                                    fragment.albumAdapter.listAlbum =
                                        fragment.listAlbum
                                    fragment.albumAdapter.submitList(
                                        fragment.sortAlbum(
                                            fragment.prefUtil, fragment.listAlbum
                                        )
                                    )
                                    fragment.albumAdapter.notifyDataSetChanged()
                                    // The tool row hides only after the last selected album has
                                    // been split.
                                    if (fragment.selectedAlbums.size == 0) {
                                        fragment.mView?.ctMoreAction?.visibility = View.GONE
                                    }
                                    fragment.checkDataEmpty()
                                    fragment.updateAlbumOnDetail(data)
                                }
                            }
                            CoroutineScope(Dispatchers.Main).launch {
                                fragment.mView?.ivRefreshSync?.clearAnimation()
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The tool row that shows while albums are selected. */
private val View.ctMoreAction: View?
    get() = findViewById(R.id.lnTool)

/** fragment_home has no refresh view. */
private val View.ivRefreshSync: View?
    get() = null
