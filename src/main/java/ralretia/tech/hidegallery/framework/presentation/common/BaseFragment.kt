package ralretia.tech.hidegallery.framework.presentation.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.DialogLoadingBinding
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.action.MediaActionViewModel
import ralretia.tech.hidegallery.framework.presentation.select.UpdateDataViewModel
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.ImageViewModel

/**
 * Base of every screen. It inflates the binding with the function it is given, runs init and then
 * subscribeObserver from onViewCreated, and receives EventBus string events while started.
 * The ViewModels are the activity's, so every screen shares one instance of each.
 * Members are public because the screens' extension files and helper classes use them too.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    // Set from onCreateView until onDestroyView, or for as long as setSaveView keeps the view.
    val binding: VB
        get() = _binding!!

    // When true, the inflated view survives onDestroyView and is handed back on re-creation.
    private var saveView = false

    // True when the current view is a kept one, which init has already set up once.
    var isInit = false

    private var mNavController: NavController? = null

    val navController: NavController
        get() = mNavController ?: findNavController()

    val lifecycleActivity: FragmentActivity?
        get() = activity

    val viewModelSelectVideo: ImageViewModel by activityViewModels()
    val albumActionViewModel: AlbumActionViewModel by activityViewModels()
    val mediaActionViewModel: MediaActionViewModel by activityViewModels()
    val commonViewModel: CommonViewModel by activityViewModels()
    val updateDataViewModel: UpdateDataViewModel by activityViewModels()

    private var dialogLoading: Dialog? = null

    abstract fun init(view: View)

    abstract fun subscribeObserver(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (saveView && _binding != null) {
            isInit = true
        } else {
            _binding = inflate(inflater, container, false)
            isInit = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        subscribeObserver(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!saveView) {
            _binding = null
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the strings posted on the default EventBus ("showOpenApp", "offOpenApp").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: String) {
    }

    fun setSaveView(keep: Boolean) {
        saveView = keep
    }

    fun setNavController(navController: NavController) {
        mNavController = navController
    }

    /**
     * Navigates only from the given destination and only while resumed, so a repeated tap or a
     * late callback cannot navigate twice.
     */
    fun safeNav(@IdRes currentDestId: Int, @IdRes actionId: Int) {
        if (isResumed && navController.currentDestination?.id == currentDestId) {
            navController.navigate(actionId)
        }
    }

    fun safeNav(@IdRes currentDestId: Int, directions: NavDirections) {
        if (isResumed && navController.currentDestination?.id == currentDestId) {
            navController.navigate(directions)
        }
    }

    /**
     * Like safeNav, but already allowed once started, before the screen is resumed again.
     */
    fun safeNavWhenStarted(@IdRes currentDestId: Int, directions: NavDirections) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            navController.currentDestination?.id == currentDestId
        ) {
            navController.navigate(directions)
        }
    }

    /**
     * Checks only the destination, so it also navigates while something covers the screen.
     */
    fun safeNavNoResume(@IdRes currentDestId: Int, directions: NavDirections) {
        if (navController.currentDestination?.id == currentDestId) {
            navController.navigate(directions)
        }
    }

    fun logEvent(name: String) {
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(name, null) }
    }

    fun logEventScreen(screenName: String) {
        logParams("screen_view") {
            param("screen_name", screenName)
        }
    }

    fun logParams(name: String, block: ParametersBuilder.() -> Unit) {
        val builder = ParametersBuilder()
        builder.block()
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(name, builder.bundle) }
    }

    fun getUniqueNameFile(newName: String, list: List<Album>): String =
        DialogUtils.getUniqueNameFile(newName, list)

    /**
     * Asks for an interstitial. With messageLoading the loading dialog covers the wait.
     * A closed ad goes on with onNextAction and then onNextActionDone, a failed load with
     * onErrorLoad, and ads turned off with onNextAction.
     */
    fun showAdInter(
        keyAdsConstant: String,
        time_out: Long,
        messageLoading: String?,
        onNextAction: () -> Unit,
        onNextActionDone: () -> Unit,
        onErrorLoad: () -> Unit,
        onAdShowComplate: () -> Unit
    ) {
        if (messageLoading != null) {
            showDialogLoading()
        }
        AdsController.getInstance().show(
            keyAdsConstant, activity, messageLoading, null, null, null, time_out,
            object : AdCallback {
                override fun onAdClose(adType: String) {
                    hideDialogLoading()
                    onNextAction()
                    onNextActionDone()
                }

                override fun onAdFailToLoad(messageError: String?) {
                    hideDialogLoading()
                    onErrorLoad()
                }

                override fun onAdOff() {
                    hideDialogLoading()
                    onNextAction()
                }

                override fun onAdShow(network: String, adtype: String) {
                    hideDialogLoading()
                    onAdShowComplate()
                }
            }
        )
    }

    /**
     * Loads a banner into adViewGroup; the container is hidden when no ad comes.
     */
    fun showAdsBanner(spaceName: String, adViewGroup: FrameLayout, container: FrameLayout) {
        AdsController.getInstance().show(
            spaceName, activity, null, adViewGroup, null, null, 0, object : AdCallback {
                override fun onAdFailToLoad(messageError: String?) {
                    container.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Fills adView with a native ad and shows it in container; loading is the text shown
     * meanwhile. Both are hidden when no ad comes.
     */
    fun showAdsNative(spaceName: String, container: FrameLayout, adView: View, loading: TextView) {
        AdsController.getInstance().show(
            spaceName, activity, null, container, adView, loading, 0, object : AdCallback {
                override fun onAdFailToLoad(messageError: String?) {
                    container.visibility = View.GONE
                    loading.visibility = View.GONE
                }
            }
        )
    }

    private fun showDialogLoading() {
        hideDialogLoading()
        val dialog = Dialog(requireContext())
        dialog.setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(requireContext())).root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogLoading = dialog
    }

    fun hideDialogLoading() {
        dialogLoading?.dismiss()
        dialogLoading = null
    }
}
