/*
 * A private helper passes a DataState's data to a media callback on the main dispatcher.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media

private suspend fun MediaActionViewModel.onGetMediaByIdAlbumSuccess(
    it: DataState<Media>,
    onComplete: (Media?) -> Unit
) {
    // The state is not checked here, so any DataState passed in reaches onComplete.
    withContext(Dispatchers.Main) {
        onComplete.invoke(it.data)
    }
}
