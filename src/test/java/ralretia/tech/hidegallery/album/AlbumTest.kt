/*
 * Drives the album screen end to end through VaultTest's helpers: each test builds the Trip album
 * from real files, opens it from home, acts by taps, long presses, menus and dialogs, then checks
 * the visible thumbnails and the stored state read back through the view models and the hidden
 * files. The app's work runs on real threads, so each asynchronous change is awaited with
 * waitUntil before asserting.
 */
package ralretia.tech.hidegallery.album

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter
import ralretia.tech.hidegallery.util.Constants

class AlbumTest : VaultTest() {

    /**
     * Hidden in this order with a 5 ms pause between them, so c.mp4 has the newest add time and
     * a.jpg the oldest.
     */
    private fun tripOfThree() = vault("DCIM/Camera/a.jpg", "DCIM/Camera/b.jpg", "Movies/c.mp4")

    /**
     * Hidden media are expected under filesDir/file, keeping the source file's name.
     */
    private fun hidden(name: String) = File(context.filesDir, "file/$name")

    @Test
    fun job1_opensWithItsNameAndMediaUnderDayHeadersNewestFirst() {
        tripOfThree()
        // Three days back (3 × 86 400 000 ms), so a.jpg falls into its own day row titled by date
        // instead of Today.
        val old = System.currentTimeMillis() - 3 * 86400000L
        // Written to the database before the screen opens, so the first load reads it.
        addedAt("a.jpg", old)
        openAlbum()
        assertEquals("Trip", view<TextView>(R.id.tvNameAlbum).text.toString())
        // Rows are newest day first; the date is formatted in the default locale and time zone.
        assertEquals(listOf("Today", SimpleDateFormat("dd/MM/yyyy").format(old)), dayTitles())
        // thumbs() flattens rows in order, so this checks the row order and the newest-first order
        // inside Today.
        assertEquals(listOf("c.mp4", "b.jpg", "a.jpg"), thumbs().map { it.first })
        assertEquals(View.VISIBLE, thumb("c.mp4").findViewById<View>(R.id.imvVideo).visibility)
        assertEquals(View.GONE, thumb("b.jpg").findViewById<View>(R.id.imvVideo).visibility)
    }

    @Test
    fun job2_selectByLongPressMenuOrDayShowsTheCountAndCloseOrBackLeaves() {
        tripOfThree()
        openAlbum()
        // Read lazily so each check sees the label's current text.
        val count = { view<TextView>(R.id.tvCountSelect).text.toString() }
        // A long press both enters selection mode and selects that item.
        longPress("c.mp4")
        assertEquals(View.VISIBLE, view<View>(R.id.includeSelect).visibility)
        assertEquals("1", count())
        tap(thumb("a.jpg"))
        assertEquals("2", count())
        // In selection mode a second tap on the same item deselects it.
        tap(thumb("a.jpg"))
        assertEquals("1", count())
        click(R.id.ivClose)
        assertEquals(View.INVISIBLE, view<View>(R.id.includeSelect).visibility)
        // The selection map is static, so closing must empty it, not just hide the bar.
        assertTrue(ChildrenAlbumAdapter.hashMapSelect.isEmpty())

        albumMenu(R.id.menuSelect)
        assertEquals(View.VISIBLE, view<View>(R.id.includeSelect).visibility)
        // Entering through the menu starts with nothing selected.
        assertEquals("0", count())
        // The row's select link takes every media in that day; all three were added today, so that
        // is the whole album.
        tap(dayRows()[0].findViewById(R.id.tvSelect))
        assertEquals("3", count())
        assertEquals(View.VISIBLE, dayRows()[0].findViewById<View>(R.id.tvDeselect).visibility)
        tap(dayRows()[0].findViewById(R.id.tvDeselect))
        assertEquals("0", count())
        // Back first leaves selection mode and stays on the album screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.INVISIBLE, view<View>(R.id.includeSelect).visibility)
        assertEquals(R.id.albumFragment, destination())
    }

