/*
 * Applies a name typed in the rename dialog to fragment.albumRename, which must be non-null here.
 * If getUniqueNameFile returns the name unchanged, renameAlbum runs at once. Otherwise a dialog
 * offers that function's result, and only the dialog's confirm callback renames. Both paths then
 * patch the matching album in listAlbum, store albumRename in the adapter's selection and resubmit
 * the sorted list.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import ralretia.tech.hidegallery.util.DialogUtils

class RenameAlbumConfirmAction(private val listener: HomeFragmentRenameAlbumListener) : (String) -> Unit {
    override fun invoke(name: String) {
        listener.fragment.logEvent("AlbumSelect_Rename_Dia_Yes_tap")
        // Equality with the getUniqueNameFile result is the test for whether the typed name can be
        // used as it is.
        if (name == listener.fragment.getUniqueNameFile(name, listener.fragment.listAlbum)) {
            listener.fragment.albumActionViewModel.renameAlbum(
                name, listener.fragment.albumRename!!.idAlbum
            ) { album ->
                listener.fragment.listAlbum.forEach {
                    // Matching by idAlbum updates the list entry even when it is a different
                    // object from albumRename.
                    if (it.idAlbum == listener.fragment.albumRename!!.idAlbum) {
                        it.nameAlbum = album!!.nameAlbum
                    }
                }
                // Here albumRename takes the typed name, while the list entry takes the name from
                // the returned album; the other branch uses the returned name for both.
                listener.fragment.albumRename!!.nameAlbum = name
                // Storing the album again under the same id keeps the adapter's selection pointing
                // at the renamed album.
                listener.fragment.albumAdapter.selectedAlbums[listener.fragment.albumRename!!.idAlbum] =
                    listener.fragment.albumRename!!
                listener.fragment.albumAdapter.submitList(
                    listener.fragment.sortAlbum(
                        listener.fragment.prefUtil, listener.fragment.listAlbum
                    )
                )
                // The albums were changed in place, so a full rebind is forced to show the new
                // name.
                listener.fragment.albumAdapter.notifyDataSetChanged()
            }
        } else {
            listener.fragment.context?.let {
                DialogUtils.showDialogRenameExist(
                    it, {

                    }, {
                        // On confirm, the album is renamed to the free name the dialog offered.
                        listener.fragment.albumActionViewModel.renameAlbum(
                            listener.fragment.getUniqueNameFile(name, listener.fragment.listAlbum),
                            listener.fragment.albumRename!!.idAlbum
                        ) { album ->
                            listener.fragment.listAlbum.forEach {
                                if (it.idAlbum == listener.fragment.albumRename!!.idAlbum) {
                                    it.nameAlbum = album!!.nameAlbum
                                }

                            }
                            listener.fragment.albumRename!!.nameAlbum = album!!.nameAlbum
                            listener.fragment.albumAdapter.selectedAlbums[listener.fragment.albumRename!!.idAlbum] =
                                listener.fragment.albumRename!!
                            listener.fragment.albumAdapter.submitList(
                                listener.fragment.sortAlbum(
                                    listener.fragment.prefUtil, listener.fragment.listAlbum
                                )
                            )
                            listener.fragment.albumAdapter.notifyDataSetChanged()
                        }
                    }, name, listener.fragment.getUniqueNameFile(name, listener.fragment.listAlbum)
                )
            }

        }

    }
}
