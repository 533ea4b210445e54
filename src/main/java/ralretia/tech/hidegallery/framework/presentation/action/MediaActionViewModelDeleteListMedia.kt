package ralretia.tech.hidegallery.framework.presentation.action

import ralretia.tech.hidegallery.business.domain.Media

/**
 * The callback receives the success data as Any?, whatever type the flow emits.
 */
internal suspend fun MediaActionViewModel.deleteListMediaFlow(listMedia: List<Media>, onComplete: (Any?) -> Unit) {
    deleteMedia.deleteListMedia(listMedia).collectSuccessOnMain(onComplete)
}
