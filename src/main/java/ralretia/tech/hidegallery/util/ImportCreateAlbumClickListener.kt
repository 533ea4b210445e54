/*
 * Handles the create-album tap in the import dialog: it opens a name prompt and adds the album
 * through the view model. A non-empty free name is used as typed, and a clashing name goes through
 * a rename prompt that offers the free name. An empty name is passed to addAlbum unchanged. It
 * follows the same branches as the new-album listener, but it logs no name-type events.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.framework.MainActivity
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel

class ImportCreateAlbumClickListener(
    private val context: Context,
    private val listAlbum: List<Album>,
    private val albumActionViewModel: AlbumActionViewModel,
    private val onOk: (Album) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tap event is logged only while Constants.showDialogImportCheck is true; the prompt
        // opens either way.
        if (Constants.showDialogImportCheck) {
            MainActivity.logEvent("Home_import_dia_createAlbum_tap")
        }
        DialogUtils.showDialogCreateNewAlbum(context, {
        }, { albumName ->
            if (albumName.isNotEmpty()) {
                // A name is free only if getUniqueNameFile hands it back unchanged.
                if (albumName == DialogUtils.getUniqueNameFile(albumName, listAlbum)) {
                    Log.d("dev123", "s1")
                    albumActionViewModel.addAlbum(albumName) {
                        onOk(it!!)
                        dialog.dismiss()
                    }
                } else {
                    Log.d("dev123", "s3")
                    // On a clash, the typed and suggested names are passed in, and the second
                    // callback adds the album under the suggested free name.
                    DialogUtils.showDialogRenameExist(
                        context,
                        {
                        }, {
                            albumActionViewModel.addAlbum(DialogUtils.getUniqueNameFile(albumName, listAlbum)) {
                                onOk(it!!)
                                dialog.dismiss()
                            }
                        }, albumName, DialogUtils.getUniqueNameFile(albumName, listAlbum)
                    )
                }

            } else {
                Log.d("dev123", "s2")
                // Unlike the other branches, the dialog closes before the album is created.
                dialog.dismiss()
                albumActionViewModel.addAlbum(albumName) {
                    onOk(it!!)
                }
            }
        })
    }
}
