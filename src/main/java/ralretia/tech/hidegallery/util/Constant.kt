package ralretia.tech.hidegallery.util

/**
 * Values the dialogs in DialogUtils hand back to their callers.
 */
object Constant {
    // Forget-password choices; LoginFragment compares against these strings.
    const val RECOVERY_EMAIL = "RECOVERY EMAIL"
    const val SECRET_QUESTION = "SECRET QUESTION"

    // Unlock targets: the media's original folder, or the app's own folder.
    const val ORIGINAL = "ORIGINAL"
    const val GOMIN = "GOMIN"

    // Sort codes, the same as PrefUtil.DATE_MODIFIED, DATE_TAKE, NAME and SIZE.
    const val DATE_MODIFIED = 1
    const val DATE_TAKE = 2
    const val NAME = 3
    const val SIZE = 4
}
