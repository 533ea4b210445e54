/*
 * Runs the unlock of a single media id through DeleteMedia and forwards each successful result to
 * a callback on the main thread.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.DeleteMedia

internal class UnLockMediaWork(
    private val deleteMedia: DeleteMedia,
    private val idMedia: Int,
    private val isOriginFolder: Boolean,
    private val isUpdateData: Boolean,
    private val onComplete: (Media?) -> Unit
) {
    suspend fun run() {
        deleteMedia.unLockMedia(
            idMedia,
            isOriginFolder,
            isUpdateData
        ).collect {
            // Non-success states are dropped, so onComplete is not called for them; it runs once
            // for each Success that is emitted.
            when (it) {
                is DataState.Success -> {
                    // run suspends here until the callback returns.
                    withContext(Dispatchers.Main) {
                        onComplete.invoke(
                            it.data
                        )
                    }
                }
            }
        }
    }
}
