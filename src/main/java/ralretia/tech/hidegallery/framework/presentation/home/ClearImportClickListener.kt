/*
 * Shared click listener object; its onClick leaves the clicked view untouched.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.view.View

public object ClearImportClickListener: View.OnClickListener {
    public override fun onClick(view: View?): Unit {
    }
}
