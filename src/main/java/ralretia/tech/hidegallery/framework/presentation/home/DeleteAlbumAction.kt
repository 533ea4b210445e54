/*
 * Runs when the user deletes the selected albums from the home screen. It logs analytics, then
 * shows a delete dialog whose confirm callback does all the work. On confirm it removes each
 * selected album from fragment.listAlbum and asks albumActionViewModel to delete it by id. It then
 * clears both selection maps, resets the delete, rename and unlock controls, and resubmits the
 * sorted list to albumAdapter.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import android.view.View
import androidx.core.content.ContextCompat
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.showToast

/**
 * Deletes the albums selected in fragment.selectedAlbums. Nothing is removed until the user confirms the
 * dialog.
 */
public class DeleteAlbumAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    public override fun invoke(): Unit {
        fragment.logEvent("AlbumSelect_Delete_tap")
        fragment.logEvent("AlbumSelect_Delete_Dia_show")
        fragment.logParams("AlbumSelect_ChooseDelete_Param") {
            // The logged count is taken before the dialog opens, so it reflects the selection at
            // tap time.
            param("ChooseAlbum_check", fragment.selectedAlbums.size.toString())
        }
        val context = fragment.getContext()
        // Without an attached context no dialog is shown and nothing is deleted.
        if (context != null) {
            DialogUtils.showDialogDelete(context, {
                fragment.logEvent("AlbumSelect_Delete_Dia_No_tap")
            }, {
                fragment.logEvent("AlbumSelect_Delete_Dia_Yes_tap")
                val iterator: Iterator<MutableMap.MutableEntry<Int, Album>> =
                    fragment.selectedAlbums.entries.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    // Removal from listAlbum matches by Album equality, while the view model
                    // delete uses idAlbum; the delete callback is empty, so nothing here reacts to
                    // its result.
                    fragment.listAlbum.remove(element.value)
                    fragment.albumActionViewModel.deleteAlbum(element.value.idAlbum, {
                    })
                }
                // The fragment's and the adapter's selection maps are both cleared so they stay in
                // step.
                fragment.selectedAlbums.clear()
                fragment.albumAdapter.selectedAlbums.clear()
                fragment.albumAdapter.notifyDataSetChanged()
                val view: View? = fragment.getView()
                if (view != null) {
                    view.showToast(fragment.getString(R.string.delete_successfully), R.drawable.ic_done_toast, 1500L)
                }
                fragment.hideDelete()
                fragment.hideRename()
                fragment.binding.tvUnlock.isEnabled = false
                fragment.binding.tvUnlock.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_text_hide
                    )
                )
                fragment.albumAdapter.submitList(
                    fragment.sortAlbum(
                        fragment.prefUtil,
                        fragment.listAlbum
                    )
                )
                fragment.albumAdapter.notifyDataSetChanged()
                fragment.binding.tvSelect.setText(
                    fragment.getString(
                        R.string.selected
                    ) + " 0"
                )
                // If no albums remain, the grid is swapped for the empty state and unSelect leaves
                // selection mode.
                if (fragment.listAlbum.isNotEmpty()) {
                    fragment.binding.rcAlbum.setVisibility(View.VISIBLE)
                    fragment.binding.clEmpty.setVisibility(View.GONE)
                } else {
                    fragment.binding.rcAlbum.setVisibility(View.GONE)
                    fragment.binding.clEmpty.setVisibility(View.VISIBLE)
                    fragment.unSelect()
                }
            })
        }
    }
}
