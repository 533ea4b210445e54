/*
 * Handles the new-album tap in the import dialog: it logs an event, opens a name prompt and
 * creates the album through the view model. A non-empty name that is free is used as typed. A
 * clashing name opens a rename prompt that offers the free name from
 * DialogUtils.getUniqueNameFile. An empty name is still passed to addAlbum. Each path that creates
 * an album hands it to onOk and dismisses the outer import dialog.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.framework.MainActivity
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel

class ImportChooseNewAlbumClickListener(
    private val context: Context,
    private val listAlbum: List<Album>,
    private val albumActionViewModel: AlbumActionViewModel,
    private val onOk: (Album) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainActivity.logEvent("Home_import_diaChoose_param", "Choose_Name", "NewAlbum")
        // The prompt's first callback is empty, so that path neither creates an album nor closes
        // the import dialog.
        DialogUtils.showDialogCreateNewAlbum(context, {

        }, { albumName ->
            if (albumName.isNotEmpty()) {
                MainActivity.logEvent("Home_createnewalbum_param", "Album_name", "Custom_name")
                // The typed name is used as is only when getUniqueNameFile returns it unchanged;
                // any other result counts as a clash.
                if (albumName == DialogUtils.getUniqueNameFile(albumName, listAlbum)) {
                    Log.d("dev123", "s1")
                    albumActionViewModel.addAlbum(albumName) {
                        // The created album is asserted non-null with !!, so a null result would
                        // throw before the dialog is dismissed.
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
                            // The free name is recomputed here from the same listAlbum, so it
                            // matches the name shown in the rename prompt.
                            albumActionViewModel.addAlbum(DialogUtils.getUniqueNameFile(albumName, listAlbum)) {
                                onOk(it!!)
                                dialog.dismiss()
                            }
                        }, albumName, DialogUtils.getUniqueNameFile(albumName, listAlbum)
                    )
                }

            } else {
                MainActivity.logEvent("Home_createnewalbum_param", "Album_name", "Default")
                Log.d("dev123", "s2")
                // This branch closes the dialog before addAlbum, while the other branches close it
                // only after onOk has run.
                dialog.dismiss()
                albumActionViewModel.addAlbum(albumName) {
                    onOk(it!!)
                }
            }
        })
    }
}
