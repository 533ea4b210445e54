package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState

/** Collect the flow and run [onComplete] on the main dispatcher with the data of every [DataState.Success]. */
internal suspend fun <T> Flow<DataState<T>>.collectSuccessOnMain(onComplete: (T?) -> Unit) {
    collect { result ->
        if (result is DataState.Success) {
            // Collection waits until each callback returns on Main, so callbacks run in emission
            // order; loading and error states are skipped.
            withContext(Dispatchers.Main) { onComplete(result.data) }
        }
    }
}
