package ralretia.tech.hidegallery.util

object Constants {
    const val VIDEO: String = "VIDEO"
    const val GOMIN = "GOMIN"
    const val NAME_FOLDER = "Gomin"

    const val SECRET_QUESTION = "SECRET QUESTION"
    const val RECOVERY_EMAIL = "RECOVERY EMAIL"

    const val CAMERA = "CAMERA"
    const val GALLARY = "GALLARY"

    const val ORIGINAL = "ORIGINAL"
    var checkClick = false
    /**
     * While true, AppOpenManager shows no open ad. It is set by the splash interstitial and after
     * an open ad is shown.
     */
    var checkInter = false
    var showDialogRate = 0
    var needShowDialogRate = false


    var idDeleteMedia = -1
    var isOriginUnlock = true
    var isFirstShowHome = true
    /**
     * Gates open ads on foreground. AppOpenManager clears it for 3 s after each check.
     */
    var openAds = true
    var showDialog = true
    var isRequestNewAd = true
    var showDialogImportCheck = false


}
