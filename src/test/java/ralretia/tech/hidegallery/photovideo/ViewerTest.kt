/*
 * Exercises the media viewer and its video player on top of a vault album built by VaultTest. view
 * seeds album Trip with two photos and a video, opens it, taps a thumbnail, then waits for
 * navigation and a filled pager. pager, pages, names, shown and page all read the live ViewPager2
 * state, so each assertion sees what the screen holds at that moment. After each action the tests
 * check the hidden copies under filesDir/file, the album records and the navigation destination,
 * and the player tests drive the PreviewVideoFragment's player directly.
 */
package ralretia.tech.hidegallery.photovideo

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.album.VaultTest
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.framework.presentation.photovideo.PhotoVideoFragment
import ralretia.tech.hidegallery.framework.presentation.photovideo.adapter.PhotoVideoPagerAdapter
import ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview.PreviewVideoFragment
import ralretia.tech.hidegallery.util.TimeUtils

class ViewerTest : VaultTest() {

    /**
     * Hidden copies sit under filesDir/file with their own name; a delete or unlock is proved by
     * the copy being gone.
     */
    private fun hidden(name: String) = File(context.filesDir, "file/$name")

    /** Album "Trip" with a.jpg, v.mp4, b.jpg (newest last), opened, then the given media tapped. */
    private fun view(name: String): Album {
        val trip = vault("DCIM/Camera/a.jpg", "Movies/v.mp4", "DCIM/Camera/b.jpg")
        openAlbum()
        tap(thumb(name))
        // Navigation comes first and the adapter fills afterwards, so both are awaited; idle(400)
        // lets the first page bind.
        waitUntil("viewer") { destination() == R.id.photoVideoFragment }
        waitUntil("pages") { pager().adapter!!.itemCount > 0 }
        idle(400)
        return trip
    }

    private fun pager(): ViewPager2 = view(R.id.vpMedia)
    private fun pages(): PhotoVideoPagerAdapter = pager().adapter as PhotoVideoPagerAdapter
    /**
     * Page order as the adapter holds it: with a, v and b added oldest to newest, it reads b, v,
     * a.
     */
    private fun names(): List<String> = (0 until pages().itemCount).map { pages().getItemAt(it)!!.name }
    private fun shown(): String = pages().getItemAt(pager().currentItem)!!.name
    private fun page(): View {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its child 0.
        val rv = pager().getChildAt(0) as RecyclerView
        // Neighbouring pages may be laid out as well, so the child is chosen by adapter position
        // rather than by index.
        return rv.children.first { rv.getChildAdapterPosition(it) == pager().currentItem }
    }

