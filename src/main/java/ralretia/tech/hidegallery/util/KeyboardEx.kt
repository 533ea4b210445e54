/*
 * Extension helpers that hide or show the soft keyboard through InputMethodManager, callable from
 * an Activity, a View or a Context.
 */
package ralretia.tech.hidegallery.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        // When nothing has focus, a new unattached View supplies the token.
        val view = this@hideKeyboard.currentFocus ?: View(this@hideKeyboard)
        hideSoftInputFromWindow(view.windowToken, 0)
    }
    window.decorView
}

/**
 * toggleSoftInput flips the keyboard state, so calling this while the keyboard is shown hides it.
 */
fun View.showKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
}

fun View.hideKeyboard() {
    val imm: InputMethodManager =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
