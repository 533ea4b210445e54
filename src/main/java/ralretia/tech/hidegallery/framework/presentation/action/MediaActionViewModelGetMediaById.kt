/*
 * Looks up one media item by id through getMediaById and passes each successful result to a
 * callback on the main dispatcher.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media

suspend fun MediaActionViewModel.runGetMediaById(idMedia: Int, onComplete: (Media?) -> Unit) {
    getMediaById.getMediaById(idMedia).collect {
        if (it is DataState.Success) {
            // Only the callback runs on Main; collection stays on the caller's context.
            withContext(Dispatchers.Main) {
                onComplete.invoke(it.data)
            }
        }
    }
}
