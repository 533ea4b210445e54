package ralretia.tech.hidegallery

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ralretia.stubs.mail.MailServer
import ralretia.stubs.mediastore.MediaStoreStandIn
import ralretia.tech.hidegallery.framework.MainActivity
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.PrefUtil

/**
 * What every screen test shares: the host's part (the media-store and mail-server stand-ins), the app's own
 * preferences, and driving MainActivity the way a person does (calculator keys, taps, waiting for the app's
 * background work).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var mailServer: MailServer
    lateinit var outbox: File

    val activity: MainActivity get() = controller.get()
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        outbox = Files.createTempDirectory("outbox").toFile()
        mailServer = MailServer.start(0, outbox)
        System.setProperty("hidegallery.mail.server", "http://127.0.0.1:${mailServer.port}")
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        Constants.checkInter = false
    }

    @After
    fun stopHost() {
        mailServer.stop()
    }

    /** The app's own preferences, as PrefUtil reads them. */
    fun prefs(): PrefUtil {
        val shared = context.getSharedPreferences("CLEAN_PREFERENCES", Context.MODE_PRIVATE)
        return PrefUtil(shared, shared.edit())
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper, and what the app posts to it, for the given time. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the app's background work (coroutines on real threads) until the condition holds. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        repeat(500) {
            idle(10)
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    fun destination(): Int? = nav().currentDestination?.id

    fun fragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)

    fun click(id: Int) {
        assertTrue(view<View>(id).performClick())
        idle()
    }

    /** Types on the calculator: digits, + - x / , = and D for delete. */
    fun type(keys: String) {
        for (key in keys) {
            click(
                when (key) {
                    '+' -> R.id.btnPlus
                    '-' -> R.id.btnMinus
                    'x' -> R.id.btnMultiply
                    '/' -> R.id.btnDivide
                    ',' -> R.id.btnDot
                    '=' -> R.id.btnEqual
                    'D' -> R.id.btnDel
                    else -> KEYS[key - '0']
                }
            )
        }
    }

    /** Starts the app's background call and waits for its callback's value. */
    fun <T> await(what: String = "callback", start: ((T) -> Unit) -> Unit): T {
        val box = AtomicReference<Any?>(NONE)
        start { box.set(it) }
        waitUntil(what) { box.get() !== NONE }
        @Suppress("UNCHECKED_CAST")
        return box.get() as T
    }

    /** A later start: the PIN is set, the calculator shows; the PIN and "=" lead through splash to home. */
    fun unlockToHome(pin: String = "1234") {
        prefs().apply {
            firstLogin = false
            password = pin
            question = "quest_1"
            answer = "blue"
        }
        launch()
        type("$pin=")
        waitUntil("home") { destination() == R.id.homeFragment }
        idle(1000)
    }

    companion object {
        val NONE = Any()
        val KEYS = intArrayOf(
            R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9
        )
    }
}
