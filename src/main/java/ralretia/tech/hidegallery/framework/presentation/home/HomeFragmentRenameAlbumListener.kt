package ralretia.tech.hidegallery.framework.presentation.home

import ralretia.tech.hidegallery.util.DialogUtils

/**
 * Runs when Rename is tapped while albums are selected in HomeFragment.
 */
class HomeFragmentRenameAlbumListener(private val homeFragment: HomeFragment) :
    () -> Unit {
    // The dialog's cancel and rename pieces reach the fragment through this.
    val fragment: HomeFragment get() = homeFragment

    override fun invoke() {
        homeFragment.logEvent("AlbumSelect_Rename_tap")
        homeFragment.logEvent("AlbumSelect_Rename_Dia_show")
        // the last selected album is the one to rename
        for ((_, value) in homeFragment.selectedAlbums) {
            // An empty selectedAlbums leaves albumRename at its previous value.
            homeFragment.albumRename = value
        }

        val context = homeFragment.context
        // Without a context no dialog shows, but both events are already logged.
        if (context != null) {
            DialogUtils.showDialogRename(
                context, RenameAlbumCancelAction(this),
                RenameAlbumConfirmAction(this), homeFragment.albumRename!!.nameAlbum
            )
        }
    }
}
