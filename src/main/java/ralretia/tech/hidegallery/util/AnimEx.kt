package ralretia.tech.hidegallery.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Spins the view about its centre, one turn a second, until clearAnimation() is called.
 */
fun View.animRotation() {
    val rotate = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotate.duration = 1000
    rotate.repeatCount = Animation.INFINITE
    rotate.interpolator = LinearInterpolator()
    startAnimation(rotate)
}

@JvmName("animRotationOn")
fun animRotation(view: View) {
    view.animRotation()
}

/**
 * Makes the view VISIBLE at once and fades it in.
 */
fun View.animAlphaShow() {
    visibility = View.VISIBLE
    startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
}

/**
 * Fades the view out; it is GONE at once, so callers that test for GONE see the new state.
 */
fun View.animAlphaHide() {
    startAnimation(AlphaAnimation(1f, 0f).apply { duration = 300 })
    visibility = View.GONE
}
