package ralretia.tech.hidegallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ralretia.stubs.mail.MailServer
import ralretia.stubs.mediastore.MediaStoreStandIn
import ralretia.tech.hidegallery.framework.MainActivity

/**
 * The launcher (README: mvn test -Pstart). It does the host's part: starts the mail server stand-in on
 * 127.0.0.1 and points the app at it, registers the media-store stand-in, starts MainActivity, lets the main
 * looper settle, prints the texts on the screen and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val outbox = Files.createTempDirectory("outbox").toFile()
        val mailServer = MailServer.start(0, outbox)
        System.setProperty("hidegallery.mail.server", "http://127.0.0.1:${mailServer.port}")
        println("mail server on http://127.0.0.1:${mailServer.port}, outbox $outbox")
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            printTexts(root)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val screen = File("target/screen.png")
            screen.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${screen.absolutePath}")
        } finally {
            mailServer.stop()
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
