/*
 * Fetches the media of one album through GetMediaByIdAlbum and passes each successful result to a
 * callback on the main thread.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.GetMediaByIdAlbum

suspend fun getMediaByIdAlbumAction(
    getMediaByIdAlbum: GetMediaByIdAlbum,
    idAlbum: Int,
    onComplete: (List<Media>?) -> Unit
) {
    getMediaByIdAlbum.getMediaByIdAlbum(idAlbum).collect { stateEvent ->
        when (stateEvent) {
            is DataState.Success -> {
                // Runs the callback on the main dispatcher; non-Success states fall through the
                // when without calling onComplete.
                withContext(Dispatchers.Main) {
                    onComplete.invoke(stateEvent.data)
                }
            }
        }
    }
}