    @Test
    fun job3_deleteTheSelectedRemovesFilesAndRowsAndTheAlbumFollows() {
        val trip = tripOfThree()
        openAlbum()
        longPress("c.mp4")
        tap(thumb("b.jpg"))
        click(R.id.btnDelete)
        // Deletion finishes in the background after the confirm, so the list is awaited.
        tap(inDialog(R.id.tvYes))
        waitUntil("deleted") { thumbs().map { it.first } == listOf("a.jpg") }
        assertFalse(hidden("b.jpg").exists() || hidden("c.mp4").exists())
        assertTrue(hidden("a.jpg").exists())
        assertEquals(listOf("a.jpg"), mediaOf(trip.idAlbum).map { it.name })
        // Counters and cover are recomputed from what remains: one photo, no video, a.jpg as
        // cover.
        val after = album(trip.idAlbum)
        assertEquals(1, after.sizeImage)
        assertEquals(0, after.sizeVideo)
        assertEquals(hidden("a.jpg").path, after.urlAlbum)
        assertEquals(View.INVISIBLE, view<View>(R.id.includeSelect).visibility)
    }

    @Test
    fun job4_moveTheSelectedToAnotherAlbumOrToANewOne() {
        val trip = tripOfThree()
        // Added before opening so the move sheet lists it.
        val other = addAlbum("Other")
        openAlbum()
        longPress("a.jpg")
        moveTo("Other")
        waitUntil("moved") { mediaOf(other.idAlbum).map { it.name } == listOf("a.jpg") }
        // The thumbnail list changes only after a reload, awaited separately from the database
        // change.
        waitUntil("album reloaded") { thumbs().size == 2 }
        assertEquals(1, album(other.idAlbum).sizeImage)
        assertEquals(1, album(trip.idAlbum).sizeImage)

        longPress("b.jpg")
        // The new album's id is unknown, so albumsHolding finds it by its content.
        moveToANewAlbum("Fresh")
        waitUntil("new album") { albumsHolding("b.jpg").any { it.nameAlbum == "Fresh" } }
        waitUntil("album reloaded") { thumbs().map { it.first } == listOf("c.mp4") }
    }

    /** Case is ignored beyond ASCII too: "été" is taken by "Été", and confirming stores the offered name. */
    @Test
    fun job4_aNewAlbumUnderANameTakenInAnotherCaseGetsTheOfferedUniqueName() {
        val trip = tripOfThree()
        addAlbum("Été")
        openAlbum()
        longPress("b.jpg")
        // The offered name appends (1) to the typed spelling, not to the existing album's.
        moveToANewAlbumOverATakenName("été", "été(1)")
        waitUntil("moved") { mediaOf(trip.idAlbum).size == 2 }
        // single() proves no second album was made under the typed name.
        assertEquals("été(1)", albumsHolding("b.jpg").single().nameAlbum)
    }

    @Test
    fun job5_unlockTheSelectedToTheOriginalFolderOrToDcimGomin() {
        val trip = tripOfThree()
        openAlbum()
        longPress("a.jpg")
        click(R.id.tvUnlock)
        // The original folder is the path that hide() recorded for a.jpg.
        unlockTo(R.id.clOriginalFolder)
        assertTrue(File(sdcard, "DCIM/Camera/a.jpg").exists())
        // The file returns to DCIM/Camera and the hidden copy is gone, so an unlock moves rather
        // than copies.
        assertFalse(hidden("a.jpg").exists())

        waitUntil("reloaded") { thumbs().size == 2 }
        longPress("c.mp4")
        click(R.id.tvUnlock)
        unlockTo(R.id.clGominFolder)
        assertTrue(File(gomin(), "c.mp4").exists())
        // The clip went only to DCIM/Gomin, not back to Movies.
        assertFalse(File(sdcard, "Movies/c.mp4").exists())
        assertFalse(hidden("c.mp4").exists())
        waitUntil("reloaded") { thumbs().map { it.first } == listOf("b.jpg") }
        assertEquals(listOf("b.jpg"), mediaOf(trip.idAlbum).map { it.name })
        assertEquals(0, album(trip.idAlbum).sizeVideo)
    }