    @Test
    fun job1_opensOnTheTappedMediaSwipesNewestFirstAndATapTogglesTheBars() {
        view("v.mp4")
        assertEquals(listOf("b.jpg", "v.mp4", "a.jpg"), names())
        assertEquals("v.mp4", shown())
        // Only a video page shows the play button; the photo page checked below hides it.
        assertEquals(View.VISIBLE, page().findViewById<View>(R.id.btnPlayPause).visibility)
        pager().setCurrentItem(2, false)
        idle(400)
        assertEquals("a.jpg", shown())
        assertEquals(View.GONE, page().findViewById<View>(R.id.btnPlayPause).visibility)
        // A tap on the page hides both bars, and a second tap brings them back.
        tap(page())
        assertEquals(View.GONE, view<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, view<View>(R.id.bottomBar).visibility)
        tap(page())
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.bottomBar).visibility)
    }

    @Test
    fun job2_detailsShowFormatNameDateAndSize() {
        view("v.mp4")
        // Index 1 is v.mp4 in the newest-first order.
        val v = pages().getItemAt(1)!!
        click(R.id.btnInfo)
        assertEquals("MP4", inDialog<TextView>(R.id.tvFileFormat).text.toString())
        assertEquals("v.mp4", inDialog<TextView>(R.id.tvFileName).text.toString())
        // The expected text comes from TimeUtils.formatTime on the same item, so the check does
        // not depend on the clock.
        assertEquals(TimeUtils.formatTime(v.timeCreated), inDialog<TextView>(R.id.tvFileCreated).text.toString())
        assertEquals("0.01 MB", inDialog<TextView>(R.id.tvFileSize).text.toString())
        tap(inDialog(R.id.tvClose))
        assertFalse(dialog().isShowing)
    }

    @Test
    fun job3_deleteTheShownMediaMovesOnAndClosesWhenTheAlbumIsEmpty() {
        val trip = view("v.mp4")
        click(R.id.btnDelete)
        tap(inDialog(R.id.tvYes))
        // The pager drops only v.mp4 and keeps the two photos in their order.
        waitUntil("deleted") { names() == listOf("b.jpg", "a.jpg") }
        assertFalse(hidden("v.mp4").exists())
        assertEquals(listOf("a.jpg", "b.jpg"), mediaOf(trip.idAlbum).map { it.name }.sorted())
        // The album's video count falls to zero because its only video is gone.
        assertEquals(0, album(trip.idAlbum).sizeVideo)
        // Deletes the two remaining photos one at a time; left is the page count before each
        // delete.
        for (left in 2 downTo 1) {
            idle(600)
            click(R.id.btnDelete)
            tap(inDialog(R.id.tvYes))
            // The final delete closes the viewer, so the destination check comes first and keeps
            // names() from reading a pager that is gone.
            waitUntil("deleted") { destination() != R.id.photoVideoFragment || names().size == left - 1 }
        }
        waitUntil("closed") { destination() == R.id.albumFragment }
        assertTrue(mediaOf(trip.idAlbum).isEmpty())
        // An emptied album falls back to the default cover.
        assertEquals("default", album(trip.idAlbum).urlAlbum)
    }

    @Test
    fun job4_moveToAnotherAlbumOrANewOne() {
        val trip = vault("DCIM/Camera/a.jpg", "Movies/v.mp4", "DCIM/Camera/b.jpg")
        val other = addAlbum("Other")
        openAlbum()
        tap(thumb("v.mp4"))
        // Waits for all three pages so the move acts on the full list.
        waitUntil("pages") { destination() == R.id.photoVideoFragment && pages().itemCount == 3 }
        idle(400)
        moveTo("Other")
        // The move takes v.mp4 out of the pager and shifts the video count from Trip to Other.
        waitUntil("moved") { mediaOf(other.idAlbum).map { it.name } == listOf("v.mp4") }
        assertEquals(listOf("b.jpg", "a.jpg"), names())
        assertEquals(1, album(other.idAlbum).sizeVideo)
        assertEquals(0, album(trip.idAlbum).sizeVideo)

        // The name is captured before the move because the shown page changes once the media
        // leaves.
        val moving = shown()
        moveToANewAlbum("Fresh")
        waitUntil("new album") { albumsHolding(moving).any { it.nameAlbum == "Fresh" } }
        // Three pages minus two moves leaves one.
        assertEquals(1, names().size)
    }

    /** "été" is taken by "Été" for the dialog, so confirming stores the offered "été(1)". */
    @Test
    fun job4_aNewAlbumUnderANameTakenInAnotherCaseGetsTheOfferedUniqueName() {
        view("b.jpg")
        addAlbum("Été")
        moveToANewAlbumOverATakenName("été", "été(1)")
        waitUntil("moved") { albumsHolding("b.jpg").isNotEmpty() }
        assertEquals("été(1)", albumsHolding("b.jpg").single().nameAlbum)
    }

    @Test
    fun job4_unlockToTheOriginalFolderOrToDcimGomin() {
        val trip = view("b.jpg")
        click(R.id.btnUnlock)
        // The original-folder option puts the file back at the path it had before hiding.
        unlockTo(R.id.clOriginalFolder)
        assertTrue(File(sdcard, "DCIM/Camera/b.jpg").exists())
        assertFalse(hidden("b.jpg").exists())
        assertEquals(listOf("v.mp4", "a.jpg"), names())

        // A pause before tapping the same button again; with b.jpg gone, v.mp4 now sits at the
        // current position.
        idle(600)
        assertEquals("v.mp4", shown())
        click(R.id.btnUnlock)
        unlockTo(R.id.clGominFolder)
        // The other option writes the file into the folder returned by gomin() instead.
        assertTrue(File(gomin(), "v.mp4").exists())
        assertFalse(hidden("v.mp4").exists())
        // Both unlocks also remove the media from the album record, which leaves a.jpg.
        assertEquals(listOf("a.jpg"), mediaOf(trip.idAlbum).map { it.name })
    }

    @Test
    fun job4_shareTheShownMediaAsImageOrVideo() {
        view("v.mp4")
        shareTarget(Intent.ACTION_SEND)
        click(R.id.btnShare)
        var send = sharedIntent()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is sent as a content URI whose last segment is the file name.
        assertEquals("content", uri.scheme)
        assertEquals("v.mp4", uri.lastPathSegment)

        // Page 0 is b.jpg, the newest photo.
        pager().setCurrentItem(0, false)
        idle(3100)
        click(R.id.btnShare)
        send = sharedIntent()
        assertEquals("image/*", send.type)
        assertEquals("b.jpg", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun rules_deletingTheLastPageShowsTheNewLastAndItsActionsFollow() {
        view("a.jpg")
        assertEquals("a.jpg", shown())
        click(R.id.btnDelete)
        tap(inDialog(R.id.tvYes))
        // Deleting the last page (index 2) leaves two pages, and the pager moves to the new last
        // page, v.mp4.
        waitUntil("deleted") { names() == listOf("b.jpg", "v.mp4") }
        idle(400)
        assertEquals("v.mp4", shown())
        // The info dialog reads the page now shown, not the deleted one.
        click(R.id.btnInfo)
        assertEquals("v.mp4", inDialog<TextView>(R.id.tvFileName).text.toString())
    }

    @Test
    fun rules_backFromTheViewerShowsTheAlbumAsTheViewerLeftIt() {
        view("v.mp4")
        click(R.id.btnDelete)
        tap(inDialog(R.id.tvYes))
        waitUntil("deleted") { names().size == 2 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("album") { destination() == R.id.albumFragment }
        // The album reloads with the deletion applied, newest first.
        waitUntil("album reloaded") { thumbs().map { it.first } == listOf("b.jpg", "a.jpg") }
        // The static position is back at 0 once the viewer is left.
        assertEquals(0, PhotoVideoFragment.currentItemPosition)
    }

    /**
     * Only valid while the player destination is current; otherwise the cast fails.
     */
    private fun player(): PreviewVideoFragment = fragment() as PreviewVideoFragment

    private fun openPlayer() {
        // The player opens from the page's own play button.
        tap(page().findViewById(R.id.btnPlayPause))
        waitUntil("player") { destination() == R.id.previewVideoFragment }
    }

    @Test
    fun job5_playAVideoPlayPauseSeekTimesRotateAndBack() {
        view("v.mp4")
        openPlayer()
        val exo = player().player!!
        // The player reads the hidden copy straight from its file path.
        assertEquals(Uri.parse(hidden("v.mp4").path), exo.currentMediaItem!!.playbackProperties!!.uri)
        waitUntil("playing") { exo.isPlaying }
        // The ten-second video shows its duration as 0:10.
        waitUntil("times") { view<TextView>(R.id.tvTimeDuration).text.toString() == "0:10" }

        click(R.id.btnPlayPause)
        assertFalse(exo.isPlaying)
        click(R.id.btnPlayPause)
        waitUntil("playing again") { exo.isPlaying }

        val seek = view<SeekBar>(R.id.seekTime)
        val drag = shadowOf(seek).onSeekBarChangeListener
        drag.onStartTrackingTouch(seek)
        // Start and stop tracking surround the change the way a hand drag would; half of max on a
        // ten-second video should land near 5000 ms.
        seek.progress = seek.max / 2
        drag.onStopTrackingTouch(seek)
        idle()
        // The 500 ms window allows for playback running on between the seek and the read.
        assertTrue("at ${exo.currentPosition}", exo.currentPosition in 5000L..5500L)
        waitUntil("time shown") { view<TextView>(R.id.tvTimeCurrent).text.toString() == "0:05" }

        click(R.id.btnRotateScreen)
        // Each press of the rotate button flips the requested orientation between landscape and
        // portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        click(R.id.btnRotateScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        click(R.id.btnBack)
        waitUntil("viewer") { destination() == R.id.photoVideoFragment }
        // Back returns to the viewer, still on the same video.
        assertEquals("v.mp4", shown())
    }

    /** Back in landscape turns the screen first; the rotated player then closes, and the next video stays open. */
    @Test
    fun job5_backInLandscapeTakesTwoStepsAndTheNextVideoStaysOpen() {
        view("v.mp4")
        openPlayer()
        click(R.id.btnRotateScreen)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The first back only turns the screen back to portrait, and the player stays open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(R.id.previewVideoFragment, destination())
        // Recreating the activity applies the new orientation, after which the rotated player
        // closes back to the viewer.
        controller.recreate()
        waitUntil("viewer") { destination() == R.id.photoVideoFragment }
        idle(500)
        openPlayer()
        idle(1000)
        // A second later the next video's player is still open; it does not close by itself.
        assertEquals(R.id.previewVideoFragment, destination())
    }

    /** The seek bar the playing video moves by itself is no tap or drag of the user's. */
    @Test
    fun job5_playingLogsNoSeekBarTapOrDragOfItsOwn() {
        view("v.mp4")
        openPlayer()
        waitUntil("playing") { player().player!!.isPlaying }
        // Clearing the log after playback starts means only entries from the automatic progress
        // are examined.
        ShadowLog.clear()
        waitUntil("seek bar moved") { view<SeekBar>(R.id.seekTime).progress > 0 }
        // Any Analytics event starting with PlayVideo_Seekbar here would count the player's own
        // progress as a user seek.
        assertEquals(emptyList<String>(),
            ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("event PlayVideo_Seekbar") })
    }

    /** A video paused and turned, then closed, leaves no pause behind for the next one shown. */
    @Test
    fun job5_theNextVideoDoesNotTakeOverTheLastOnesPause() {
        view("v.mp4")
        openPlayer()
        waitUntil("playing") { player().player!!.isPlaying }
        // Pause, then rotate twice, so the player is back in portrait before back is pressed.
        click(R.id.btnPlayPause)
        click(R.id.btnRotateScreen)
        click(R.id.btnRotateScreen)
        click(R.id.btnBack)
        waitUntil("viewer") { destination() == R.id.photoVideoFragment }
        idle(500)
        openPlayer()
        // The new player must play and advance, not start paused.
        waitUntil("playing on") { player().player!!.isPlaying && player().player!!.currentPosition > 0 }
        // A recreation must not bring back the earlier pause either.
        controller.recreate()
        waitUntil("player again") { destination() == R.id.previewVideoFragment && player().player != null }
        idle(1000)
        assertTrue(player().player!!.isPlaying)
    }
}
