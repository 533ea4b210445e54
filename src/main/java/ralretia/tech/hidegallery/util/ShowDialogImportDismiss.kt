/*
 * Singleton no-op function object; invoking it does nothing.
 */
package ralretia.tech.hidegallery.util

internal object ShowDialogImportDismiss : () -> Unit {

    override fun invoke() {}

}
