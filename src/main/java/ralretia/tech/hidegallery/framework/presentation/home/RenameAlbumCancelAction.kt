/*
 * Logs the "No" tap of the rename dialog and changes no album.
 */
package ralretia.tech.hidegallery.framework.presentation.home

class RenameAlbumCancelAction(private val listener: HomeFragmentRenameAlbumListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.logEvent("AlbumSelect_Rename_Dia_No_tap")
    }

}
