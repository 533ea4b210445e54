/*
 * Calls hideKeyboard on view, dismisses the dialog, then hands the typed album name to onOk.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

import ralretia.tech.hidegallery.databinding.DialogCreateNewAlbumBinding

internal class ShowDialogCreateNewAlbumOk(
    private val view: View,
    private val dialog: Dialog,
    private val onOk: (String) -> Unit,
    private val binding: DialogCreateNewAlbumBinding,
) : () -> Unit {

    override fun invoke() {
        view.hideKeyboard()
        dialog.dismiss()
        // The name is read after dismiss and passed as typed, with no trimming, so it may be
        // empty.
        onOk(binding.edName.text.toString())
    }

}
