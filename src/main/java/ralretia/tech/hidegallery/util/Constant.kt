package ralretia.tech.hidegallery.util

/**
 * Values the dialogs in DialogUtils hand back to their callers.
 */
object Constant {
    // Forget-password choices; LoginFragment compares against these strings.
    const val GMAIL = "RECOVERY EMAIL"
    const val SECRET_QUESTION = "SECRET QUESTION"

    // Unlock targets: the media's original folder, or the app's own folder.
    const val ORIGINAL = "ORIGINAL"
    const val GMAILS = "GOMIN"

    // Sort codes, the same as PrefUtil.DATE_MODIFIED, DATE_TAKE, NAME and SIZE.
    const val TIME_CREATED = 1
    const val TIME_MODIFIED = 2
    const val NAME = 3
    const val SIZE = 4
}
