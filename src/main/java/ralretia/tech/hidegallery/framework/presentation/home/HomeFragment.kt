/*
 * Shows the user's albums in a grid or a list, lets the user select albums to rename, delete or
 * unlock them, and offers an import overlay with camera, video and gallery entries. init builds
 * the adapter and click handlers, checks storage permissions, then loads the native ad and logs
 * analytics. Albums arrive asynchronously from albumActionViewModel.getAllAlbum into listAlbum,
 * which the import dialogs and checkDataEmpty later read. Adapter callbacks copy the selection
 * into selectedAlbums and call setClick, which switches the action bar. isImport and reopenImport
 * hold the overlay state that onResume restores or clears, and the capture methods store the
 * target album and file Uri before launching an external app.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.ktx.ParametersBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.io.File
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.FragmentHomeBinding
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.home.adapter.AlbumAdapter
import ralretia.tech.hidegallery.framework.presentation.splash.SplashFragment
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.WrapContentGridLayoutManager
import ralretia.tech.hidegallery.util.gone
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView
import ralretia.tech.hidegallery.util.show

/**
 * glide and prefUtil are constructor arguments, so the system can only recreate this fragment
 * through a fragment factory that supplies them.
 */
@AndroidEntryPoint
class HomeFragment(
    private val glide: RequestManager,
    val prefUtil: PrefUtil
) : Hilt_HomeFragment(FragmentHomeBinding::inflate) {
    /**
     * Assigned only inside the getAllAlbum callback, so reading it before the first callback
     * (openGallery, openCamera, openVideo, checkDataEmpty) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAlbum: MutableList<Album>

    var layoutManager: GridLayoutManager? = null
    /**
     * Dismissed in onPause so an open popup menu does not outlive the paused screen.
     */
    var menuHelper: MenuPopupHelper? = null
    lateinit var albumAdapter: AlbumAdapter

    var albumRename: Album? = null
    /**
     * Set by launchCamera and launchVideoCapture just before the external capture starts, naming
     * the album that the result belongs to.
     */
    var albumImport: Album? = null

    /**
     * reopenImport is set when the import button opens the overlay, and onResume reopens the overlay while
     * it is true. Navigation handlers clear it so the overlay does not come back after visiting
     * another screen.
     */
    var reopenImport = false
    /**
     * Makes the two album-selection events log only on the first long click in this fragment
     * instance, not on later ones.
     */
    var checkTrack = false
    var job: Job? = null
    /**
     * True while the import overlay is visible; the import button reads it to decide whether to
     * open or close the overlay.
     */
    var isImport = false
    /**
     * Records whether both storage permissions were already granted when init ran.
     */
    var checkPermission = false
    var doubleBackToExitPressedOnce = false

    /**
     * Either "CAMERA" or "VIDEO", set by the matching launch method so the one shared result
     * callback can tell which kind of capture came back.
     */
    var captureType = "CAMERA"
    private var listAlbumDelete: MutableList<Album> = mutableListOf()
    /**
     * Replaced wholesale by the map each adapter callback passes, so it always mirrors the
     * adapter's current selection.
     */
    var selectedAlbums: MutableMap<Int, Album> = mutableMapOf()


    /**
     * Runs the album list and click handlers first, so later steps such as hideDelete and the
     * unlock button setup act on views that are already wired.
     */
    override fun init(view: View) {

        initAlbum()
        listener()

        // The guide keeps appearing on every init until prefUtil.isGuide becomes true.
        if (!prefUtil.isGuide) {
            logEvent("FO_Home_tut_show")
            showGuide()
        }


        // Both read and write storage must be granted. The media scan runs only on the first init
        // after the splash screen, because isSplash is cleared right after.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkPermission = true
            if (SplashFragment.isSplash) {
                viewModelSelectVideo.getAllImageAndVideo()
                SplashFragment.isSplash = false
            }
        } else {
            checkPermission = false
        }

        // Starts outside selection mode: delete and rename hidden, and unlock disabled and drawn
        // in the muted colour.
        hideDelete()
        hideRename()
        binding.tvUnlock.isEnabled = false
        binding.tvUnlock.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_text_hide
            )
        )

        // The flag is cleared right after display, so later inits skip the tutorial while it stays
        // false.
        if (Constants.isFirstShowHome) {
            showDialogTutorial()
            Constants.isFirstShowHome = false
        }

        loadBanner()
        logEvent("Home_show")
        logEventScreen("Home_view")
    }

    private fun loadBanner() {
        // Inflated with no parent, so showAdsNative decides where the view is attached;
        // binding.viewLoadingAds is handed over as the loading placeholder.
        val adView = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_ads_home, null)
        showAdsNative(
            "ADMOB_Home_NativeCustom_Medium",
            binding.layoutAd,
            adView,
            binding.viewLoadingAds
        )
    }


    override fun onPause() {
        super.onPause()
        menuHelper?.dismiss()
    }

    fun initAlbum() {
        // Column count is 1 when viewAs is true, otherwise 3. The layout manager below uses
        // the same rule, so change both together.
        albumAdapter = AlbumAdapter(
            numberColumn = if (prefUtil.viewAs) 1 else 3,
            glide = glide,
            onClick = { album -> nextFragmentHome(album.idAlbum) },
            onLongClick = { selectedAlbums ->
                this.selectedAlbums = selectedAlbums
                if (!checkTrack) {
                    checkTrack = true
                    logEvent("AlbumSelect_show")
                    logEvent("AlbumSelect_view")
                }
                setClick(selectedAlbums.size)
            },
            onSelectionChanged = { selectedAlbums ->
                this.selectedAlbums = selectedAlbums
                setClick(selectedAlbums.size)
            }
        )

        // Uses the same viewAs rule as the adapter: viewAs true gives 1 column, false gives 3.
        layoutManager =
            WrapContentGridLayoutManager(
                context,
                if (!prefUtil.viewAs) 3 else 1
            )
        binding.rcAlbum.layoutManager = layoutManager
        binding.rcAlbum.adapter = albumAdapter

        // A null result is ignored and leaves the previous list on screen. listAlbum keeps the
        // order as received, while the adapter gets a sorted copy.
        albumActionViewModel.getAllAlbum { albums ->
            albums?.let { it ->
                listAlbum = it.toMutableList()
                albumAdapter.submitList(sortAlbum(prefUtil, it))
                if (it.isNotEmpty()) {
                    binding.rcAlbum.visibility = View.VISIBLE
                    binding.clEmpty.visibility = View.GONE
                } else {
                    binding.rcAlbum.visibility = View.GONE
                    binding.clEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets Constants.checkClick, which the back handler reads to leave selection mode instead of
     * the screen.
     */
    private fun setClick(selectedCount: Int) {
        binding.tvSelect.text = getString(R.string.selected) + " ${selectedCount}"
        Constants.checkClick = true
        select()
        showView(selectedCount)
        // This check runs after showView and overrides its unlock state: unlock is enabled only if
        // at least one selected album has a urlAlbum other than "default". Example: two selected
        // albums both at "default" means showView enables unlock, then this loop disables it
        // again.
        var isEnable = false
        for (i in this.selectedAlbums) {
            if (i.value.urlAlbum != "default") {
                isEnable = true
            }
        }
        if (isEnable) {
            binding.tvUnlock.isEnabled = true
            binding.tvUnlock.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            binding.tvUnlock.isEnabled = false
            binding.tvUnlock.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_hide
                )
            )
        }
    }

    /**
     * Sort codes, as the sort dialog and PrefUtil name them: 1 last modified (newest first),
     * 2 date taken (newest created first), 3 name A to Z, 4 size (fewest items first).
     * Any other value, including 0, gives newest created first.
     */
    fun sortAlbum(prefUtil: PrefUtil, list: List<Album>): List<Album> {
        // sortedWith returns a new list, so the list passed in keeps its order.
        return when (prefUtil.sortBy) {
            1 -> {
                list.sortedWith(AlbumLastModifiedDescendingComparator())
            }

            2 -> {
                list.sortedWith(AlbumTimeCreatedDescendingComparator())
            }

            3 -> {
                list.sortedWith(AlbumNameComparator())
            }

            4 -> {
                list.sortedWith(AlbumSizeComparator())
            }

            else -> {
                list.sortedWith(AlbumTimeCreatedDescendingSecondComparator())
            }
        }
    }


    private fun showDialogTutorial() {
        logEvent("RecoverPassTut_dia_show")
        // Builds an android.resource URI from the package name and the raw resource id so the
        // dialog can play the bundled video; the dialog is skipped when the context is null.
        val url =
            "android.resource://" + context?.packageName.toString() + "/" + R.raw.tutorial_reset_pass
        context?.let {
            DialogUtils.showDialogVideoTutorialHome(
                it,
                url,
                lifecycle = viewLifecycleOwner.lifecycle
            ) {
                logEvent("RecoverPassTut_dia_gotit_tap")
            }
        }
    }

    private fun showView(selectedCount: Int) {
        Log.d("HIHIAUYSU", selectedCount.toString())
        // Rename is offered only for exactly one album. Example: a count of 2 shows delete and
        // hides rename, and 0 hides both.
        if (selectedCount > 0) {
            showDelete()
            if (selectedCount > 1) hideRename() else showRename()
            binding.tvUnlock.isEnabled = true
            binding.tvUnlock.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            hideDelete()
            hideRename()
            binding.tvUnlock.isEnabled = false
            binding.tvUnlock.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_hide
                )
            )
        }

    }


    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
        Log.d("dat123", reopenImport.toString())
        // reopenImport is consumed here, so the overlay is restored once per set. These steps
        // mirror the open branch of the import button, so change both together.
        if (reopenImport) {
            reopenImport = false
            binding.ivMore.isEnabled = false
            binding.ivSetting.isEnabled = false
            binding.rcAlbum.isLayoutFrozen = true
            binding.fbImport.collapse()
            binding.clImport.show()
            binding.fbImport.setIconActionButton(R.drawable.ic_close_button)
            isImport = true
        } else {
            // Otherwise the overlay is closed and the controls it disabled come back.
            clearImport()
        }
    }

    /**
     * Reverses every step of opening the overlay, including unfreezing the album list and enabling
     * the more and settings buttons.
     */
    fun clearImport() {
        binding.ivMore.isEnabled = true
        binding.ivSetting.isEnabled = true
        binding.rcAlbum.isLayoutFrozen = false
        binding.fbImport.expand()
        binding.clImport.gone()
        binding.fbImport.setIconActionButton(R.drawable.ic_imgs)
        isImport = false
        // Swallows clicks so they don't reach the views underneath the overlay
        binding.clImport.setOnClickListener { }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listener() {
        binding.rcAlbum.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down collapses the import button; scrolling up or a dy of 0 expands
                // it.
                if (dy > 0) {
                    binding.fbImport.collapse()
                } else {
                    binding.fbImport.expand()
                }
            }
        })

        binding.fbImport.setPreventDoubleClickScaleView {
            // Computed before isImport flips: opening sets reopenImport true and closing sets it
            // false, so leaving for an external app while the overlay is open brings it back in
            // onResume.
            reopenImport = !isImport
            hideGuide()
            if (isImport) {
                logEvent("Home_importCancel_tap")
                clearImport()
            } else {
                logEvent("Home_import_tap")
                binding.ivMore.isEnabled = false
                binding.ivSetting.isEnabled = false
                binding.rcAlbum.isLayoutFrozen = true
                binding.fbImport.collapse()
                binding.clImport.show()
                binding.fbImport.setIconActionButton(R.drawable.ic_close_button)
                isImport = true
            }
        }

        // Each action factory below is called once here, and the returned object keeps a reference
        // to this fragment.
        binding.ivCamera.setPreventDoubleClickScaleView(1000, cameraAction())

        binding.ivVideo.setPreventDoubleClickScaleView(1000, videoAction())

        binding.ivGallary.setPreventDoubleClickScaleView(1000, galleryAction())

        binding.ivSetting.setPreventDoubleClickScaleView {
            logEvent("Home_setting_tap")
            // Cleared so returning from settings does not reopen the import overlay.
            reopenImport = false
            safeNav(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToSettingFragment()
            )
        }

        binding.ivMore.setPreventDoubleClickScaleView {
            logEvent("Home_listbutton_tap")
            reopenImport = false
            moreMenuHome()
        }

        // Leaves selection mode: clears the adapter's own selection and redraws every row so no
        // item stays marked.
        binding.ivClose.setPreventDoubleClickScaleView {
            albumAdapter.isLongClick = false
            Constants.checkClick = false
            albumAdapter.selectedAlbums.clear()
            albumAdapter.notifyDataSetChanged()
            unSelect()
        }

        binding.clRename.setPreventDoubleClickScaleView(onClick = renameAction())

        binding.clDelete.setPreventDoubleClickScaleView(onClick = deleteAction())


        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed. In selection mode, back
        // ends the selection instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (Constants.checkClick) {
                albumAdapter.isLongClick = false
                unSelect()
                albumAdapter.selectedAlbums.clear()
                albumAdapter.notifyDataSetChanged()
            } else {
                onBackPressed()
            }
        }
        binding.clGuide.setOnClickListener { hideGuide() }
        binding.tvUnlock.setPreventDoubleClickScaleView(onClick = unlockAction())
        binding.includeLoading.tvNo.setOnClickListener(noListener())

    }

    /**
     * Registered as a property initializer, which runs while the fragment is constructed, before
     * it is started, as the Activity Result API requires.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            startForResultCallback()
        )


    fun openGallery() {
        logEvent("Home_import_dia_show")

        // Stays true while an import dialog may be showing; onStop resets it to false.
        Constants.showDialogImportCheck = true
        context?.let {
            DialogUtils.showDialogImport(
                it, albumActionViewModel,
                TYPE = "GALLARY",
                list = listAlbum,
                cancelCallback = galleryCancelAction(),
                okCallback = { album ->
                    reopenImport = false
                    nextFragmentSelect(idAlbum = album.idAlbum)
                    logParams("Home_import_diaChoose_param", galleryChooseParams())
                }
            )
        }
    }

    fun openCamera() {
        Constants.showDialogImportCheck = true
        logEvent("Home_import_dia_show")


        context?.let {
            DialogUtils.showDialogImport(
                it, albumActionViewModel,
                TYPE = "CAMERA",
                list = listAlbum,
                cancelCallback = {
                    logEvent("Home_import_dia_cancel_tap")
                },
                okCallback = {
                    logEvent("Home_import_dia_OK_tap")
                    launchCamera(it)
                }
            )
        }
    }

    lateinit var imageUri: Uri

    /**
     * The file name is the current time in milliseconds under DCIM/Camera on external storage.
     */
    fun launchCamera(album: Album) {
        albumImport = album
        captureType = "CAMERA"
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f = File(
            Environment.getExternalStorageDirectory(),
            "DCIM/Camera/" + System.currentTimeMillis() + ".jpg"
        )
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f))
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // Kept so the result callback can find the file the camera wrote.
        imageUri = Uri.fromFile(f)
        commonViewModel.hideNextLogin = true
        openActivityForResult(this, capture)
    }


    fun openVideo() {
        Constants.showDialogImportCheck = true
        context?.let {
            DialogUtils.showDialogImport(
                it, albumActionViewModel,
                TYPE = "VIDEO",
                list = listAlbum,
                cancelCallback = {
                    logEvent("Home_import_dia_cancel_tap")
                },
                okCallback = {
                    logEvent("Home_import_dia_OK_tap")
                    launchVideoCapture(it)
                }
            )
        }
    }

    /**
     * Resets the import-dialog flag whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        Constants.showDialogImportCheck = false
    }

    fun launchVideoCapture(album: Album) {
        albumImport = album
        captureType = "VIDEO"
        val f = File(
            Environment.getExternalStorageDirectory(),
            "DCIM/Camera/" + System.currentTimeMillis() + ".mp4"
        )
        val videoCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f))
        // For MediaStore.EXTRA_VIDEO_QUALITY, 1 requests high quality and 0 low quality.
        videoCapture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        imageUri = Uri.fromFile(f)
        commonViewModel.hideNextLogin = true
        openActivityForResult(this, videoCapture)
    }

    /**
     * isStatus is passed unchanged to HomeFragmentAddAlbumCallback, which receives the new album
     * name as a String.
     */
    fun showDialogAddAlbum(isStatus: Int) {
        context?.let {
            DialogUtils.showDialogCreateNewAlbum(
                it, onCancel = {
                    logEvent("Home_import_dia_cancel_tap")
                },
                addAlbumCallback(isStatus)
            )
        }
    }

    fun nextFragmentSelect(idAlbum: Int) {
        safeNav(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToSelectFragment(idAlbum)
        )
    }

    /**
     * Opens the tapped album and clears reopenImport so the overlay stays closed on return.
     */
    fun nextFragmentHome(idAlbum: Int) {
        reopenImport = false
        safeNav(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToAlbumFragment(idAlbum)
        )
    }

    /**
     * Each factory returns a new object that wraps this fragment.
     */
    fun cameraAction(): () -> Unit = CameraImportAction(this)

    fun videoAction(): () -> Unit = VideoImportAction(this)

    fun galleryAction(): () -> Unit = GalleryImportAction(this)

    fun renameAction(): () -> Unit = HomeFragmentRenameAlbumListener(this)

    fun deleteAction(): () -> Unit = DeleteAlbumAction(this)

    fun noListener(): View.OnClickListener = CancelProcessingListener(this)

    fun startForResultCallback(): ActivityResultCallback<ActivityResult> =
        HomeFragmentStartForResultCallback(this)

    /**
     * Returns OpenGalleryNoOp itself rather than a new instance on each call.
     */
    fun galleryCancelAction(): () -> Unit = OpenGalleryNoOp

    fun galleryChooseParams(): (ParametersBuilder) -> Unit = OpenGalleryChooseNameParams

    fun addAlbumCallback(isStatus: Int): (String) -> Unit =
        HomeFragmentAddAlbumCallback(this, isStatus)

    /**
     * Unlocks every selected album to its original folders or to DCIM/Gomin. Each album's cover
     * and counts are reset first, so the album written back after its media are unlocked neither
     * keeps the old counts nor points at a file that is gone.
     */
    fun unlockAction(): () -> Unit = {
        logEvent("AlbumSelect_Unlock_tap")
        logEvent("AlbumSelect_Unlock_Dia_show")
        context?.let {
            // Called with the chosen folder once the user confirms in the unlock dialog.
            DialogUtils.showDialogUnlock(it, UnlockCancelAction(this)) { folder ->
                logParams("AlbumSelect_ChooseUnlock_Param") {
                    param("ChooseUnlock_Number", selectedAlbums.size.toString())
                }
                logParams("AlbumSelect_Unlock_Folder_Param", FolderCheckParams(folder))
                logEvent("AlbumSelect_Unlock_Dia_Yes_tap")
                // Mutates the selected Album objects themselves, then starts one media lookup per
                // album; UnlockFolderAction receives the folder and the map entry so it can act on
                // that album's media.
                selectedAlbums.entries.forEach { entry ->
                    entry.value.urlAlbum = "default"
                    entry.value.sizeVideo = 0
                    entry.value.sizeImage = 0
                    mediaActionViewModel.getMediaByIdAlbum(
                        entry.value.idAlbum,
                        UnlockFolderAction(this, folder, entry)
                    )
                }
            }
        }
    }

    /** The fragment's view, as UnlockSelectedAlbumsAction reads it. */
    val mView: View?
        get() = view

    /** Shows the empty view when no album is left, the list otherwise. */
    fun checkDataEmpty() {
        // Reads listAlbum, so it must run only after the first album callback.
        binding.rcAlbum.visibility = if (listAlbum.isEmpty()) View.GONE else View.VISIBLE
        binding.clEmpty.visibility = if (listAlbum.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Stores the album that an unlock left behind. */
    fun updateAlbumOnDetail(data: AlbumActionViewModel.UnsecretAlbums) {
        // A null albumNew is skipped; the update's completion callback does nothing.
        data.albumNew?.let { albumActionViewModel.upDateAlbum(it, it.idAlbum) {} }
    }

    /**
     * No observers are registered here; album data comes through the getAllAlbum callback in
     * initAlbum.
     */
    override fun subscribeObserver(view: View) {

    }


    /**
     * Events passed to this fragment are ignored.
     */
    override fun onMessageEvent(event: String) {
    }

}
