/*
 * Covers importing gallery media into the vault through the select screen. Before each test,
 * media() writes a photo and a video dated now and an older photo in another folder onto the
 * emulated external storage, and a symbolic link named sdcard in the working folder points at that
 * storage. The static selection maps and the rate-dialog flags are reset because they outlive the
 * activity. openImport unlocks, names the new album and waits for the select screen; rows, thumbs
 * and shownRows then read what each tab's day list shows, while vault and mediaRows check the
 * outcome on disk and in the database.
 */
package ralretia.tech.hidegallery.select

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.framework.presentation.album.AlbumFragment
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.framework.presentation.select.adapter.ChildrenAdapter
import ralretia.tech.hidegallery.util.Constants

class ImportTest : AppTest() {
    /**
     * On a device the app runs in "/", where "sdcard" leads to the shared storage; ImageViewModel builds the
     * paths of the media it lists that way ("sdcard/" + relative path). Here the link gives the test's working
     * folder the same "sdcard".
     */
    private val sdcard = File("sdcard").toPath()
    /**
     * 3 × 86,400,000 = 259,200,000 ms before now, which puts the old photo in a day row of its
     * own.
     */
    private val threeDaysAgo = System.currentTimeMillis() - 3 * 86400000L
    lateinit var photo: File
    lateinit var clip: File
    lateinit var oldPhoto: File

    @Before
    fun putMediaOnTheDevice() {
        // Grants storage and camera permissions up front so the app's permission checks pass.
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        val storage = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // createSymbolicLink throws if the path already exists, so a link left by an earlier run
        // is removed first.
        Files.deleteIfExists(sdcard)
        Files.createSymbolicLink(sdcard, storage.toPath())
        photo = media(storage, "DCIM/Camera/a.jpg", System.currentTimeMillis())
        clip = media(storage, "DCIM/Camera/b.mp4", System.currentTimeMillis())
        oldPhoto = media(storage, "Pictures/Trip/c.png", threeDaysAgo)
        // The choice is kept in static maps, which outlive a test's activity.
        ChildrenAdapter.hashMapSelect.clear()
        ChildrenAdapter.hashMapDate.clear()
        // The rate-dialog counters are static as well; zeroing them puts the rating prompt in a
        // known state for each test.
        Constants.showDialogRate = 0
        Constants.needShowDialogRate = false
    }

    @After
    fun removeLink() {
        // Removes the link so it does not stay in the working folder after the run.
        Files.deleteIfExists(sdcard)
    }

    private fun media(storage: File, path: String, time: Long): File =
        File(storage, path).apply {
            parentFile!!.mkdirs()
            // 6000 bytes whose values count up and wrap; setLastModified then sets the day the
            // file is grouped under.
            writeBytes(ByteArray(6000) { it.toByte() })
            setLastModified(time)
        }

    /**
     * Imported files are hidden here; a successful import moves them in.
     */
    private val vault: File get() = File(context.filesDir, "file")

