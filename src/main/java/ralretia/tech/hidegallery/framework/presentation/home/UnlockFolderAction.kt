/*
 * Receives the media of one selected album and unlocks it into the given folder. For a non-null
 * list it shows loading, starts mediaActionViewModel.unLockMediaList and keeps the returned job in
 * fragment.job. The unlock callback refreshes the media, then updates the album. The lambda passed
 * to upDateAlbum hides loading and shows a completion dialog that logs the elapsed time and resets
 * the selection controls. A null unlock result, or a null return from upDateAlbum, instead hides
 * loading and shows a failure warning.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.DialogUtils

public class UnlockFolderAction(
    private val fragment: HomeFragment,
    private val folder: String,
    private val entry: MutableMap.MutableEntry<Int, Album>
) : Function1<List<Media>?, Unit> {
    public override fun invoke(
        listMedia: List<Media>?
    ): Unit {
        // A null media list does nothing: no loading view appears and no job is stored.
        if (listMedia != null) {
            val startTime = System.currentTimeMillis()
            fragment.showViewLoading(true)
            // Only the exact string "ORIGINAL" passes true; any other folder passes false.
            // Because of short-circuiting, upDateAlbum runs only for a non-null result.
            fragment.job = fragment.mediaActionViewModel.unLockMediaList(listMedia, folder == "ORIGINAL", { it: Media? ->
                fragment.viewModelSelectVideo.getAllImageAndVideo()
                // Warn when nothing was unlocked or the album could not be updated
                if (it == null || fragment.albumActionViewModel.upDateAlbum(entry.value, entry.value.idAlbum, {
                    fragment.showViewLoading(false)
                    val context = fragment.getContext()
                    if (context != null) {
                        DialogUtils.showDialogComplete(context, {
                            // endTime is read inside the completion dialog's callback, so the
                            // logged span runs from startTime until that callback runs.
                            val endTime = System.currentTimeMillis()
                            // The difference is formatted as a time of day. For example, 83000 ms
                            // gives 01:23 in a whole-hour time zone, and spans of an hour or more
                            // wrap because hours are not shown.
                            val sdf = SimpleDateFormat("mm:ss")
                            fragment.logParams("AlSelect_Processing_timeout_check_param") {
                                param("Timeout_check", sdf.format(endTime - startTime))
                            }
                            fragment.viewModelSelectVideo.getAllImageAndVideo()
                            fragment.initAlbum()
                            fragment.binding.tvSelect.setText(
                                fragment.getString(
                                    R.string.selected
                                ) + " 0"
                            )
                            fragment.hideDelete()
                            fragment.hideRename()
                            fragment.binding.tvUnlock.isEnabled = false
                            fragment.binding.tvUnlock.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.color_text_hide
                                )
                            )
                            fragment.albumAdapter.isLongClick = true
                        })
                    }
                }) == null) {
                    fragment.showViewLoading(false)
                    // Any exception while showing the warning is swallowed by runCatching.
                    runCatching {
                        val context = fragment.getContext()
                        if (context != null) {
                            DialogUtils.showToastWarning(context, fragment.binding.groupDialog, R.string.import_failed_please_try_again_later, {})
                        }
                    }
                }
            })
        }
    }
}
