/*
 * Runs media deletion flows and hands each DataState.Success payload to a callback on the main
 * dispatcher: deleteMediaFlow accepts any prebuilt flow, while runDeleteMedia builds one from
 * deleteMedia for a single id.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media

internal suspend fun <T> MediaActionViewModel.deleteMediaFlow(flow: Flow<DataState<T>>, onComplete: (T?) -> Unit) {
    flow.collectSuccessOnMain(onComplete)
}

internal suspend fun MediaActionViewModel.runDeleteMedia(idMedia: Int, onComplete: (Media?) -> Unit) {
    deleteMedia.deleteMedia(idMedia).collect {
        // Other states are dropped, so onComplete is not called for them.
        if (it is DataState.Success) {
            // The callback runs on the main dispatcher while the flow keeps its own context.
            withContext(Dispatchers.Main) {
                onComplete.invoke(it.data)
            }
        }
    }
}