    @Test
    fun job6_shareTheSelectedSendsContentUrisFromTheFileProvider() {
        tripOfThree()
        openAlbum()
        // Registered before the share click so the app's send intent resolves.
        shareTarget(Intent.ACTION_SEND_MULTIPLE)
        longPress("a.jpg")
        tap(thumb("c.mp4"))
        click(R.id.btnShare)
        // The send intent arrives wrapped in a chooser and is read from its EXTRA_INTENT.
        val send = sharedIntent()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(setOf("a.jpg", "c.mp4"), uris.map { it.lastPathSegment }.toSet())
        // Files under filesDir are exposed through the FileProvider, whose cached roots VaultTest
        // clears per test.
        assertTrue(uris.all { it.scheme == "content" })
    }

    @Test
    fun job7_renameFromTheMenuAndAnExistingNameIsOfferedAUniqueOne() {
        val trip = tripOfThree()
        addAlbum("Other")
        openAlbum()
        albumMenu(R.id.menuRename)
        assertEquals("Trip", inDialog<EditText>(R.id.edRename).text.toString())
        inDialog<EditText>(R.id.edRename).setText("Holiday")
        tap(inDialog(R.id.tvOk))
        // Rename is asynchronous, so the title is polled.
        waitUntil("renamed") { view<TextView>(R.id.tvNameAlbum).text == "Holiday" }
        assertEquals("Holiday", album(trip.idAlbum).nameAlbum)

        albumMenu(R.id.menuRename)
        // Lowercase "other" still collides with "Other", so the app prompts with other(1) instead
        // of saving.
        inDialog<EditText>(R.id.edRename).setText("other")
        tap(inDialog(R.id.tvOk))
        waitUntil("exists prompt") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvConfirm) != null }
        assertTrue(inDialog<TextView>(R.id.tvQuest).text.contains("\"other(1)\""))
        tap(inDialog(R.id.tvConfirm))
        waitUntil("renamed") { view<TextView>(R.id.tvNameAlbum).text == "other(1)" }
        assertEquals("other(1)", album(trip.idAlbum).nameAlbum)
    }

    @Test
    fun job8_importByCameraVideoOrGalleryIntoThisAlbum() {
        val trip = tripOfThree()
        openAlbum()
        shadowOf(activity.application).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
        )
        for ((button, action) in listOf(R.id.ivCamera to MediaStore.ACTION_IMAGE_CAPTURE, R.id.ivVideo to MediaStore.ACTION_VIDEO_CAPTURE)) {
            click(R.id.fbImport)
            assertEquals(View.VISIBLE, view<View>(R.id.clImport).visibility)
            click(button)
            // The capture intent may start after asynchronous work, so it is polled.
            waitUntil("capture") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(action, started.action)
            // The test plays the camera: it writes 7000 bytes to the file the app named in
            // EXTRA_OUTPUT.
            val out = File(started.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            out.writeBytes(ByteArray(7000))
            // RESULT_OK makes the app hide that file: it moves into filesDir/file and the source
            // disappears.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent())
            waitUntil("imported ${out.name}") { thumbs().any { it.first == out.name } }
            assertTrue(hidden(out.name).exists())
            assertFalse(out.exists())
            // Runs the looper 1.1 s so delayed work settles before the next round.
            idle(1100)
        }
        val after = album(trip.idAlbum)
        // Two photos plus the captured one make 3; one clip plus the recorded video make 2.
        assertEquals(3, after.sizeImage)
        assertEquals(2, after.sizeVideo)

        click(R.id.fbImport)
        click(R.id.ivGallary)
        waitUntil("select screen") { destination() == R.id.selectFragment }
        // The select screen receives this album's id, so its import lands here.
        assertEquals(trip.idAlbum, nav().currentBackStackEntry!!.arguments!!.getInt("ID_ALBUM"))
    }

    /** The select screen sets needShowDialogRate when its import completes (SelectFragmentEx); the album then asks once. */
    @Test
    fun job8_afterAnImportFromTheSelectScreenTheRateDialogShows() {
        tripOfThree()
        // Set before opening, as the select screen would.
        Constants.needShowDialogRate = true
        openAlbum()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // The flag is cleared once the dialog shows, so the album asks only once.
        assertFalse(Constants.needShowDialogRate)
        assertEquals(1, Constants.showDialogRate)
    }

    @Test
    fun job9_tappingAMediaOpensTheViewerOnIt() {
        val trip = tripOfThree()
        openAlbum()
        // Looked up before tapping to get b.jpg's database id.
        val b = mediaOf(trip.idAlbum).first { it.name == "b.jpg" }
        tap(thumb("b.jpg"))
        waitUntil("viewer") { destination() == R.id.photoVideoFragment }
        val args = nav().currentBackStackEntry!!.arguments!!
        assertEquals(trip.idAlbum, args.getInt("ID_ALBUM"))
        assertEquals(b.id, args.getInt("ID_MEDIA"))
    }

    private fun grant() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"
    )

    @Test
    fun rules_aCanceledCaptureOrOneThatWroteNoFileAddsNothing() {
        val trip = tripOfThree()
        openAlbum()
        grant()
        // The first round cancels; the second returns OK but never writes the output file.
        for (result in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            click(R.id.fbImport)
            click(R.id.ivCamera)
            waitUntil("capture") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, Intent())
            idle(1100)
        }
        assertEquals(3, mediaOf(trip.idAlbum).size)
        assertEquals(3, thumbs().size)
        // Neither round adds anything, and the import panel ends hidden.
        assertEquals(View.GONE, view<View>(R.id.clImport).visibility)
    }

    @Test
    fun rules_movingTheNewestMediaMovesTheCoversOfBothAlbums() {
        val trip = tripOfThree()
        val other = addAlbum("Other")
        openAlbum()
        // c.mp4 is the newest, so it is Trip's cover before the move.
        longPress("c.mp4")
        moveTo("Other")
        waitUntil("moved") { mediaOf(other.idAlbum).isNotEmpty() }
        // Trip's cover falls back to its newest remaining media, and the clip becomes Other's
        // cover.
        assertEquals(hidden("b.jpg").path, album(trip.idAlbum).urlAlbum)
        assertEquals(hidden("c.mp4").path, album(other.idAlbum).urlAlbum)
        assertEquals(0, album(trip.idAlbum).sizeVideo)
        assertEquals(1, album(other.idAlbum).sizeVideo)
    }

    @Test
    fun rules_deletingEveryMediaLeavesAnEmptyAlbumWithoutCover() {
        val trip = tripOfThree()
        openAlbum()
        albumMenu(R.id.menuSelect)
        tap(dayRows()[0].findViewById(R.id.tvSelect))
        click(R.id.btnDelete)
        tap(inDialog(R.id.tvYes))
        waitUntil("empty") { view<View>(R.id.clEmpty).visibility == View.VISIBLE }
        val after = album(trip.idAlbum)
        // An album with no media stores "default" as its cover.
        assertEquals("default", after.urlAlbum)
        assertEquals(0, after.sizeImage + after.sizeVideo)
        assertTrue(File(context.filesDir, "file").listFiles()!!.isEmpty())
    }

    @Test
    fun rules_anUnlockOntoAnExistingNameKeepsBothFiles() {
        val trip = tripOfThree()
        // A different 100-byte file already sits at a.jpg's original path.
        val theirs = file("DCIM/Camera/a.jpg", 100)
        openAlbum()
        longPress("a.jpg")
        click(R.id.tvUnlock)
        unlockTo(R.id.clOriginalFolder)
        // With the name taken, nothing moves: the hidden copy stays, the host's file keeps its 100
        // bytes and the album still holds three.
        assertTrue(hidden("a.jpg").exists())
        assertEquals(100L, theirs.length())
        assertEquals(3, mediaOf(trip.idAlbum).size)
        waitUntil("reloaded") { thumbs().size == 3 }
    }
}

