/*
 * Shows a temporary overlay with a message and an icon on top of a container view, then removes it
 * after a delay.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.ToastBinding

fun View.showToast(text: String, icon: Int, timeShowMillisecond: Long = 1500) {
    try {
        // Only a ViewGroup can host the overlay; on any other view, or if inflating or binding
        // throws, the call does nothing.
        if (this is ViewGroup) {
            // Inflated without a parent, so the root's XML layout params are dropped and the
            // MATCH_PARENT params below set its size.
            val view = LayoutInflater.from(this.context).inflate(R.layout.toast, null)
            val binding = ToastBinding.bind(view)
            binding.run {
                tvToast.text = text
                ivIcon.setImageResource(icon)
            }
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.addView(view, params)
            ViewCompat.setElevation(view, 10F)
            Handler(Looper.getMainLooper()).postDelayed({
                this.removeView(view)
            }, timeShowMillisecond)
        }
    } catch (e: Exception) {
    }
}
