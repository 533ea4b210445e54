/*
 * Reads the Play install referrer and passes it to the Google Analytics campaign receiver.
 * initCampaign first checks a flag in the activity's private preferences. If the flag is unset, it
 * starts the referrer client connection on the activity's background executor. On a successful
 * setup it reads the referrer string, posts it to the main thread for tracking, and only then sets
 * the flag, so later launches skip the work.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import ralretia.tech.hidegallery.framework.MainActivity

/**
 * Key of the done flag; getPreferences ties its file to the activity class, so the flag lives only
 * in MainActivity's preferences.
 */
const val prefKey = "checkedInstallReferrer"

fun MainActivity.initCampaign() {
    checkInstallReferrer(this)
}

private fun checkInstallReferrer(activity: MainActivity) {
    val prefs = activity.getPreferences(Context.MODE_PRIVATE)
    if (prefs.getBoolean(prefKey, false)) {
        return
    }
    val referrerClient = InstallReferrerClient.newBuilder(activity).build()

    activity.backgroundExecutor.execute(object : Runnable {
        override fun run() {
            getInstallReferrerFromClient(activity, referrerClient)
        }
    })
}

private fun getInstallReferrerFromClient(activity: MainActivity, referrerClient: InstallReferrerClient) {
    referrerClient.startConnection(object : InstallReferrerStateListener {
        // Only OK is handled; any other code ends the connection and leaves the flag unset, so the
        // next call tries again.
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Connection established.
                    val response: ReferrerDetails = try {
                        // A RemoteException here ends the connection and returns before the flag
                        // is written, so the next launch retries.
                        referrerClient.installReferrer
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        referrerClient.endConnection()
                        return
                    }

                    val referrerUrl: String = response!!.installReferrer
                    Log.d("AppDebug"," Url " + referrerUrl)
                    trackInstallReferrer(activity, referrerUrl)

                    val prefs = activity.getPreferences(Context.MODE_PRIVATE)
                    // Saved with apply, so the flag is written asynchronously after the tracking
                    // call has been posted.
                    prefs.edit().putBoolean(prefKey, true).apply()

                    // End the connection since we're done with it.
                    referrerClient.endConnection()
                }
                else -> referrerClient.endConnection()
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    })
}

private fun trackInstallReferrer(activity: MainActivity, referrerUrl: String) {
    // Posted to the activity's main looper so the receiver always runs on the main thread,
    // whatever thread delivered the setup callback.
    Handler(activity.mainLooper).post(object : Runnable {
        override fun run() {
            // Forward the referrer URL to Google Analytics via CampaignTrackingReceiver
            val receiver = CampaignTrackingReceiver()
            // The action and the "referrer" extra match the install broadcast the receiver expects
            // to parse.
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            // Forward intent to tracking library.
            receiver.onReceive(activity.applicationContext, intent)
        }
    })
}
