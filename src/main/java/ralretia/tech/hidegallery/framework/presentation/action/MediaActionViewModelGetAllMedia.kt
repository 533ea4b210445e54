/*
 * Collects the media lists emitted by getAllMedia and passes each successful one to a callback on
 * the main dispatcher.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media

suspend fun MediaActionViewModel.runGetAllMedia(onComplete: (List<Media>?) -> Unit) {
    getAllMedia.getAllMedia().collect {
        // Other states are skipped, so onComplete is only called on success.
        if (it is DataState.Success) {
            withContext(Dispatchers.Main) {
                onComplete.invoke(it.data)
            }
        }
    }
}
