package ralretia.tech.hidegallery.framework.presentation.action

import ralretia.tech.hidegallery.business.domain.Media

/**
 * The callback receives the success data, the list as it was passed in.
 */
internal suspend fun MediaActionViewModel.deleteListMediaFlow(listMedia: List<Media>, onComplete: (List<Media>?) -> Unit) {
    deleteMedia.deleteListMedia(listMedia).collectSuccessOnMain(onComplete)
}
