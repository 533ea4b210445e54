/*
 * Drives the album and media ViewModels of a launched activity through adding, moving, deleting, a
 * cancelled import and unlocking, and after each step checks both the files on disk and the stored
 * album records. Each ViewModel call sits inside await, whose block passes its parameter `it` to
 * the call as the last argument. The helpers album and inAlbum read the stored state back in the
 * same way. Gallery files are first written under the external Pictures folder, so each test can
 * check that the original left that folder and that a file exists at the media's stored path.
 */
package ralretia.tech.hidegallery.data

import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.action.MediaActionViewModel

/**
 * The data layer as the app's Dagger graph builds it, reached through the activity's ViewModels.
 */
class DataLayerTest : AppTest() {
    private lateinit var albums: AlbumActionViewModel
    private lateinit var medias: MediaActionViewModel
    /**
     * Recomputed on every read and created if it is missing, so a test can write into it without
     * any setup.
     */
    private val pictures get() = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }

    @Before
    fun viewModels() {
        // launch has to run before the two ViewModels are fetched, because both providers are
        // built on activity.
        launch()
        albums = ViewModelProvider(activity).get(AlbumActionViewModel::class.java)
        medias = ViewModelProvider(activity).get(MediaActionViewModel::class.java)
    }

    @Test
    fun aMediaIsAddedMovedAndDeletedAndTheAlbumCountsAndCoverFollow() {
        // The double-bang makes a null album fail the test at this point rather than later.
        val a = await<Album?> { albums.addAlbum("A", it) }!!
        val b = await<Album?> { albums.addAlbum("B", it) }!!
        val original = File(pictures, "p.jpg").apply { writeBytes(ByteArray(6000)) }

        // Hiding moves the file: the gallery original disappears and the media's path points at
        // the hidden copy.
        val added = await<Media?> { medias.addMedia(a.idAlbum, media(original), it) }!!
        assertFalse(original.exists())
        assertTrue(File(added.path).exists())
        // With one image, the album counts 1 and its cover urlAlbum is that media's path.
        album(a.idAlbum).let { assertEquals(1, it.sizeImage); assertEquals(added.path, it.urlAlbum) }

        val moved = await<Media?> { medias.moveMedia(added.id, b.idAlbum, it) }!!
        assertEquals(b.idAlbum, moved.idAlbum)
        // The emptied album falls back to a count of 0 and the cover string "default", while B
        // takes over both the count and the cover.
        album(a.idAlbum).let { assertEquals(0, it.sizeImage); assertEquals("default", it.urlAlbum) }
        album(b.idAlbum).let { assertEquals(1, it.sizeImage); assertEquals(added.path, it.urlAlbum) }
        assertEquals(listOf(added.id), inAlbum(b.idAlbum).map { it.id })

        // Deleting removes both the hidden file and the record, and the album is reset the same
        // way as an emptied one.
        await<Media?> { medias.deleteMedia(added.id, it) }
        assertFalse(File(added.path).exists())
        assertTrue(inAlbum(b.idAlbum).isEmpty())
        album(b.idAlbum).let { assertEquals(0, it.sizeImage); assertEquals("default", it.urlAlbum) }
    }

    @Test
    fun aCancelledImportDropsTheRecordOfAFileThatIsGone() {
        val a = await<Album?> { albums.addAlbum("A", it) }!!
        val original = File(pictures, "i.jpg").apply { writeBytes(ByteArray(6000)) }
        // This is where the import is expected to place its copy, under the app's files directory.
        val copy = File(context.filesDir, "file/i.jpg")
        // The main looper is not run, so the import waits before reporting back.
        val job = medias.addListMedia(a.idAlbum, listOf(media(original))) {}
        var tries = 0
        // Polls every 10 ms for at most 500 tries, about 5 s, until the original has left Pictures
        // and the copy exists, meaning the import has run but not yet reported back.
        while ((original.exists() || !copy.exists()) && tries++ < 500) Thread.sleep(10)
        assertFalse("imported", original.exists())
        // Deleting the copy before cancelling leaves a record whose file is gone, and the cancel
        // must then drop that record and keep the count at 0.
        copy.delete()
        job.cancel()
        waitUntil("record dropped") { inAlbum(a.idAlbum).isEmpty() }
        assertEquals(0, album(a.idAlbum).sizeImage)
    }

    @Test
    fun unlockKeepsTheHiddenFileWhenTheCopyFails() {
        val a = await<Album?> { albums.addAlbum("A", it) }!!
        // Filled with 1s so that its bytes differ from the replacement content written below.
        val original = File(pictures, "u.jpg").apply { writeBytes(ByteArray(6000) { 1 }) }
        val hidden = await<Media?> { medias.addMedia(a.idAlbum, media(original), it) }!!
        original.writeBytes(byteArrayOf(7, 7, 7)) // another file of that name stands in the gallery now

        // The unlock finds its target name taken, so it must keep the hidden file and its record
        // and must not overwrite the gallery file.
        await<Media?> { medias.unLockMediaList(listOf(hidden), true, it) }
        // Allows 500 ms more so that a late change would show up before the checks.
        idle(500)
        assertTrue(File(hidden.path).exists())
        assertEquals(listOf(hidden.id), inAlbum(a.idAlbum).map { it.id })
        assertArrayEquals(byteArrayOf(7, 7, 7), original.readBytes())
    }

    @Test
    fun aCommittedUnlockTakesTheMediaOutOfItsAlbumsCount() {
        val a = await<Album?> { albums.addAlbum("A", it) }!!
        val original = File(pictures, "c.jpg").apply { writeBytes(ByteArray(6000)) }
        val hidden = await<Media?> { medias.addMedia(a.idAlbum, media(original), it) }!!

        // The callback reports true once the unlock is committed, after which the media leaves the
        // album and the album resets to 0 and "default".
        assertTrue(await<Boolean> { medias.updateUnlockMedia(context, a.idAlbum, hidden.id, true, false, it) })
        assertTrue(inAlbum(a.idAlbum).isEmpty())
        album(a.idAlbum).let { assertEquals(0, it.sizeImage); assertEquals("default", it.urlAlbum) }
    }

    /**
     * Builds a gallery file as the import receives it: idAlbum is 0 because the target album goes
     * to addMedia separately, isImage is 2 for a picture, and typeMedia is always jpg.
     */
    private fun media(file: File) = Media(
        id = 0, idAlbum = 0, name = file.name, isImage = 2, typeMedia = "jpg", uri = file.path, path = file.path,
        pathFolderOrigin = file.parent!!, size = file.length(), isHide = true, timeCreated = file.lastModified(),
        timeAddToAlbum = 0L
    )

    private fun album(id: Int): Album = await<Album?> { albums.getAlbumById(id, it) }!!

    /**
     * A null list is read as empty, so callers can simply test isEmpty.
     */
    private fun inAlbum(id: Int): List<Media> = await<List<Media>?> { medias.getMediaByIdAlbum(id, it) }.orEmpty()
}
