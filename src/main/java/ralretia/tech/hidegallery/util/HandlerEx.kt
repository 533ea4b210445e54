/*
 * Runs an action on the main thread after a delay, logging any exception instead of letting it
 * crash.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.os.Looper
import android.util.Log

fun safeDelay(delayMillis: Long = 0, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        try {
            action.invoke()
        } catch (e: Exception) {
            Log.e("AppDebug", "safeDelay: $e")
        }
    }, delayMillis)
}
