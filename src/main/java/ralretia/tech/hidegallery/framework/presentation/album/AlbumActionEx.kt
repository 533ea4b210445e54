/*
 * Extension functions on AlbumFragment run bulk actions on the selected media: delete, move to
 * another album, move into a newly created album, and share. Every action except sharing logs
 * analytics events and opens a DialogUtils dialog; delete and move then call a view model. The
 * selection comes from the static ChildrenAlbumAdapter.hashMapSelect values. After a delete or
 * move finishes, the code shows a toast if the view still exists, then calls unSelect and
 * initData. Moving into a new album runs showNewAlbum, then createAlbum, then addAlbum, then
 * moveMedia.
 */
package ralretia.tech.hidegallery.framework.presentation.album

import android.net.Uri
import android.os.TransactionTooLargeException
import android.util.Log
import androidx.core.content.FileProvider
import android.content.Intent
import java.io.File
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.framework.MainActivity
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.showToast

fun AlbumFragment.showDelete() {
    logEvent("ItemSelect_Delete_Dia_show")
    // If the fragment has no context, this returns and no dialog is shown; only the confirm
    // callback deletes anything.
    DialogUtils.showDialogDelete(this.context ?: return, {
        logEvent("ItemSelect_Delete_Dia_no_tap")

    }, {
        logEvent("ItemSelect_Delete_Dia_yes_tap")
        this.deleteMedia()
    })
}

fun AlbumFragment.showMove() {
    albumActionViewModel.getAllAlbum {
        Log.d("HIenaaa", "showMove: ")

        logEvent("ItemSelect_MoveSheet_show")
        // The current album (idAlbum) is filtered out so media cannot be moved into the album it
        // is already in; a null list stays null.
        DialogUtils.showDialogMoveAlbum(this.context ?: return@getAllAlbum, binding.groupDialog, it?.filter {
            it.idAlbum != idAlbum
        }, {
            MainActivity.logEvent("ItemSelect_MoveSheet_Choose_param", "Choose_Name", "CurrentAlbum")
            moveMedia(it.idAlbum)
        }, {
            MainActivity.logEvent("ItemSelect_MoveSheet_Choose_param", "Choose_Name", "NewAlbum")

            showNewAlbum()
        })

    }
}

private fun AlbumFragment.deleteMedia() {
    // The values view is read from the static map shared with the adapter; toList() hands the view
    // model a snapshot.
    var selected = ChildrenAlbumAdapter.hashMapSelect.values
    Log.d("HIHIHIHIHI", "deleteMedia: ")
    MainActivity.logEvent(
        "ItemSelect_ChooseDelete_Param",
        "ChooseDelete_number",
        selected.size.toString()
    )
    mediaActionViewModel.deleteListMedia(selected.toList()) {
        // The toast is shown only while the fragment still has a view; unSelect and initData run
        // either way.
        view?.run {
            val message = getString(R.string.delete_successfully)
            showToast(
                message, R.drawable.ic_done_toast, 1500L

            )
        }

        // The selection is cleared before reloading, so the reloaded list shows no selected items.
        unSelect()
        initData()
    }
}

fun AlbumFragment.moveMedia(idAlbum: Int) {
    var selected = ChildrenAlbumAdapter.hashMapSelect.values
    MainActivity.logEvent(
        "ItemSelect_ChooseMove_Param",
        "ChooseMove_number",
        selected.size.toString()
    )

    mediaActionViewModel.moveListMedia(selected.toList(), idAlbum) {

        view?.run {
            val message = getString(R.string.moving_successful)
            showToast(
                message, R.drawable.ic_done_toast, 1500L

            )
        }

        unSelect()
        initData()
    }
}

fun AlbumFragment.showNewAlbum() {

    logEvent("ItemSelect_CreatAlbum_dia_show")
    DialogUtils.showDialogCreateNewAlbum(this.context ?: return, {
        logEvent("ItemSelect_CreatAlbum_Dia_cancel_tap")

    }, { nameAlbum ->
        logEvent("ItemSelect_CreatAlbum_Dia_OK_tap")
        // The empty case is only logged here; createAlbum handles an empty name on its own path.
        if (nameAlbum.isEmpty()) {
            MainActivity.logEvent("ItemSelect_CreatAlbum_param", "Album_name", "Default")

        } else {
            MainActivity.logEvent(
                "ItemSelect_CreatAlbum_param",
                "Album_name",
                "Custom_name"
            )

        }
        createAlbum(nameAlbum)
    })

}

fun AlbumFragment.createAlbum(name: String) {
    // An empty name skips the uniqueness check and goes straight to addAlbum.
    if (name.isEmpty()) {
        albumActionViewModel.addAlbum(name) {
            if (it != null) {
                moveMedia(it.idAlbum)
            }

        }
    } else {
        albumActionViewModel.getAllAlbum {
            // The name is treated as free when getUniqueNameFile returns it unchanged; the !!
            // throws if the album list is null.
            if (name == getUniqueNameFile(name, it!!)) {
                albumActionViewModel.addAlbum(name) {
                    if (it != null) {
                        moveMedia(it.idAlbum)
                    }
                }
            } else {
                // The name is already taken: ask before creating with the suggested unique name
                DialogUtils.showDialogRenameExist(this.context ?: return@getAllAlbum, {}, {
                    // The unique name is computed again on confirm, against the same list that was
                    // fetched earlier.
                    albumActionViewModel.addAlbum(getUniqueNameFile(name, it)) {
                        if (it != null) {
                            moveMedia(it.idAlbum)
                        }
                    }
                }, name, getUniqueNameFile(name, it))
            }
        }
    }
}

fun AlbumFragment.sharePathsIntent() {
    // When the fragment is detached, nothing is shared.
    this.context?.let {

        val uris: ArrayList<Uri> = ArrayList()


        val paths = ChildrenAlbumAdapter.hashMapSelect.values
        for (path in paths) {
            val fileLocation = File(path.path)

            // The FileProvider authority must match a provider declared in the manifest, otherwise
            // getUriForFile throws.
            uris.add(
                FileProvider.getUriForFile(
                    requireContext(),
                    "calculator.photovault.hidephotos.secretcalculator.secretphotoalbum.photolock",
                    fileLocation
                )
            )
        }

        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            type = "*/*"
            // This flag grants the receiving app read access to the content URIs.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }

        // The chooser opens only if some activity can handle the intent; a RuntimeException from
        // startActivity is caught and swallowed.
        try {
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(Intent.createChooser(intent, "Share"))
            }
        } catch (e: RuntimeException) {
            ((e.cause is TransactionTooLargeException))
        }
        Unit
    }
}
