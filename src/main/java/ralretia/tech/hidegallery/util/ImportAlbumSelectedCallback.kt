/*
 * Records the album picked in the import dialog and unlocks the dialog's OK button, showing it
 * enabled in yellow text.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.DialogImportFromGallaryBinding

class ImportAlbumSelectedCallback(
    private val context: Context,
    private val albumRef: Ref.ObjectRef<Album?>,
    private val binding: DialogImportFromGallaryBinding
) : (Album) -> Unit {
    override fun invoke(album: Album) {
        Log.d("dev123", album.toString())
        // The shared reference carries the picked album out of this callback; a later pick
        // overwrites an earlier one.
        albumRef.element = album
        binding.tvOk.isEnabled = true
        binding.tvOk.setTextColor(ContextCompat.getColor(context, R.color.color_yellow))
    }
}
