/*
 * Hands the first media of a list to a completion callback, passing null when the list is empty.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import ralretia.tech.hidegallery.business.domain.Media

internal class UnLockMediaJobCompletion(
    private val listMedia: List<Media>,
    private val onComplete: (Media?) -> Unit
) {
    fun run() {
        onComplete.invoke(
            listMedia.firstOrNull()
        )
    }
}
