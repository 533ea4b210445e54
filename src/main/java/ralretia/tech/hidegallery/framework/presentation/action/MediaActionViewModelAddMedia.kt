/*
 * Adds media to an album through addMedia and passes each success result to onComplete on the main
 * dispatcher.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import ralretia.tech.hidegallery.business.domain.Media

internal suspend fun MediaActionViewModel.addMediaFlow(idAlbum: Int, media: Media, onComplete: (Media?) -> Unit) {
    addMedia.addMedia(idAlbum, media).collectSuccessOnMain(onComplete)
}
