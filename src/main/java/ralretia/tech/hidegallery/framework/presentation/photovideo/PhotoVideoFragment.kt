/*
 * Shows one album's media in a horizontal pager, with toolbar actions to view details, delete,
 * move to another or a new album, share, and unlock to a chosen folder. subscribeObserver loads
 * the album, then its media sorted newest first, hands the list to the adapter and turns the pager
 * to the requested media. The companion's currentItemPosition tracks the visible page across
 * instances; most actions read the item at it, drop that page from the adapter and pop back once
 * none remain. Unlocking shows a loading overlay and keeps its Job so the overlay's cancel button,
 * the close icon and the back button can cancel it. typeItem is switched on every page change and
 * is built into the analytics event names.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.io.File
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.FragmentPhotoVideoBinding
import ralretia.tech.hidegallery.framework.presentation.photovideo.adapter.PhotoVideoPagerAdapter
import ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview.PreviewVideoFragment
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.UndoUtils
import ralretia.tech.hidegallery.util.safeDelay
import ralretia.tech.hidegallery.util.setPreventDoubleClick
import ralretia.tech.hidegallery.util.animAlphaHide
import ralretia.tech.hidegallery.util.animAlphaShow
import ralretia.tech.hidegallery.util.animRotation
import ralretia.tech.hidegallery.util.showToast

@AndroidEntryPoint
class PhotoVideoFragment :
    Hilt_PhotoVideoFragment(FragmentPhotoVideoBinding::inflate) {
    /**
     * Navigation arguments carry IDALBUM, the album to show, and IDMEDIA, the media to open first.
     */
    private val args by navArgs<PhotoVideoFragmentArgs>()
    /**
     * Holds the running unlock request; cancelled by the overlay's cancel button, the close icon
     * and the back callback.
     */
    var job: Job? = null
    /**
     * Set by a move-sheet selection or by a newly created album just before moveMedia reads it.
     */
    var idTargetAlbum = 0
    var album: Album? = null
    /**
     * Used both to load this album's media and to leave this album out of the move sheet.
     */
    val idAlbumData by lazy {
        args.IDALBUM
    }
    /**
     * Only consulted when currentItemPosition is 0, to pick the first page shown.
     */
    val idMedia by lazy {
        args.IDMEDIA
    }

    /**
     * The first callback records the current page in the shared position before opening the video
     * preview, so onResume and subscribeObserver can return to that page afterwards. The second
     * toggles the toolbar and bottom bar.
     */
    var photoVideoAdapter = PhotoVideoPagerAdapter(
        { media, position ->
            logEvent("ViewVideo_Play_tap")
            currentItemPosition = binding.vpMedia.currentItem
            safeNav(
                R.id.photoVideoFragment,
                PhotoVideoFragmentDirections.actionPhotoVideoFragmentToPreviewVideoFragment(
                    media.path
                )
            )
        },
        {
            showHideToolbar()
        },
    )
    /**
     * Either "Photo" or "Video"; stays "Photo" until onPageSelected sees an item with isImage()
     * equal to 1.
     */
    var typeItem = "Photo"

    private var undoUtils: UndoUtils? = null

    /**
     * The pager and its page callback are attached before the show events are logged, so those
     * events carry typeItem as it stands at this point.
     */
    override fun init(view: View) {
        initViewPage()
        initAction()
        initData()
        initOnBackPressed()
        logEvent("View" + typeItem + "_show")
        logEventScreen("View" + typeItem + "_show")
    }

    private fun initData() {
        // Resets the shared Constants.idDeleteMedia marker to -1 each time the screen is
        // initialized.
        Constants.idDeleteMedia = -1
    }

    private fun initAction() {
        binding.btnInfo.setPreventDoubleClick {
            showDetail()
        }
        binding.btnDelete.setPreventDoubleClick {
            showDelete()
        }
        binding.btnMove.setPreventDoubleClick {
            showMove()
        }
        // Share uses a 3000 ms guard instead of the helper's default, so repeated taps while the
        // chooser opens are ignored.
        binding.btnShare.setPreventDoubleClick(3000) {
            showShare()
        }
        binding.btnUnlock.setPreventDoubleClick {
            showUnlock()
        }
        // The close icon hides the overlay, cancels any unlock and resets the shared position to
        // 0, so the next opening of this screen starts from idMedia.
        binding.imageView.setPreventDoubleClick {
            showViewLoading(false)
            logEvent("AlbumSelect_Processing_dia_cancel_tap")
            job?.cancel()
            currentItemPosition = 0
            navController.popBackStack()
            logEvent("View" + typeItem + "_Back_tap")
        }
        // Swallows taps so nothing behind the loading overlay reacts
        binding.includeLoading.clLoading.setOnClickListener {
        }
        // Cancelling from the overlay stops the unlock but keeps the user on this screen.
        binding.includeLoading.tvNo.setPreventDoubleClick {
            logEvent("View" + typeItem + "_Processing_dia_cancel_tap")
            showViewLoading(false)
            job?.cancel()
        }
    }

    /**
     * Only the toolbar's visibility is checked, so the bottom bar is shown or hidden in step with
     * it.
     */
    private fun showHideToolbar() {
        if (binding.toolbar.visibility == View.GONE) {
            binding.bottomBar.animAlphaShow()
            binding.toolbar.animAlphaShow()
        } else {
            binding.bottomBar.animAlphaHide()
            binding.toolbar.animAlphaHide()
        }
    }

    private fun showUnlock() {
        logEvent("View" + typeItem + "_Unlock_tap")
        logEvent("View" + typeItem + "_Unlock_Dia_show")
        context?.let { it ->
            DialogUtils.showDialogUnlock(it, {
                logEvent("View" + typeItem + "_Unlock_Dia_No_tap")
            }) { folder ->
                mediaToUnlock = photoVideoAdapter.getItemAt(binding.vpMedia.currentItem)
                Log.e("TAG", "showUnlock: $mediaToUnlock")
                // Only the exact string "ORIGINAL" selects the original location; any other folder
                // value from the dialog counts as not original.
                val isOriginal =
                    folder == "ORIGINAL"
                unlockMedia(isOriginal, mediaToUnlock?.id)
                logEvent("View" + typeItem + "_Unlock_Dia_Yes_tap")
            }
        }

    }

    private var mediaToUnlock: Media? = null
    /**
     * With a non-null id it shows the overlay, notes the start time in seconds and sends a
     * one-item list to unLockMediaList, keeping the returned Job. A non-null result leads to a
     * completion dialog whose dismissal removes the current page; a null result, or a null id,
     * shows a warning toast instead.
     */
    private fun unlockMedia(isOrigin: Boolean, id: Int?, isShowUndo: Boolean = true) {
        if (isOrigin) {
            if (typeItem == "Photo"){
                logParams("View" + typeItem + "_Unlock_Folder_Check_Param") {
                    param("ChooseFolder_name", "Original")
                }
            }else{
                logParams("ViewPhoto_Unlock_Folder_Param") {
                    param("ChooseFolder_name", "Original")
                }
            }

        } else
            if (typeItem == "Photo"){
                logParams("View" + typeItem + "_Unlock_Folder_Check_Param") {
                    param("ChooseFolder_name", "Gomin")
                }
            }else{
                logParams("ViewPhoto_Unlock_Folder_Param") {
                    param("ChooseFolder_name", "Gomin")
                }
            }

        if (id != null) {
            showViewLoading(true)
            // Whole seconds; when the completion dialog is closed the elapsed time is logged, e.g.
            // start 1000 and close at 1007 logs "7".
            val time = System.currentTimeMillis() / 1000
            logEvent("AlbumSelect_Processing_dia_show")
            mediaToUnlock?.let {
                job = mediaActionViewModel.unLockMediaList(
                    arrayListOf(it), isOrigin
                ) { media ->
                    if (media != null) {
                        showViewLoading(false)
                        context?.let { it1 ->
                            DialogUtils.showDialogComplete(it1) {
                                logParams("View" + typeItem + "_processing_timeout_check_param") {
                                    param(
                                        "Timeout_check",
                                        "${System.currentTimeMillis() / 1000 - time}"
                                    )
                                }
                                showViewLoading(false)
                                // Removes the page at the pager's index at dismissal time, then
                                // leaves the screen if that was the last item.
                                photoVideoAdapter.deletePosition(binding.vpMedia.currentItem)
                                if (photoVideoAdapter.itemCount == 0) {
                                    currentItemPosition = 0
                                    findNavController().popBackStack()
                                }

                            }
                        }

                    } else {
                        // Any exception while showing the warning is absorbed by runCatching.
                        runCatching {
                            context?.let { it1 ->
                                DialogUtils.showToastWarning(
                                    it1,
                                    binding.groupDialog,
                                    R.string.import_failed_please_try_again_later
                                ) {}
                            }
                        }
                    }
                }
            }
        } else runCatching {
            showViewLoading(false)
            context?.let { it1 ->
                DialogUtils.showToastWarning(
                    it1,
                    binding.groupDialog,
                    R.string.import_failed_please_try_again_later
                ) {}
            }
        }
    }

    private fun showShare() {
        logEvent("View" + typeItem + "_Share_tap")
        // Shares the item at the shared position; nothing happens if its file no longer exists on
        // disk.
        photoVideoAdapter.getItemAt(currentItemPosition)?.let {
            try {
                val share = Intent(Intent.ACTION_SEND)
                if (File(it.path).exists()) {
                    // Exposes the file as a content URI through FileProvider; an exception here,
                    // such as a path outside the provider's configured roots, ends the share
                    // silently in the catch.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "calculator.photovault.hidephotos.secretcalculator.secretphotoalbum.photolock",
                        File(it.path)
                    )
                    if (it.isImage() == 2) {
                        share.type = "image/*"
                    } else {
                        share.type = "video/*"
                    }
                    share.putExtra(Intent.EXTRA_STREAM, photoURI)
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    startActivity(Intent.createChooser(share, "Share File"))
                }
            } catch (e: Exception) {
            }

        }

    }

    private fun showMove() {
        logEvent("View" + typeItem + "_Move_tap")
        logEvent("View" + typeItem + "_MoveSheet_show")
        // The move sheet lists every album except the current one; a null list is passed on as
        // null.
        albumActionViewModel.getAllAlbum { list ->
            context?.let { it ->
                DialogUtils.showDialogMoveAlbum(
                    it,
                    binding.groupDialog,
                    list?.filterNot { it1 -> it1.idAlbum == idAlbumData }, { selected ->
                        idTargetAlbum = selected.idAlbum
                        // A chosen album becomes the target and the current item is moved at once.
                        moveMedia()
                        if (typeItem == "Photo") {
                            logParams("ItemSelect_MoveSheet_Choose_param") {
                                param(
                                    "ChooseAlbum_name",
                                    "Current Album"
                                )
                            }
                        } else {
                            logParams("ViewVideo_MoveSheet_Choose_param") {
                                param(
                                    "ChooseAlbum_name",
                                    "Current Album"
                                )
                            }
                        }
                    },
                    {
                        // Opens the name dialog; the move happens only after createAlbum has added
                        // the album.
                        showNewAlbum()
                        if (typeItem == "Photo") {
                            logParams("ItemSelect_MoveSheet_Choose_param") {
                                param(
                                    "ChooseAlbum_name",
                                    "New Album"
                                )
                            }
                        } else {
                            logParams("ViewVideo_MoveSheet_Choose_param") {
                                param(
                                    "ChooseAlbum_name",
                                    "New Album"
                                )
                            }
                        }

                    })
            }
        }
    }

    private fun showNewAlbum() {
        logEvent("View" + typeItem + "_MoveSheet_CreatAlbum_tap")
        logEvent("View" + typeItem + "_CreatAlbum_Dia_show")
        context?.let { it ->
            DialogUtils.showDialogCreateNewAlbum(it, {
                logEvent("View" + typeItem + "_CreatAlbum_Dia_cancel_tap")
            }) { name ->
                createAlbum(name)
                // An empty name is logged as "Default" and a non-empty one as "Custom name"; only
                // the empty case also logs the OK tap.
                if (name.isEmpty()) {
                    logEvent("View" + typeItem + "_CreatAlbum_Dia_OK_tap")
                    logParams("View" + typeItem + "_CreatAlbum_param") {
                        param("Album_name", "Default")
                    }
                } else {
                    logParams("View" + typeItem + "_CreatAlbum_param") {
                        param("Album_name", "Custom name")
                    }
                }

            }
        }
    }

    /**
     * An empty name is added as is. Otherwise the name is checked with getUniqueNameFile against
     * all albums: an unchanged result means it is free and the album is added, while a different
     * result shows a rename dialog offering that free name. Every successful add sets the target
     * album and moves the current item.
     */
    private fun createAlbum(name: String) {
        if (name.isEmpty()) {
            albumActionViewModel.addAlbum(name) {
                it?.let {
                    idTargetAlbum = it.idAlbum
                    moveMedia()
                }
            }
        } else {
            albumActionViewModel.getAllAlbum { list1 ->
                if (name == getUniqueNameFile(name, list1!!))
                    albumActionViewModel.addAlbum(name) {
                        it?.let {
                            idTargetAlbum = it.idAlbum
                            moveMedia()
                        }
                    }
                else {
                    context?.let { it1 ->
                        DialogUtils.showDialogRenameExist(it1, {

                        }, {
                            // Confirming the rename dialog creates the album under the free name
                            // the dialog suggested.
                            albumActionViewModel.addAlbum(getUniqueNameFile(name, list1)) {
                                it?.let {
                                    idTargetAlbum = it.idAlbum
                                    moveMedia()
                                }
                            }
                        }, name, getUniqueNameFile(name, list1))
                    }
                }
            }
        }
    }

    /**
     * The success toast is shown and the page removed right after the request is sent; the
     * view-model callback only logs. Once the adapter is empty the shared position is reset and
     * the screen popped.
     */
    private fun moveMedia() {

        photoVideoAdapter.getItemAt(currentItemPosition)?.let {
            view?.showToast(
                getString(R.string.moving_successful),
                R.drawable.ic_done_toast,
                1500L
            )
            mediaActionViewModel.moveMedia(it.id, idTargetAlbum) {
                Log.d("zzzz", "moveMedia: ")
            }
            photoVideoAdapter.deletePosition(currentItemPosition)
            if (photoVideoAdapter.itemCount == 0) {
                currentItemPosition = 0
                findNavController().popBackStack()
            }

        }

    }

    private fun showDelete() {
        logEvent("View" + typeItem + "_Delete_tap")
        logEvent("View" + typeItem + "_Delete_Dia_show")
        context?.let { it ->
            DialogUtils.showDialogDelete(it, {
                logEvent("View" + typeItem + "_Delete_Dia_no_tap")
            }) {
                logEvent("View" + typeItem + "_Delete_Dia_yes_tap")
                deleteMedia()
            }
        }

    }

    private fun deleteMedia() {
        // Unlike moving, the page is removed inside the view-model callback, whatever value
        // deleted holds, and it uses the shared position as it stands when the callback runs.
        photoVideoAdapter.getItemAt(currentItemPosition)?.let {
            mediaActionViewModel.deleteMedia(it.id) { deleted ->
                photoVideoAdapter.deletePosition(currentItemPosition)
                view?.showToast(
                    getString(R.string.delete_successfully),
                    R.drawable.ic_done_toast,
                    1500L
                )
                if (photoVideoAdapter.itemCount == 0) {
                    currentItemPosition = 0
                    findNavController().popBackStack()
                }
                Log.d("zzzz", "delete: $deleted")
            }
        }

    }

    private fun showDetail() {
        logEvent("View" + typeItem + "_Info_tap")
        logEvent("View" + typeItem + "_FileDetail_Dia_show")
        // The detail dialog receives the media object itself; a missing item or detached context
        // shows nothing.
        photoVideoAdapter.getItemAt(currentItemPosition)?.let {
            context?.let { it1 ->
                DialogUtils.showDialogFileDetail(it1, {
                    logEvent("View" + typeItem + "_FileDetail_Dia_Close_tap")
                }, it)
            }
        }

    }

    private fun initViewPage() {
        binding.vpMedia.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = true
            // Keeps one page on each side alive so neighbouring media are ready when swiping.
            offscreenPageLimit = 1
            adapter = photoVideoAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page change updates the shared position that the toolbar actions read.
                    currentItemPosition = position
                    photoVideoAdapter.getItemAt(
                        currentItemPosition
                    )?.let {
                        if (it.isImage() == 1) {
                            typeItem = "Video"
                        } else {
                            typeItem = "Photo"
                        }
                    }

                }
            })
        }

    }

    /**
     * One-shot flag so the jump to idMedia happens only for the first list delivered, and later
     * updates do not pull the pager back.
     */
    var isSetItem = true
    /**
     * The album must load as non-null before its media are requested; otherwise the pager stays
     * empty.
     */
    override fun subscribeObserver(view: View) {
        albumActionViewModel.getAlbumById(
            idAlbumData,
        ) {
            if (it != null) {
                this.album = it

                mediaActionViewModel.getMediaByIdAlbum(
                    idAlbumData,
                ) {
                    if (it != null) {
                        // Newest first, e.g. timeAddToAlbum values 5, 9, 7 give the order 9, 7, 5.
                        val newList = it.sortedByDescending {
                            it.timeAddToAlbum
                        }
                        photoVideoAdapter.setList(newList)
                        // A non-zero shared position is restored without animation; 0 is treated
                        // as unset, so the requested media is looked up instead.
                        if (currentItemPosition != 0) {
                            binding.vpMedia.setCurrentItem(currentItemPosition, false)
                        } else {
                            // If idMedia is not in the list the pager is left on the page the
                            // adapter shows after setList.
                            newList.firstOrNull() {
                                it.id == idMedia
                            }?.let {
                                Log.d("vvv", "subscribeObserver: $currentItemPosition")
                                if (isSetItem) {
                                    binding.vpMedia.setCurrentItem(newList.indexOf(it), false)
                                    isSetItem = false
                                }

                            }
                        }


                    }

                }
            }
        }

    }

    private var currentTime: Long = 0

    fun showViewLoading(isShow: Boolean) {
        // The processing event is logged on both showing and hiding the overlay.
        logEvent("View" + typeItem + "_Processing_dia_show")
        if (isShow) {
            currentTime = System.currentTimeMillis()
            binding.includeLoading.clLoading.visibility = View.VISIBLE
            binding.includeLoading.ivIcon.animRotation()
        } else {
            binding.includeLoading.clLoading.visibility = View.GONE
            binding.includeLoading.ivIcon.clearAnimation()
        }
    }

    companion object {
        /**
         * Kept in the companion so it is shared by all instances and outlives the fragment's view;
         * every exit path resets it to 0.
         */
        var currentItemPosition = 0
    }


    private fun update(media: Media, position: Int) {
        photoVideoAdapter.changeItem(media, position)
    }

    override fun onResume() {
        super.onResume()
        // Resets the preview screen's shared playback state, so the next preview starts at time 0
        // and playing.
        Constants.checkInter = false
        PreviewVideoFragment.isBackPress = false
        PreviewVideoFragment.currentTime = 0
        PreviewVideoFragment.isPlay = true
        Log.d("vvv", "onResume: $currentItemPosition")
        if (currentItemPosition != 0) {
            // A recorded page other than the first is restored 300 ms later through safeDelay.
            safeDelay(300) { binding.vpMedia.setCurrentItem(currentItemPosition, false) }
        }
    }

    fun initOnBackPressed() {
        // Bound to the view's lifecycle, so the callback is dropped when the view is destroyed.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
            // Back always hides the overlay and cancels any unlock, even when the screen is not
            // left.
            showViewLoading(false)
            job?.cancel()
            // A null undoUtils counts as no undo showing, so back resets the shared position and
            // pops the screen; while an undo is showing the user stays here.
            if (!(undoUtils?.checkUndoShow() ?: false)) {
                currentItemPosition = 0
                navController.popBackStack()
                logEvent("View" + typeItem + "_Back_tap")
            }
        }
        Log.d("zzzz", "initOnBackPressed: $currentItemPosition")
    }


}
