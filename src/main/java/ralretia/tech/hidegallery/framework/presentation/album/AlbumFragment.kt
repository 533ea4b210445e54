/*
 * Shows the media of one album grouped by the day each item was added, and adds files captured by
 * another activity to that album. initData loads the album by idAlbum, then its media, sorts them
 * newest first, rebuilds the days map and the dateAlbum list, and submits the result to
 * parentAdapter, so initRv must run before initData, as init does. The startForResult callback
 * turns the file at imageUri into a Media record typed by captureType, then reloads through
 * initData when the add returns a non-null result. The rest wires a native ad, a one-time rate
 * dialog, and an undo bar driven by the process-wide Constants.idDeleteMedia.
 */
package ralretia.tech.hidegallery.framework.presentation.album

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.view.isInvisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.FragmentAblumBinding
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ParentAlbumAdapter
import ralretia.tech.hidegallery.framework.presentation.album.adapter.model.DateAlbum
import ralretia.tech.hidegallery.framework.presentation.album.adapter.model.AlbumDay
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.UndoUtils
import ralretia.tech.hidegallery.util.show

@AndroidEntryPoint
class AlbumFragment(
    val glide: RequestManager,
    val prefUtil: PrefUtil,
    ) : Hilt_AlbumFragment<FragmentAblumBinding>(FragmentAblumBinding::inflate) {
    private val args: AlbumFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments on first use, so every query and every Media built
     * here shares the same album id.
     */
    val idAlbum by lazy { args.IDALBUM }
    /**
     * Keyed by the "dd/MM/yyyy" string. Because listMedia is sorted newest first before filling,
     * each stored AlbumDay keeps the time of that day's newest item.
     */
    val days = HashMap<String, AlbumDay>()
    /**
     * Uses the default locale and time zone, so day grouping follows the device zone: an item
     * stamped a minute after local midnight falls on the new day.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    var dateAlbum = mutableListOf<DateAlbum>()
    var listMedia = mutableListOf<Media>()
    lateinit var parentAdapter: ParentAlbumAdapter
    var imageUri: Uri? = null
    /**
     * Only compared with "VIDEO" in the result callback.
     */
    var captureType = "CAMERA"
    var album: Album? = null
    var menuHelper: MenuPopupHelper? = null
    /**
     * Passed to showViewImport on every onResume.
     */
    var reopenImport: Boolean = false
    var job: Job? = null
    var isImport = false


    /**
     * Held so showUndo can destroy the previous bar before creating a new one, keeping at most one
     * bar alive from this field.
     */
    var undoUtils: UndoUtils? = null
    /**
     * Registered during field initialization, which satisfies the Activity Result API rule that
     * launchers are registered before the fragment is started.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                if (result.resultCode == Activity.RESULT_OK) {
                    // When imageUri is null, actualFile is null; the !! below then throws and the
                    // catch drops the whole result, adding nothing and showing the import warning.
                    val actualFile = imageUri?.let { File(it.path) }
                    // Only "VIDEO" takes this branch. Any other captureType, including the default
                    // "CAMERA", is stored as an image.
                    if (captureType == "VIDEO") {
                        // Video record with the values 1 and "mp4". Name, path, parent folder,
                        // size and last-modified all come from the captured file, and the current
                        // clock time is stamped in as well.
                        val mediaVideo = Media(
                            0,
                            idAlbum,
                            actualFile!!.name,
                            1,
                            "mp4",
                            actualFile!!.path,
                            actualFile!!.path,
                            actualFile.parentFile!!.path,
                            actualFile.length(),
                            true,
                            actualFile.lastModified(),
                            "",
                            0L,
                            System.currentTimeMillis(),
                            false,
                            0L
                        )
                        // initData reloads only on a non-null result. A null result leaves the
                        // list as it was and shows no warning.
                        mediaActionViewModel.addMedia(idAlbum, mediaVideo) {
                            it?.let {
                                initData()
                            }

                        }
                    } else {

                        val mediaImage = Media(
                            0,
                            idAlbum,
                            actualFile!!.name,
                            2,
                            "jpg",
                            actualFile!!.path,
                            actualFile.path,
                            actualFile.parentFile!!.path,
                            actualFile.length(),
                            true,
                            actualFile.lastModified(),
                            "",
                            0L,
                            System.currentTimeMillis(),
                            false,
                            0L
                        )
                        mediaActionViewModel.addMedia(idAlbum, mediaImage) {
                            it?.let {
                                initData()
                            }
                        }
                        // Runs only in the image branch, right after addMedia is called and
                        // without waiting for its callback. It tells content observers of imageUri
                        // that the item changed.
                        if (result.resultCode == Activity.RESULT_OK) {
                            requireContext().contentResolver.notifyChange(imageUri!!, null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Wrapped because requireContext throws IllegalStateException when the fragment is
                // no longer attached, which would otherwise escape the catch block.
                runCatching {
                    DialogUtils.showToastWarning(
                        requireContext(), binding.groupDialog, R.string.import_failed_please_try_again_later
                    ) {}
                }
            }
        }

    /**
     * Order matters: initRv creates parentAdapter before initData's callbacks call submitList on
     * it.
     */
    override fun init(view: View) {

        logEvent("Album_show")
        logEvent("Album_view")
        setSaveView(!Constants.isRequestNewAd)

        showRateApp()
        initRv()
        initData()
        initListener()
        initOnBackPressed()

        // The native ad is requested only while isInit is false.
        if (!isInit) {
            loadBanner()
        }
    }

    private fun loadBanner() {
        // Inflated with a null parent, so the root's layout_* attributes are ignored until
        // showAdsNative places it.
        val viewGroup = LayoutInflater.from(context).inflate(R.layout.layout_ads_home, null)
        showAdsNative("ADMOB_Album_NativeCustom_Medium",  binding.layoutAd, viewGroup, binding.viewLoadingAds)
    }


    /**
     * Every callback except fail-to-load and show sets Constants.checkInter to true. onResume
     * resets it to false.
     */
    fun showAdsNative2(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View
    ) {
        AdsController.getInstance().show(
            spaceName, null, null, viewGroup, view, null, 0, object : AdCallback {
                override fun onAdClose(adType: String) {
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {
                    Log.d("ads123", "fal")
                }

                override fun onAdOff() {
                    Constants.checkInter = true
                }

                override fun onAdClick() {
                    super.onAdClick()
                    Constants.checkInter = true
                }

                override fun onAdShow(network: String, adtype: String) {}
            }
        )
    }

    /**
     * "showOpenApp" hides the ad but keeps its space, because isInvisible does not collapse the
     * view. "offOpenApp" shows it again after 1200 ms.
     */
    override fun onMessageEvent(event: String) {
        try {
            if (event == "showOpenApp") {
                binding.layoutAd.isInvisible = true
            }
            if (event == "offOpenApp") {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Needs its own try, because the outer one has already returned by the time
                    // the posted runnable runs.
                    try {
                        binding.layoutAd.show()
                    } catch (_: java.lang.Exception) {
                    }
                }, 1200)
            }
        } catch (_: Exception) {
        }
    }

    override fun subscribeObserver(view: View) {
    }

    override fun onPause() {
        super.onPause()
        // Closes any open popup so it does not stay on screen over a paused fragment.
        menuHelper?.dismiss()
    }

    /**
     * Worked example: items added on day A at 10:00 and 15:00 and on the later day B at 09:00 sort
     * as B 09:00, A 15:00, A 10:00. days gets two keys, and the adapter receives B (one item) then
     * A (two items), ordered by each day's newest time.
     */
    fun initData() {
        albumActionViewModel.getAlbumById(idAlbum) { albumOrNull ->
            albumOrNull?.let { album ->
                this.album = album
                binding.tvNameAlbum.text = album.nameAlbum
                mediaActionViewModel.getMediaByIdAlbum(idAlbum) { listImageAlbum ->
                    listImageAlbum?.let {
                        // The map is cleared so days left over from an earlier load, such as one
                        // whose items were all removed, do not reappear.
                        days.clear()
                        this.listMedia = listImageAlbum.sortedByDescending { it.timeAddToAlbum }.toMutableList()
                        if (this.listMedia.isEmpty()) {
                            showViewEmpty(true)
                        } else {
                            if (!prefUtil.isGuideAlbum) {
                                showGuide()
                            }
                            // The header image is the newest item, index 0 after the descending
                            // sort.
                            glide.load(this.listMedia[0].path).into(binding.imvItem)
                            showViewEmpty(false)

                        }
                        // One entry per distinct day the media was added
                        for (media: Media in this.listMedia) {
                            // SimpleDateFormat.format accepts a Number and reads it as epoch
                            // milliseconds, so the Long timestamp is formatted directly.
                            if (!days.containsKey(formatter.format(media.timeAddToAlbum))) {
                                days[formatter.format(media.timeAddToAlbum)] =
                                    AlbumDay(formatter.format(media.timeAddToAlbum), media.timeAddToAlbum)
                            }
                        }

                        dateAlbum.clear()
                        // HashMap iteration order is unspecified, which is why the list is sorted
                        // by time before it is submitted.
                        for (day: AlbumDay in days.values) {
                            dateAlbum.add(
                                DateAlbum(
                                    day.date,
                                    day.time,
                                    this.listMedia.filter {
                                        day.date == formatter.format(it.timeAddToAlbum)
                                    }
                                )
                            )
                        }
                    }
                    // Also runs when the media list is null. In that case dateAlbum was not
                    // cleared, and its previous content is submitted again.
                    parentAdapter.submitList(dateAlbum.sortedByDescending { it.time })
                    // Forces a full rebind even when submitList sees an equal list.
                    parentAdapter.notifyDataSetChanged()

                }

            }
        }
        Log.d("HIheknIHIH", "initData: ")
        // Runs immediately, before the asynchronous callbacks above return, using the shared
        // static ChildrenAlbumAdapter.isLongClick.
        showViewSelect(ChildrenAlbumAdapter.isLongClick)
    }

    private fun showRateApp() {
        context?.let { context ->
            if (Constants.needShowDialogRate && !prefUtil.isRate && Constants.showDialogRate == 0) {
                // Both flags change before the dialog opens, so a later init in the same process
                // will not show it again unless they are reset.
                Constants.needShowDialogRate = false
                Constants.showDialogRate = 1

                DialogLib.getInstance().showDialogRate(
                    context,
                    lifecycle,
                    object : DialogNewInterface {
                        override fun onRate(rate: Int) {
                            // Rating, or the FB choice being shown below, sets isRate, which
                            // blocks the dialog on every later check.
                            prefUtil.isRate = true
                        }

                        override fun onCancel() {

                        }

                        override fun onCancelFb() {
                        }

                        override fun onFB(choice: Int) {
                        }
                    },
                    object : RateCallback {
                        override fun onFBShow() {
                            prefUtil.isRate = true
                        }
                    }

                )
            }
        }
    }

    private fun initRv() {
        // The selection callbacks all refresh the selected count, and onSelect also switches the
        // view into selection mode. The last two lambdas only log events.
        parentAdapter =
            ParentAlbumAdapter(
                onLongClickChild = {
                    upDateCountSelect()
                },

                onSelectMedia = {
                    upDateCountSelect()
                },
                onSelect = { isSelect ->
                    showViewSelect(true)
                    this.upDateCountSelect()

                },
                onClickMedia = { media ->
                    logEvent("Album_Listbutton_tap")
                    nextFragmentPhoto(media.id)
                },
                onImport = {logEvent("ItemSelect_Select_tap")}, {
                    logEvent("ItemSelect_Deselect_tap")
                }
            )
        binding.rvParent.apply {
            layoutManager = object : LinearLayoutManager(
                context,
                VERTICAL,
                false
            ) {}
            adapter = parentAdapter
        }

    }

    private fun nextFragmentPhoto(idMedia: Int) {
        // Passes this fragment's destination id along with the action that carries both the album
        // id and the media id.
        safeNav(
            R.id.albumFragment, AlbumFragmentDirections.actionAlbumFragmentToPhotoVideoFragment(
                idAlbum, idMedia
            )
        )
    }

    override fun onResume() {
        super.onResume()
        showViewImport(reopenImport)
        // Cleared on every resume. The ad callbacks in showAdsNative2 set it to true again.
        Constants.checkInter = false

    }

    private fun showUndo() {
        // -1 means nothing is pending. Any other value is the id of a media item awaiting undo or
        // final unlock.
        if (Constants.idDeleteMedia != -1) {
            showViewEmpty(true)
            undoUtils?.destroy()
            // Constants.idDeleteMedia is read as an argument before it is reset to -1, so the
            // reset does not change the id used by the undo call. The undo path passes true, while
            // the success path passes false and resets the id only in its callback.
            undoUtils = UndoUtils(clickUndo = {
                mediaActionViewModel.updateUnlockMedia(
                    context,
                    idAlbum,
                    Constants.idDeleteMedia,
                    Constants.isOriginUnlock,
                    true
                ) {}
                Constants.idDeleteMedia = -1
                showViewEmpty(false)
            }, onSuccess = {

                mediaActionViewModel.updateUnlockMedia(
                    context,
                    idAlbum,
                    Constants.idDeleteMedia,
                    Constants.isOriginUnlock,
                    false
                ) {
                    Log.d("zzzz", "unlockMedia: ")
                    Constants.idDeleteMedia = -1
                    // After the final unlock, it refreshes the data through viewModelSelectVideo
                    // instead of calling initData.
                    viewModelSelectVideo.getAllImageAndVideo()
                }

            })
            undoUtils?.showUndo(binding.clUndo)

        }
    }

}
