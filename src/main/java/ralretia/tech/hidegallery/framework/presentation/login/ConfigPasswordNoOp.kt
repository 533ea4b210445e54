/*
 * A zero-argument callback that does nothing when invoked.
 */
package ralretia.tech.hidegallery.framework.presentation.login

internal object ConfigPasswordNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
