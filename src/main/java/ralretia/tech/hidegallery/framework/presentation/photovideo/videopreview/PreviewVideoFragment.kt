/*
 * Full-screen player for one video whose path arrives in the idMedia navigation argument, with
 * tap-to-toggle controls, back handling and a manual rotate button. init builds the player before
 * wiring the actions, and subscribeObserver loads the video and pauses it whenever showLogin emits
 * true. The companion fields are shared by every instance, so a new fragment instance created
 * after a rotation still sees them. Back pressed in landscape first switches to portrait and sets
 * isBackPress, and onResume then pops the back stack. isRotate tells onPause whether the
 * orientation change came from the rotate button.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Job
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.FragmentPreviewVideoBinding
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.util.animAlphaHide
import ralretia.tech.hidegallery.util.animAlphaShow
import ralretia.tech.hidegallery.util.safeDelay

class PreviewVideoFragment : BaseFragment<FragmentPreviewVideoBinding>(FragmentPreviewVideoBinding::inflate) {
    var player: SimpleExoPlayer? = null
    var jobUpdateTime: Job? = null
    var allowUpdateSeekBar = true
    /**
     * True from a rotate-button tap until onStop, so onPause leaves the requested orientation
     * alone during that rotation.
     */
    var isRotate = false
    companion object{
        /**
         * Set when back is pressed in landscape; onResume reads it and pops the back stack.
         */
        var isBackPress = false
        /**
         * Playback position in milliseconds, saved on ON_PAUSE and sought to by setDataVideo.
         */
        var currentTime = 0L
        /**
         * Whether the video was playing when the rotate button was tapped; setDataVideo reads it
         * to decide whether to pause again.
         */
        var isPlay = true
    }

    private val args: PreviewVideoFragmentArgs by navArgs()
    private var videoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("zzzz", "onCreate: ")
        // The idMedia argument holds the file path that is played.
        videoPath = args.idMedia
    }

    override fun init(view: View) {
        // The player has to exist before the actions and setDataVideo use it.
        setUpSimpleExoPlayer()
        initActionPlayPause()
        initActionVideoSeek()
        initOnBackPressed()
        initAction()
        logEvent("PlayVideo_Show")
        logEventScreen("PlayVideo_View")
    }

    private fun initAction() {
        binding.viewContent.setOnClickListener {
            // The visibility of groupController decides the toggle, and the toolbar and play
            // button follow it, so all three are shown or hidden together.
            if(binding.groupController.visibility == View.GONE){
                binding.groupController.animAlphaShow()
                binding.toolbar.animAlphaShow()
                binding.btnPlayPause.animAlphaShow()
            }else{
                binding.groupController.animAlphaHide()
                binding.toolbar.animAlphaHide()
                binding.btnPlayPause.animAlphaHide()
            }
        }
        binding.btnBack.setOnClickListener {
            logEvent("PlayVideo_Back_tap")
            lifecycleActivity?.let { activity ->
                if(activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                    commonViewModel.hideNextLogin = true
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    isBackPress = true
                }else{
                    findNavController().popBackStack()
                }

            }
        }
        binding.btnRotateScreen.setOnClickListener {
            try {
                lifecycleActivity?.let { activity ->
                    commonViewModel.hideNextLogin = true
                    isRotate = true
                    // The play state is taken before the orientation changes, so it reflects what
                    // the user was watching.
                    isPlay = player?.isPlaying == true
                    if(activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }else{
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            }catch (e: Exception){
            }

        }
    }

    override fun subscribeObserver(view: View) {
        // setDataVideo reads only the path, which the idMedia argument holds.
        setDataVideo(Media(1, 1, "", 1, "", "", videoPath, "", 1L, false, 1L, "", 1L, 0L, false))
        // Each true emission pauses playback after safeDelay(250).
        commonViewModel.showLogin.observe(viewLifecycleOwner){
            if(it){
                safeDelay(250){
                    pause()
                }

            }
        }

    }
    override fun onResume() {
        super.onResume()
        // This pop runs on the resume that follows the portrait switch made by a back press in
        // landscape.
        if(isBackPress){
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            lifecycleActivity?.let {activity ->
                Log.d("zzzz", "onPause: ${isRotate}")
                // When the screen is left for any reason other than the rotate button, a landscape
                // orientation is reset to portrait.
                if(!isRotate){
                    if(activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }catch (e: Exception){

        }

    }

    override fun onStop() {
        super.onStop()
        // The reset means a later onPause treats leaving the screen as a normal exit again.
        isRotate = false
    }



    fun initOnBackPressed() {
        lifecycleActivity?.let {activity ->
            activity.onBackPressedDispatcher.addCallback(this, true) {
                logEvent("PlayVideo_Back_tap")
                if(activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                    commonViewModel.hideNextLogin = true
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    isBackPress = true
                }else{
                    findNavController().popBackStack()
                }

            }
        }

    }


}
