/*
 * Asks deleteMedia to update one media item's unlock state, then hands the Boolean result to the
 * caller's callback.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MediaActionViewModel.runUpdateUnlockMedia(
    context: Context,
    idAlbum: Int,
    idMedia: Int,
    isOriginFolder: Boolean,
    isDeleteFileUnlock: Boolean,
    onComplete: (Boolean) -> Unit
) {
    val success = deleteMedia.updateUnlockMedia(
        context, idAlbum, idMedia, isOriginFolder, isDeleteFileUnlock
    )

    // The callback always runs on the main dispatcher, whatever dispatcher this suspend function
    // was called from.
    withContext(Dispatchers.Main) { onComplete.invoke(success) }
}
