package ralretia.tech.hidegallery.util

import android.os.SystemClock
import android.view.View

/**
 * A tap runs action only when at least delay ms have passed since the last tap this listener let
 * through; the first tap always goes through.
 */
fun View.setPreventDoubleClick(delay: Long = 500, action: () -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= delay) {
            lastClickTime = now
            action()
        }
    }
}

/**
 * As setPreventDoubleClick, and the view shrinks a little and springs back on each accepted tap.
 * onClick runs at once, not after the animation.
 */
fun View.setPreventDoubleClickScaleView(delay: Long = 500, onClick: () -> Unit) {
    setPreventDoubleClick(delay) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
        onClick()
    }
}

@JvmName("setPreventDoubleClickOn")
fun setPreventDoubleClick(view: View, delay: Long = 500, action: () -> Unit) {
    view.setPreventDoubleClick(delay, action)
}

@JvmName("setPreventDoubleClickScaleViewOn")
fun setPreventDoubleClickScaleView(view: View, delay: Long = 500, onClick: () -> Unit) {
    view.setPreventDoubleClickScaleView(delay, onClick)
}
