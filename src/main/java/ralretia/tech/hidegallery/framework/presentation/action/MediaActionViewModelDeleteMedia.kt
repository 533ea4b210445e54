package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.flow.Flow
import ralretia.tech.hidegallery.business.data.DataState

/**
 * Collection starts here, so the caller's flow decides which operation actually runs.
 */
internal suspend fun <T> MediaActionViewModel.deleteMediaFlow(flow: Flow<DataState<T>>, onComplete: (T?) -> Unit) {
    flow.collectSuccessOnMain(onComplete)
}
