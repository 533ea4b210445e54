/*
 * Checks the settings and security screens: the settings page and its outside links, then changing
 * the PIN, the security question and the recovery e-mail, each confirmed again after a cold
 * restart through the calculator login. tap waits after a click so one button can be pressed
 * twice. shownTexts collects every TextView text to find success messages added to the screen.
 * restart and forgotPinBy replay the forgotten-PIN path against the latest dialog.
 */
package ralretia.tech.hidegallery.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.DialogUtils

class SettingsTest : AppTest() {

    private fun openSecurity() {
        unlockToHome()
        click(R.id.ivSetting)
        assertEquals(R.id.settingFragment, destination())
        click(R.id.btnSecurity)
        assertEquals(R.id.securityFragment, destination())
    }

    private fun typeInto(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Taps, then lets the double-tap guard's time pass, so the same button can be tapped again. */
    private fun tap(id: Int) {
        click(id)
        idle(600)
    }

    /** The texts of every TextView the activity shows (success toasts are views added to the screen). */
    private fun shownTexts(root: View = activity.window.decorView): List<String> =
        when (root) {
            is TextView -> listOf(root.text.toString())
            is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
            else -> emptyList()
        }

    /** A cold start of the app again: the calculator, where the PIN (or the forgotten-PIN code) is typed. */
    private fun restart() {
        // Tears the activity down fully before launch builds a new one.
        controller.pause().stop().destroy()
        launch()
    }

    private fun dialogText(id: Int): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun dialogClick(id: Int) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
        idle(600)
    }

    private fun forgotPinBy(option: Int) {
        type("11223344=")
        dialogClick(option)
        // Three steps: the code, the chosen recovery option, then that option's confirm button.
        dialogClick(R.id.tvOkUnlock)
    }

    @Test
    fun settingsShowsTheVersionOpensItsLinksAndTheSecurityScreen() {
        unlockToHome()
        click(R.id.ivSetting)
        assertEquals(R.id.settingFragment, destination())
        assertEquals("Current version: 1.0.10", view<TextView>(R.id.tvCurrentVersion).text.toString())

        // The shadow records the activities started here; each nextStartedActivity call takes the
        // next one in order.
        val started = shadowOf(activity)
        click(R.id.btnAppLock)
        assertEquals("https://vault-link.example/open", started.nextStartedActivity.dataString)
        click(R.id.btnFeedBack)
        // The started intent carries the mail intent under EXTRA_INTENT.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@vault.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        click(R.id.btnCheckVersion)
        assertEquals("market://details?id=ralretia.tech.hidegallery", started.nextStartedActivity.dataString)
        click(R.id.btnPolicy)
        assertEquals("https://policy.example/privacy", started.nextStartedActivity.dataString)

        click(R.id.btnSecurity)
        assertEquals(R.id.securityFragment, destination())
        // System back goes from security to settings; the screen's own back button then returns
        // home.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.settingFragment, destination())
        click(R.id.btnBackSetting)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun changingThePinNeedsTheCurrentOneAndAConfirmedFourDigitOne() {
        openSecurity()
        click(R.id.btnChangePass)
        assertEquals(R.id.changePasswordFragment, destination())

        typeInto(R.id.edtCurrentPass, "0000")
        // A wrong current PIN and a three-character new PIN fail together, each with its own
        // error.
        typeInto(R.id.edtNewPass, "12a")
        tap(R.id.btnSave)
        assertEquals(View.VISIBLE, view<View>(R.id.tvErrorCurrentPass).visibility)
        assertEquals("The password must be 4 digits", view<TextView>(R.id.tvErrorNewPass).text.toString())

        typeInto(R.id.edtCurrentPass, "1234")
        typeInto(R.id.edtNewPass, "5678")
        typeInto(R.id.edtConfirmNewPass, "5679")
        tap(R.id.btnSave)
        // With the current PIN right, its error turns INVISIBLE and only the mismatch blocks
        // saving.
        assertEquals(View.INVISIBLE, view<View>(R.id.tvErrorCurrentPass).visibility)
        assertEquals("The passwords do not match", view<TextView>(R.id.tvErrorNewPass).text.toString())
        assertEquals(R.id.changePasswordFragment, destination())
        // The stored PIN is unchanged while any check fails.
        assertEquals("1234", prefs().password)

        typeInto(R.id.edtConfirmNewPass, "5678")
        tap(R.id.btnSave)
        assertEquals(R.id.securityFragment, destination())
        assertTrue(shownTexts().contains("Password changed successfully"))

        restart()
        // The old PIN no longer opens the vault; the app stays on login.
        type("1234=")
        assertEquals(R.id.loginFragment, destination())
        type("DDDDD5678=")
        waitUntil("home") { destination() == R.id.homeFragment }
    }

    @Test
    fun theChosenSecurityQuestionIsAskedWhenThePinIsForgotten() {
        openSecurity()
        click(R.id.btnQuestion)
        assertEquals(R.id.securityQuestionFragment, destination())
        assertEquals("What was the name of your first pet?", view<TextView>(R.id.tvNameQuestion).text.toString())

        click(R.id.viewClick)
        val list = view<RecyclerView>(R.id.rcQuestion)
        assertEquals(View.VISIBLE, list.visibility)
        // Measuring and laying out at a fixed size makes the list create view holders, since the
        // test has no real screen.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.performClick())
        idle()
        assertEquals("In which city were you born?", view<TextView>(R.id.tvNameQuestion).text.toString())
        // The trailing space is trimmed before storing, as the stored Paris below shows.
        typeInto(R.id.edtAnswer, "Paris ")
        click(R.id.btnSave)
        assertEquals(R.id.securityFragment, destination())
        assertTrue(shownTexts().contains("Security question changed successfully"))
        // The second list item is stored under the key quest_2.
        assertEquals("quest_2", prefs().question)
        assertEquals("Paris", prefs().answer)

        restart()
        forgotPinBy(R.id.clOriginalFolder)
        assertEquals("In which city were you born?", dialogText(R.id.tvQuest))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edAnswer).setText("Paris")
        dialogClick(R.id.tvOk)
        // The PIN itself is still 1234.
        assertEquals("Your password is: 1234", dialogText(R.id.tvQuest))
    }

