/*
 * Checks the calculator that guards the vault: first-run PIN setup with confirmation and a
 * recovery question and email, unlocking with the stored PIN, plain arithmetic, relocking when the
 * app returns from the background, and the double back press that exits. Tests either run the
 * first-run flow from a fresh launch or preset the prefs (firstLogin false, password 1234) before
 * launching. Warnings are read from the newest child of the in-screen toast group. System.exit is
 * caught by a temporary security manager, so the exit status can be asserted without ending the
 * test process.
 */
package ralretia.tech.hidegallery.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.framework.presentation.common.CommonViewModel

/** Issue 7: the calculator lock, the first-run setup, relock and exit. */
class CalculatorLockTest : AppTest() {

    private fun str(id: Int) = context.getString(id)

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)

    private fun tapInDialog(id: Int) {
        // Fails if the view had no click listener, then lets 600 ms pass for the dialog to react.
        assertTrue(dialogView(id).performClick())
        idle(600)
    }

    /** The text of the newest warning shown over the calculator. */
    private fun warning(): String {
        val group = view<ViewGroup>(R.id.groupToast)
        // Needs at least one warning to be shown, and the newest one is the last child of
        // groupToast.
        return group.getChildAt(group.childCount - 1).findViewById<TextView>(R.id.tvContent).text.toString()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** First run up to the question screen: tutorial closed, PIN typed and confirmed. */
    private fun setPin(pin: String = "1234") {
        launch()
        tapInDialog(R.id.tvGotItSetApp)
        type("$pin=")
        tapInDialog(R.id.tvOk)
        type("$pin=")
        // After the PIN is confirmed, 1300 ms pass so that the move to the question screen has
        // taken place.
        idle(1300)
    }

    private fun playbackThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name == "ExoPlayer:Playback" }

    private fun clearInput() {
        // A long click on delete clears the whole input, leaving an empty expression and a result
        // of 0.
        assertTrue(view<View>(R.id.btnDel).performLongClick())
        idle()
    }

    @Test
    fun firstRunSetsThePinAfterConfirmingIt() {
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInDialog(R.id.tvGotItSetApp)
        type("1234=")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInDialog(R.id.tvOk)
        // The first PIN is shown in tvConfirm while the second entry is asked for, and a
        // mismatched 5678 warns and stores nothing.
        assertEquals("1234", text(R.id.tvConfirm))
        type("5678=")
        assertEquals(str(R.string.password_did_not_match_try_again), warning())
        clearInput()
        type("1234=")
        idle(1300)
        assertEquals("1234", prefs().password)
        assertEquals(R.id.questionEmailFragment, destination())
    }

    @Test
    fun aClosedTutorialReleasesItsPlayerAndItsWatchOnTheScreen() {
        launch()
        tapInDialog(R.id.tvGotItSetApp)
        // Observers are counted after the first tutorial closes, so reopening and closing it must
        // leave the count unchanged.
        val lifecycle = fragment().viewLifecycleOwner.lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        val players = playbackThreads()
        click(R.id.btnQuestion)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInDialog(R.id.tvGotItSetApp)
        assertEquals(observers, lifecycle.observerCount)
        waitUntil("the player released") { playbackThreads() <= players }
    }

    @Test
    fun firstRunWarnsOnPinsThatAreNotFourDigits() {
        launch()
        tapInDialog(R.id.tvGotItSetApp)
        // Neither entry is four digits, so both warn; 1,23 contains a comma and gets the
        // digits-only warning, and no PIN is stored.
        type("123=")
        assertEquals(str(R.string.please_enter_4_digits_password), warning())
        type("45=")
        assertEquals(str(R.string.please_enter_4_digits_password), warning())
        clearInput()
        type("1,23=")
        assertEquals(str(R.string.only_digits_are_allowed_for_password), warning())
        assertEquals(R.id.loginFragment, destination())
        assertEquals("", prefs().password)
    }

    @Test
    fun firstRunQuestionAndEmailEndTheFirstRun() {
        setPin()
        click(R.id.imvExpand)
        idle(100)
        val list = view<RecyclerView>(R.id.rcQuestion)
        // Adapter position 1 picks the second question, quest_2.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.performClick())
        idle()
        assertEquals(str(R.string.quest_2), text(R.id.tvNameQuestion))
        view<EditText>(R.id.edtAnswer).setText("Paris")
        click(R.id.btnNext)
        assertEquals(R.id.emailFragment, destination())
        view<EditText>(R.id.edtAnswer).setText("anna@example.com")
        click(R.id.btnNext)
        // The summary dialog repeats the PIN, question, answer and email, and its OK ends the
        // first run.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("1234", dialog.findViewById<TextView>(R.id.tvPassWord).text.toString())
        assertEquals("Q: " + str(R.string.quest_2), dialog.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals("A: Paris", dialog.findViewById<TextView>(R.id.tvAnswer).text.toString())
        assertEquals("anna@example.com", dialog.findViewById<TextView>(R.id.tvEmail).text.toString())
        tapInDialog(R.id.tvOk)
        assertFalse(prefs().firstLogin)
        waitUntil("home") { destination() == R.id.homeFragment }
    }

    @Test
    fun firstRunNeedsAnAnswerAndAValidEmailOrSkipAndResetStartsAgain() {
        setPin()
        // Next with an empty answer shows tvError and stays on the question screen.
        click(R.id.btnNext)
        assertEquals(View.VISIBLE, view<View>(R.id.tvError).visibility)
        assertEquals(R.id.questionEmailFragment, destination())
        view<EditText>(R.id.edtAnswer).setText("blue")
        idle(600)
        click(R.id.btnNext)
        view<EditText>(R.id.edtAnswer).setText("not-an-address")
        click(R.id.btnNext)
        // An invalid address is refused with a toast, and the email screen stays.
        assertEquals(str(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.emailFragment, destination())
        // Skipping shows the summary with the default quest_1 and the no-email text, and Reset
        // wipes the PIN and the first-run state and returns to the calculator.
        click(R.id.btnSkip)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Q: " + str(R.string.quest_1), dialog.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals(str(R.string.yout_have_no_email), dialog.findViewById<TextView>(R.id.tvEmail).text.toString())
        tapInDialog(R.id.tvReset)
        assertEquals(R.id.loginFragment, destination())
        assertTrue(prefs().firstLogin)
        assertEquals("", prefs().password)
        assertEquals(View.VISIBLE, view<View>(R.id.btnQuestion).visibility)
    }

    @Test
    fun theStoredPinUnlocksAndAWrongOneOnlyCalculates() {
        // The preset prefs stand for a finished first run, so btnQuestion is hidden.
        prefs().apply { firstLogin = false; password = "1234"; question = "quest_1"; answer = "blue" }
        launch()
        assertEquals(View.GONE, view<View>(R.id.btnQuestion).visibility)
        // A wrong PIN is just evaluated, so 9999 remains as the result and the login screen stays.
        type("9999=")
        assertEquals(R.id.loginFragment, destination())
        assertEquals("9999", text(R.id.tvResult))
        clearInput()
        type("1234=")
        waitUntil("home") { destination() == R.id.homeFragment }
        assertEquals("1234", prefs().password)
    }

    @Test
    fun theCalculatorCalculates() {
        prefs().apply { firstLogin = false; password = "1234" }
        launch()
        // The comma is the decimal separator: 1,5+2,5 gives 4, appending x3 gives 1.5+7.5 = 9
        // because x binds tighter, and -10 then gives -1.
        type("1,5+2,5")
        assertEquals("1,5+2,5", text(R.id.tvCalculation))
        assertEquals("4", text(R.id.tvResult))
        type("x3")
        assertEquals("9", text(R.id.tvResult))
        type("-10")
        assertEquals("-1", text(R.id.tvResult))
        // DDD removes the three characters -10 and restores the earlier expression.
        type("DDD")
        assertEquals("1,5+2,5x3", text(R.id.tvCalculation))
        clearInput()
        assertEquals("", text(R.id.tvCalculation))
        assertEquals("0", text(R.id.tvResult))
        type("9/4")
        assertEquals("2,25", text(R.id.tvResult))
    }

    @Test
    fun aKeyTheCalculatorRefusesKeepsTheResult() {
        prefs().apply { firstLogin = false; password = "1234" }
        launch()
        // A second comma inside 2,5 is refused, so the expression and the result 4 stay as they
        // were.
        type("1,5+2,5,")
        assertEquals("1,5+2,5", text(R.id.tvCalculation))
        assertEquals("4", text(R.id.tvResult))
    }

    @Test
    fun returningFromTheBackgroundAsksForThePinAndGoesBack() {
        unlockToHome()
        // Stopping and restarting the activity relocks it to the calculator, and the PIN then
        // leads straight back to home.
        controller.pause().stop()
        controller.restart().resume()
        idle()
        assertEquals(R.id.loginFragment, destination())
        type("1234=")
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun returningToTheCalculatorItselfKeepsItsUnlockToHome() {
        prefs().apply { firstLogin = false; password = "1234" }
        launch()
        // Relocking while already on the calculator must still let the PIN lead to home.
        controller.pause().stop()
        controller.restart().resume()
        idle()
        type("1234=")
        waitUntil("home") { destination() == R.id.homeFragment }
    }

    @Test
    fun hideNextLoginSkipsOneRelockOnly() {
        unlockToHome()
        // The flag lets the next return skip the calculator once, and the return after that
        // relocks again.
        ViewModelProvider(activity).get(CommonViewModel::class.java).hideNextLogin = true
        controller.pause().stop()
        controller.restart().resume()
        idle()
        assertEquals(R.id.homeFragment, destination())
        controller.pause().stop()
        controller.restart().resume()
        idle()
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        prefs().apply { firstLogin = false; password = "1234" }
        launch()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(500)
        // The first press shows the toast, and the second one 500 ms later falls within the 2 s
        // window and exits with status 0.
        assertEquals(str(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(0, backAndCatchExit())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressesMoreThanTwoSecondsApartDoNotExit() {
        prefs().apply { firstLogin = false; password = "1234" }
        launch()
        activity.onBackPressedDispatcher.onBackPressed()
        // 2100 ms is past the 2 s window, so the second press counts as a first one, and the toast
        // is reset so that the assertion sees the new toast.
        idle(2100)
        ShadowToast.reset()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(str(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    /**
     * Extends SecurityException so that checkExit can throw it and carry the exit status out of
     * System.exit.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    /** Presses back with a security manager that turns System.exit into an exception; returns the exit status. */
    @Suppress("DEPRECATION", "removal")
    private fun backAndCatchExit(): Int? {
        /**
         * checkPermission allows everything, so only exits are intercepted, and finally always
         * puts the previous manager back; the method returns null when the back press does not
         * call exit.
         */
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        try {
            activity.onBackPressedDispatcher.onBackPressed()
        } catch (e: ExitCalled) {
            return e.status
        } finally {
            System.setSecurityManager(previous)
        }
        return null
    }
}