    /** Home: import, gallery; the first time the album is named first. */
    private fun openImport(shown: () -> Boolean = { rows(0).size == 2 }) {
        unlockToHome()
        click(R.id.fbImport)
        click(R.id.ivGallary)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edName).setText("Holiday")
        // performClick returns false when no listener is set, so this confirms the name dialog's
        // OK is wired.
        assertTrue(dialog.findViewById<View>(R.id.tvOk).performClick())
        waitUntil("the select screen") { destination() == R.id.selectFragment }
        waitUntil("the gallery", shown)
    }

    private fun list(position: Int): RecyclerView? =
        fragment().childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(R.id.rvParent)

    /** The day rows of a tab: their label and their thumbnails. */
    private fun rows(position: Int): List<View> {
        // Only rows currently attached are returned; unbound rows further down do not appear.
        val rv = list(position) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun label(row: View) = row.findViewById<TextView>(R.id.tvDate).text.toString()

    private fun thumbs(row: View): List<View> {
        val rv = row.findViewById<RecyclerView>(R.id.rvChildren)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun isVideo(thumb: View) = thumb.findViewById<View>(R.id.imvVideo).visibility == View.VISIBLE

    private fun shownRows(position: Int) = rows(position).map { label(it) to thumbs(it).map(::isVideo) }

    /**
     * Older days are labelled in this format, so the old photo's label is computed the same way.
     */
    private val oldDay = SimpleDateFormat("dd/MM/yyyy").format(threeDaysAgo)

    private fun chooseFolder(name: String) {
        idle(600)
        click(R.id.tvNameFolder)
        // Matched by title so the call does not depend on the folder's position in the list.
        val folders = view<RecyclerView>(R.id.rvFolderSelect)
        (0 until folders.childCount).map { folders.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitleFolder).text.toString() == name }.performClick()
        idle(600)
    }

    private fun isShown(row: View, label: Int) = row.findViewById<View>(label).visibility == View.VISIBLE

    private fun pickPhotoOfToday() {
        // Picks the photo rather than the video in the Today row; the import button enables only
        // once something is chosen.
        thumbs(rows(0).first { label(it) == "Today" }).first { !isVideo(it) }.performClick()
        waitUntil("import enabled") { view<View>(R.id.tvImport).isEnabled }
    }

    private fun mediaRows(): Int {
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("app_db").path, null, SQLiteDatabase.OPEN_READONLY)
        // use closes the cursor after reading the count, and also closes the database once the
        // value is taken.
        return db.rawQuery("SELECT COUNT(*) FROM MediaEntity", null).use { it.moveToFirst(); it.getInt(0) }
            .also { db.close() }
    }

    @Test
    fun theScreenListsTheGalleryByDayPerTabAndByFolder() {
        openImport()
        // Both sides are sorted by label because row order is not asserted, and each row's flags
        // are sorted so a photo and a video always compare as false, true.
        assertEquals(listOf("Today" to listOf(false, true), oldDay to listOf(false)).sortedBy { it.first },
            shownRows(0).map { it.first to it.second.sorted() }.sortedBy { it.first })
        assertFalse(view<View>(R.id.tvImport).isEnabled)

        view<TabLayout>(R.id.tbCategory).getTabAt(1)!!.select()
        waitUntil("photos") { shownRows(1).size == 2 }
        // The photo tab lists one photo per day and no video.
        assertEquals(setOf("Today" to listOf(false), oldDay to listOf(false)), shownRows(1).toSet())
        view<TabLayout>(R.id.tbCategory).getTabAt(2)!!.select()
        waitUntil("videos") { shownRows(2).isNotEmpty() }
        // The video tab holds only today's clip.
        assertEquals(listOf("Today" to listOf(true)), shownRows(2))

        view<TabLayout>(R.id.tbCategory).getTabAt(0)!!.select()
        idle(600)
        click(R.id.tvNameFolder)
        val folders = view<RecyclerView>(R.id.rvFolderSelect)
        val names = (0 until folders.childCount).map { folders.getChildAt(it).findViewById<TextView>(R.id.tvTitleFolder).text.toString() }
        // The folder list starts with All albums, followed by the two media folders.
        assertEquals(listOf("All albums", "Camera", "Trip"), names)
        // Index 2 is Trip, which holds only the old photo.
        folders.getChildAt(2).performClick()
        waitUntil("the Trip folder") { rows(0).size == 1 }
        assertEquals("Trip", view<TextView>(R.id.tvNameFolder).text.toString())
        assertEquals(listOf(oldDay to listOf(false)), shownRows(0))
    }

    @Test
    fun importHidesTheChosenFilesInTheAlbumAndOpensIt() {
        openImport()
        pickPhotoOfToday()
        // Select on the old-day row adds c.png to the photo picked today, two items in all.
        rows(0).first { label(it) == oldDay }.findViewById<View>(R.id.tvSelect).performClick()
        idle()
        assertEquals(2, ChildrenAdapter.hashMapSelect.size)

        click(R.id.tvImport)
        // Safe calls, because at first there may be no dialog or no OK view yet.
        waitUntil("complete") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk)?.isShown == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick())
        idle(300)
        assertEquals(R.id.albumFragment, destination())
        val album = fragment() as AlbumFragment
        waitUntil("the album's media") { album.listMedia.size == 2 }
        assertEquals(setOf("a.jpg", "c.png"), album.listMedia.map { it.name }.toSet())
        assertTrue(File(vault, "a.jpg").exists() && File(vault, "c.png").exists())
        // The imported originals are gone from the gallery, while the video that was not chosen
        // stays.
        assertFalse(photo.exists() || oldPhoto.exists())
        assertTrue(clip.exists())
        // After the first import the album asks for a rating.
        assertEquals("Rate this app", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
    }

    @Test
    fun cancelLeavesWithoutImporting() {
        openImport()
        pickPhotoOfToday()
        click(R.id.imvCancel)
        assertEquals(R.id.homeFragment, destination())
        assertTrue(ChildrenAdapter.hashMapSelect.isEmpty())
        assertTrue(photo.exists())
        assertFalse(File(vault, "a.jpg").exists())
    }

    @Test
    fun aFileThatCannotBeCopiedIsNotRecordedAndTheImportFails() {
        openImport()
        pickPhotoOfToday()
        // A file of that name is already in the vault: the copy fails.
        vault.mkdirs()
        File(vault, "a.jpg").writeText("other")
        click(R.id.tvImport)
        waitUntil("the warning") {
            // Waits until the warning view has been inflated into groupDialog.
            view<View>(R.id.groupDialog).let { it is android.view.ViewGroup && it.childCount > 0 }
        }
        val warning = view<android.view.ViewGroup>(R.id.groupDialog).getChildAt(0).findViewById<TextView>(R.id.tvContent)
        assertEquals("Import failed, please try again later", warning.text.toString())
        // After the failure the loading overlay is hidden and the screen stays on select.
        assertEquals(View.GONE, view<View>(R.id.includeLoading).visibility)
        assertEquals(R.id.selectFragment, destination())
        assertTrue(photo.exists())
        // No MediaEntity row is written for a file whose copy failed.
        assertEquals(0, mediaRows())

        activity.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination())
        // Backing out also clears the static selection.
        assertTrue(ChildrenAdapter.hashMapSelect.isEmpty())
    }

    @Test
    fun importIsEnabledOnlyWhileSomethingIsChosen() {
        openImport()
        pickPhotoOfToday()
        // Tapping the chosen photo again unselects it; with nothing left chosen, the import button
        // disables.
        thumbs(rows(0).first { label(it) == "Today" }).first { !isVideo(it) }.performClick()
        waitUntil("import disabled") { !view<View>(R.id.tvImport).isEnabled }

        val day = rows(0).first { label(it) == "Today" }
        // Select on Today chooses both of its items, two in all, and the row then offers Deselect.
        day.findViewById<View>(R.id.tvSelect).performClick()
        waitUntil("import enabled") { view<View>(R.id.tvImport).isEnabled }
        assertEquals(2, ChildrenAdapter.hashMapSelect.size)
        assertEquals(View.VISIBLE, day.findViewById<View>(R.id.tvDeselect).visibility)
        day.findViewById<View>(R.id.tvDeselect).performClick()
        waitUntil("import disabled") { !view<View>(R.id.tvImport).isEnabled }
        assertTrue(ChildrenAdapter.hashMapSelect.isEmpty())
    }

    @Test
    fun onceRatedALaterImportGoesThroughTheAdToTheAlbumWithoutAPrompt() {
        // With isRate set, the import ends in the album without the rating prompt.
        prefs().isRate = true
        openImport()
        pickPhotoOfToday()
        click(R.id.tvImport)
        waitUntil("complete") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk)?.isShown == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick())
        waitUntil("the album") { destination() == R.id.albumFragment }
        val album = fragment() as AlbumFragment
        waitUntil("the album's media") { album.listMedia.size == 1 }
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog && shadowOf(it).title == "Rate this app" })
    }

    @Test
    fun aDayOffersDeselectAllWhenAllItsItemsAreChosen() {
        openImport()
        pickPhotoOfToday()
        thumbs(rows(0).first { label(it) == oldDay }).single().performClick()
        // Short real sleeps interleaved with idle calls let background selection work reach the
        // main thread.
        repeat(10) { Thread.sleep(20); idle(10) }
        // On the photo tab each day's only photo is chosen.
        view<TabLayout>(R.id.tbCategory).getTabAt(1)!!.select()
        waitUntil("photos") { shownRows(1).size == 2 }
        // Each day has one photo and it is chosen, so every row shows Deselect instead of Select.
        rows(1).forEach { assertTrue(label(it), isShown(it, R.id.tvDeselect) && !isShown(it, R.id.tvSelect)) }
    }

    @Test
    fun theAllTabKeepsShowingVideosWhenThePhotoTabPicksTheSameFolder() {
        val storage = Environment.getExternalStorageDirectory()
        // Days 4 through 11 add 8 photos and 8 videos to Trip, one day row each.
        for (day in 4..11) {
            val time = System.currentTimeMillis() - day * 86400000L
            media(storage, "Pictures/Trip/p$day.jpg", time)
            media(storage, "Pictures/Trip/v$day.mp4", time)
        }
        // All albums then has 10 rows: today, three days ago and the eight older days.
        openImport { list(0)?.adapter?.itemCount == 10 && rows(0).isNotEmpty() }
        chooseFolder("Trip")
        // Trip alone has 9 rows: the old photo's day and the eight added days.
        waitUntil("the Trip folder") { list(0)?.adapter?.itemCount == 9 }
        view<TabLayout>(R.id.tbCategory).getTabAt(1)!!.select()
        waitUntil("photos") { shownRows(1).isNotEmpty() }
        // The photo tab now picks the same folder; the All tab must keep showing its videos
        // afterwards.
        chooseFolder("Trip")
        view<TabLayout>(R.id.tbCategory).getTabAt(0)!!.select()
        idle(600)
        // The last days are bound only when the list is scrolled to them.
        list(0)!!.scrollToPosition(8)
        // Day 11 is the oldest row, which is bound only after scrolling to position 8, the last of
        // the 9.
        val lastDay = SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis() - 11 * 86400000L)
        waitUntil("the last day") { rows(0).any { label(it) == lastDay } }
        // That row still shows both its photo and its video.
        assertEquals(listOf(false, true), shownRows(0).first { it.first == lastDay }.second.sorted())
    }

    @Test
    fun closingTheAppStopsAGalleryScanStillUnderWay() {
        unlockToHome()
        val scanner = (fragment() as BaseFragment<*>).viewModelSelectVideo
        // Waits for the scan run at start-up to post, so the count taken before the second scan is
        // stable.
        waitUntil("the first scan") { scanner.dataLocal.value != null }
        val posted = mutableListOf<DataLocal>()
        scanner.dataLocal.observeForever { posted.add(it) }
        val before = posted.size
        scanner.getAllImageAndVideo()
        activity.finish()
        // Destroys the activity right after a fresh scan has started.
        controller.pause().stop().destroy()
        // 40 rounds of 50 ms with idle give the scan time to post if it kept running.
        repeat(40) {
            Thread.sleep(50)
            idle()
        }
        // No new post means the scan stopped along with the activity.
        assertEquals(before, posted.size)
    }
}