    @Test
    fun theQuestionListTicksTheStoredQuestionThenTheChosenOne() {
        openSecurity()
        click(R.id.btnQuestion)
        val list = view<RecyclerView>(R.id.rcQuestion)
        fun ticks(): List<Int> {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            // Lays out again on each call so the holders reflect the latest selection.
            return (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.imvDoneItem).visibility }
        }
        click(R.id.viewClick)
        // At first the stored question, at index 0, is ticked.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), ticks())
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.performClick())
        idle()
        click(R.id.viewClick)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), ticks())
    }

    @Test
    fun savingOnlyANewAnswerKeepsTheStoredQuestion() {
        openSecurity()
        click(R.id.btnQuestion)
        typeInto(R.id.edtAnswer, "  ")
        click(R.id.btnSave)
        // A blank answer keeps the question screen open.
        assertEquals(R.id.securityQuestionFragment, destination())

        typeInto(R.id.edtAnswer, "red")
        click(R.id.btnSave)
        assertEquals(R.id.securityFragment, destination())
        // The stored question stays quest_1 when only the answer is saved.
        assertEquals("quest_1", prefs().question)
        assertEquals("red", prefs().answer)
    }

    @Test
    fun aValidRecoveryEmailIsSavedAndGetsTheForgottenPin() {
        openSecurity()
        click(R.id.btnEmail)
        assertEquals(R.id.emailRecoveryFragment, destination())
        typeInto(R.id.edtCurrentEmail, "me@mail.example")
        tap(R.id.btnSave)
        assertEquals(R.id.securityFragment, destination())
        assertTrue(shownTexts().contains("Recovery email changed successfully"))
        // The static success flag reads false again after saving.
        assertFalse(DialogUtils.isChangeEmailSuccess)

        click(R.id.btnEmail)
        // Reopening the screen shows the saved address in the field.
        assertEquals("me@mail.example", view<EditText>(R.id.edtCurrentEmail).text.toString())

        restart()
        forgotPinBy(R.id.clGominFolder)
        // The address is masked as the first letter, three stars, then the full domain.
        assertEquals("m***@mail.example", dialogText(R.id.tvEmail))
        dialogClick(R.id.tvOk)
        waitUntil("the recovery mail") { outbox.listFiles()!!.isNotEmpty() }
        val mail = outbox.listFiles()!![0].readText()
        assertTrue(mail, mail.contains("me@mail.example") && mail.contains("1234"))
    }

    @Test
    fun anInvalidRecoveryEmailIsRefused() {
        prefs().email = "old@mail.example"
        openSecurity()
        click(R.id.btnEmail)
        typeInto(R.id.edtCurrentEmail, "not-an-address")
        tap(R.id.btnSave)
        assertEquals(R.id.emailRecoveryFragment, destination())
        // The refusal shows a toast and keeps the old address.
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast())
        assertEquals("old@mail.example", prefs().email)
    }
}
