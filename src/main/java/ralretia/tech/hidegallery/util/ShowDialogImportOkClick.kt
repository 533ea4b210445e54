/*
 * Passes the album held in the ref to onOk, then dismisses the dialog.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

import ralretia.tech.hidegallery.business.domain.Album

internal class ShowDialogImportOkClick(
    private val onOk: (Album) -> Unit,
    private val album: Ref.ObjectRef<Album>,
    private val dialog: Dialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The ref must hold an album before OK is clicked: on null, !! throws before dismiss runs.
        onOk(album.element!!)
        dialog.dismiss()
    }
}
