/*
 * Loads app-open ads and shows them when the app comes back to the foreground. Built with the
 * Application, it registers as activity-lifecycle callbacks, which track the current activity, and
 * as a process lifecycle observer whose ON_START calls showAdIfAvailable. Shared flags in
 * Constants coordinate it: openAds gates each foreground check with a 3-second cooldown, and
 * checkInter blocks showing while set. A dismissed ad is dropped and fetchAd loads the next one;
 * fetchAd also runs whenever showing is not possible. Destroying any activity discards the loaded
 * ad.
 */
package ralretia.tech.hidegallery.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralretia.ads.AdsController
import org.greenrobot.eventbus.EventBus

class AppOpenManager constructor(private val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Null means no ad is ready. The load callback sets it, and dismissal or any activity
     * destruction clears it.
     */
    var appOpenAd: AppOpenAd? = null
    private val LOG_TAG = "AppOpenManager"

    private val AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"

    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * True from onAdShowedFullScreenContent until dismissal, which stops a second show.
     */
    private var isShowingAd = false
    /**
     * The activity the ad is shown on: the last one started or resumed. It is cleared when any
     * activity is destroyed.
     */
    private var currentActivity: Activity? = null
    var count = 0
    var count2 = 0
    var count3 = 0

    /**
     * Registration happens in init, so building an instance is enough to start receiving events.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Example: a start at 0 s shows an ad, a start at 1 s is skipped, and a start after 3 s is
        // checked again.
        if (Constants.openAds) {
            Constants.openAds = false
            // Re-enable open ads after a short cooldown
            Handler().postDelayed({ Constants.openAds = true }, 3000)
            showAdIfAvailable()
        }
    }

    fun showAdIfAvailable() {
        // If any condition fails, it falls to fetchAd. fetchAd loads nothing while an ad is
        // already held, so a blocked ad stays ready for a later call.
        if (!isShowingAd && isAdAvailable() && !Constants.checkInter) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Posts "offOpenApp" on the default EventBus and sets checkInter. Nothing in
                    // this class clears checkInter, so later calls only fetch until it is reset
                    // elsewhere.
                    override fun onAdDismissedFullScreenContent() {
                        EventBus.getDefault().post("offOpenApp")
                        appOpenAd = null
                        isShowingAd = false
                        Constants.checkInter = true
                        fetchAd()
                    }


                    // On a failed show, isShowingAd stays false and appOpenAd is kept. Only debug
                    // mode shows a toast.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (AdsController.getInstance().debugMode) {
                            Toast.makeText(
                                application.applicationContext, AD_UNIT_ID,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Posts "showOpenApp" and marks the ad as showing. checkInter is also raised
                    // here, not just on dismissal.
                    override fun onAdShowedFullScreenContent() {
                        EventBus.getDefault().post("showOpenApp")
                        if (AdsController.getInstance().debugMode) {
                            Toast.makeText(
                                application.applicationContext, AD_UNIT_ID,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        Constants.checkInter = true
                        isShowingAd = true
                    }
                }
            // The callback is attached before show so that every show event reaches it.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            fetchAd()
        }
    }

    fun fetchAd() {
        // Skips loading while an ad is held or the user is premium.
        if (!isAdAvailable() && !AdsController.getInstance().isPremium) {
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                // A failed load leaves appOpenAd null, so the next fetchAd call retries.
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }
            val request = getAdRequest()
            // Debug mode loads from a fixed unit id instead of AD_UNIT_ID.
            if (AdsController.getInstance().debugMode) {
                AppOpenAd.load(
                    application, "ca-app-pub-3940256099942544/3419835294",
                    request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
                )
            } else {
                AppOpenAd.load(
                    application, AD_UNIT_ID,
                    request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
                )
            }
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Both the started and the resumed events update currentActivity, so it follows the foreground
     * activity.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Destroying any activity also drops the loaded ad, which forces a new fetch.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        appOpenAd = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
