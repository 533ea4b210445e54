/*
 * Drives the forgotten-PIN flow end to end in a launched app. forgotPin seeds the stored
 * preferences, starts the app, types the forgotten-PIN code and picks a recovery option, and each
 * test then taps through the newest dialog. Every lookup goes through
 * ShadowDialog.getLatestDialog, so a step that opens a new dialog changes what inDialog and
 * dialogWarning read next.
 */
package ralretia.tech.hidegallery.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R

/** Issue 8: the forgotten PIN, by the secret question or by the recovery e-mail. */
class ForgottenPinTest : AppTest() {

    private fun str(id: Int) = context.getString(id)

    private fun <T : View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)

    private fun tapInDialog(id: Int) {
        // The assertion fails when the view has no click listener, because performClick returns
        // false then; idle(600) lets the tap's work settle before the next lookup.
        assertTrue(inDialog<View>(id).performClick())
        idle(600)
    }

    /** A later start with the forgotten-PIN code typed on the calculator, and the option chosen. */
    private fun forgotPin(email: String, option: Int) {
        // Seeds a returning user: PIN 1234, question key quest_3 with answer Smith, and the given
        // recovery address.
        prefs().apply { firstLogin = false; password = "1234"; question = "quest_3"; answer = "Smith"; this.email = email }
        launch()
        type("11223344=")
        tapInDialog(option)
    }

    /** The text of the newest warning inside the latest dialog. */
    private fun dialogWarning(): String = inDialog<TextView>(R.id.tvContent).text.toString()

    @Test
    fun theSecretQuestionsAnswerShowsThePin() {
        forgotPin("", R.id.clOriginalFolder)
        tapInDialog(R.id.tvOkUnlock)
        // The dialog shows the text of the string resource named by the stored key, not the key
        // itself.
        assertEquals(str(R.string.quest_3), inDialog<TextView>(R.id.tvQuest).text.toString())
        inDialog<EditText>(R.id.edAnswer).setText("Smith")
        tapInDialog(R.id.tvOk)
        // On a correct answer the same TextView switches to the PIN message, and the app stays on
        // the login screen.
        assertEquals(str(R.string.your_pasword_is) + " 1234", inDialog<TextView>(R.id.tvQuest).text.toString())
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun aWrongOrEmptyAnswerWarnsAndKeepsTheDialog() {
        forgotPin("", R.id.clOriginalFolder)
        tapInDialog(R.id.tvOkUnlock)
        val dialog = ShadowDialog.getLatestDialog()
        tapInDialog(R.id.tvOk)
        assertEquals(str(R.string.answer_not_empty), dialogWarning())
        idle(2000)
        // Lowercase smith against the stored Smith is refused, so the answer check is
        // case-sensitive.
        inDialog<EditText>(R.id.edAnswer).setText("smith")
        tapInDialog(R.id.tvOk)
        assertEquals(str(R.string.answer_is_false), dialogWarning())
        assertTrue(dialog.isShowing)
        // Identity check: a wrong answer keeps the very same dialog instead of replacing it.
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun theRecoveryEmailSendsThePinToTheStoredAddress() {
        forgotPin("anna@example.com", R.id.clGominFolder)
        tapInDialog(R.id.tvOkUnlock)
        // Only the first character of the local part is kept, followed by three stars; the domain
        // is shown whole.
        assertEquals("a***@example.com", inDialog<TextView>(R.id.tvEmail).text.toString())
        tapInDialog(R.id.tvOk)
        // The mail lands in the outbox folder later, so the test polls before reading the single
        // file.
        waitUntil("a mail in the outbox") { outbox.listFiles()!!.isNotEmpty() }
        val mail = outbox.listFiles()!!.single().readText()
        assertTrue(mail, mail.contains("To: anna@example.com"))
        assertTrue(mail, mail.contains("1234"))
    }

    @Test
    fun withoutAStoredEmailTheRecoveryOptionWarns() {
        forgotPin("", R.id.clGominFolder)
        val dialog = ShadowDialog.getLatestDialog()
        // forgotPin stores an empty address here, so choosing the e-mail option warns at once and
        // the confirm button stays disabled.
        assertEquals(str(R.string.gmail_not_found), dialogWarning())
        assertFalse(inDialog<View>(R.id.tvOkUnlock).isEnabled)
        assertTrue(dialog.isShowing)
        // An empty outbox shows nothing was sent.
        assertTrue(outbox.listFiles()!!.isEmpty())
    }
}
