/*
 * Shows message briefly as a short toast, using the fragment's context.
 */
package ralretia.tech.hidegallery.util

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.displayToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
