/*
 * Moves a list of media into album idAlbum through MoveMedia and passes each successful result
 * list to a callback on the main thread.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.MoveMedia

suspend fun moveListMediaAction(
    moveMedia: MoveMedia,
    media: List<Media>,
    idAlbum: Int,
    onComplete: (List<Media>?) -> Unit
) {
    // collect suspends until the flow completes, so this function returns only after every
    // emission has been handled.
    moveMedia.moveListMedia(media, idAlbum).collect { stateEvent ->
        when (stateEvent) {
            is DataState.Success -> {
                withContext(Dispatchers.Main) {
                    onComplete.invoke(stateEvent.data)
                }
            }
        }
    }
}
