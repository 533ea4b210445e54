/*
 * A shared action that does nothing, for places needing a () -> Unit.
 */
package ralretia.tech.hidegallery.framework.presentation.home

object OpenGalleryNoOp: () -> Unit {
    override fun invoke() {
        // no op
    }
}
