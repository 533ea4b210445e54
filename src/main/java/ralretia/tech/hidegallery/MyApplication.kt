package ralretia.tech.hidegallery

import dagger.hilt.android.HiltAndroidApp
import ralretia.tech.hidegallery.util.AppOpenManager

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    // The one instance for the process: it registers app-wide callbacks when built, so a second
    // one would react to every event twice.
    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        appOpenManager = AppOpenManager(this)
    }
}
