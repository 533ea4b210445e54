/*
 * Moves one media item, by id, into album idAlbum and reports each successful result to a callback
 * on the main thread.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.MoveMedia

suspend fun moveMediaAction(
    moveMedia: MoveMedia,
    idMedia: Int,
    idAlbum: Int,
    onComplete: (Media?) -> Unit
) {
    moveMedia.moveMedia(idMedia, idAlbum).collect { stateEvent ->
        when (stateEvent) {
            is DataState.Success<Media> -> {
                withContext(Dispatchers.Main) {
                    onComplete.invoke(stateEvent.data)
                }
            }
        }
    }
}
