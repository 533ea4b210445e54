/*
 * Checks a first launch with no preferences set: MainActivity opens on the login destination, its
 * calculator keys carry their labels, and a dialog is already showing.
 */
package ralretia.tech.hidegallery

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun launchingShowsTheCalculatorAndOnFirstRunItsTutorial() {
        launch()
        assertEquals(R.id.loginFragment, destination())
        assertEquals("7", view<TextView>(R.id.btn7).text.toString())
        assertEquals("=", view<TextView>(R.id.btnEqual).text.toString())
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
