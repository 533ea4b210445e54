package ralretia.tech.hidegallery.album

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.action.MediaActionViewModel
import ralretia.tech.hidegallery.framework.presentation.album.AlbumFragment
import ralretia.tech.hidegallery.framework.presentation.album.adapter.ChildrenAlbumAdapter
import ralretia.tech.hidegallery.framework.presentation.photovideo.PhotoVideoFragment
import ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview.PreviewVideoFragment
import ralretia.tech.hidegallery.util.Constants

/**
 * An album that holds media, made the app's own way (AlbumActionViewModel.addAlbum, then
 * MediaActionViewModel.addMedia as the camera import does), then opened from home by a tap.
 */
abstract class VaultTest : AppTest() {
    val sdcard: File get() = Environment.getExternalStorageDirectory()

    /** DCIM/Gomin, the public folder an unlock may go to. */
    fun gomin(): File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Gomin")

    @Before
    fun resetShared() {
        ChildrenAlbumAdapter.isLongClick = false
        ChildrenAlbumAdapter.hashMapSelect.clear()
        ChildrenAlbumAdapter.hashMapDate.clear()
        PhotoVideoFragment.currentItemPosition = 0
        PreviewVideoFragment.isBackPress = false
        PreviewVideoFragment.currentTime = 0
        PreviewVideoFragment.isPlay = true
        Constants.needShowDialogRate = false
        Constants.showDialogRate = 0
        // FileProvider keeps its roots per authority for the process; each test here has its own files dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun albums(): AlbumActionViewModel = ViewModelProvider(activity)[AlbumActionViewModel::class.java]
    fun medias(): MediaActionViewModel = ViewModelProvider(activity)[MediaActionViewModel::class.java]

    /** A file on the host's storage: a photo of 6000 bytes, or for .mp4 a real 10 s clip (test resource). */
    fun file(path: String, size: Int = 6000): File = File(sdcard, path).apply {
        parentFile!!.mkdirs()
        writeBytes(
            if (extension == "mp4") VaultTest::class.java.getResourceAsStream("/clip.mp4")!!.use { it.readBytes() }
            else ByteArray(size) { it.toByte() }
        )
    }

    /** The camera path's Media for a file: 2 with "jpg" for a photo, 1 with "mp4" for a video. */
    fun hide(album: Album, file: File): Media {
        val video = file.extension == "mp4"
        val media = Media(
            0, album.idAlbum, file.name, if (video) 1 else 2, if (video) "mp4" else "jpg", file.path, file.path,
            file.parentFile!!.path, file.length(), true, file.lastModified(), "", 0L, System.currentTimeMillis(), false, 0L
        )
        return await<Media?>("add ${file.name}") { medias().addMedia(album.idAlbum, media, it) }!!
    }

    fun addAlbum(name: String): Album = await<Album?>("album $name") { albums().addAlbum(name, it) }!!

    fun album(id: Int): Album = await<Album?>("album $id") { albums().getAlbumById(id, it) }!!

    fun mediaOf(id: Int): List<Media> = await<List<Media>?>("media of $id") { medias().getMediaByIdAlbum(id, it) }!!

    /** Sets when a media was added, as if on another day (test data only). */
    fun addedAt(name: String, time: Long) {
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("app_db").path, null, SQLiteDatabase.OPEN_READWRITE)
        db.execSQL("UPDATE MediaEntity SET timeAddToAlbum = ? WHERE name = ?", arrayOf<Any>(time, name))
        db.close()
    }

    /** An album "Trip" with the given files hidden in it, oldest first. */
    fun vault(vararg paths: String): Album {
        prefs().apply {
            firstLogin = false
            password = "1234"
            isGuideAlbum = true
            isGuideUnlock = true
        }
        launch()
        val album = addAlbum("Trip")
        paths.forEach { hide(album, file(it)); Thread.sleep(5) }
        return album
    }

    /** Unlock, then on home tap the album's tile. */
    fun openAlbum(name: String = "Trip") {
        unlockToHome()
        waitUntil("tile $name") { tiles().any { it.findViewById<TextView>(R.id.tvFolderName).text == name } }
        val tile = tiles().first { it.findViewById<TextView>(R.id.tvFolderName).text == name }
        assertTrue(tile.findViewById<View>(R.id.clItem).performClick())
        waitUntil("album") { destination() == R.id.albumFragment }
        waitUntil("album media") { thumbs().isNotEmpty() || view<View>(R.id.clEmpty).visibility == View.VISIBLE }
    }

    fun tiles(): List<View> = view<RecyclerView>(R.id.rcAlbum).children.toList()

    fun albumFragment(): AlbumFragment = fragment() as AlbumFragment

    fun dayRows(): List<View> = view<RecyclerView>(R.id.rvParent).children.toList()

    fun dayTitles(): List<String> = dayRows().map { it.findViewById<TextView>(R.id.tvDate).text.toString() }

    /** The thumbnails of every day row, each with the name of its media. */
    fun thumbs(): List<Pair<String, View>> = dayRows().flatMap { row ->
        val rv = row.findViewById<RecyclerView>(R.id.rvChildren)
        val adapter = rv.adapter as ChildrenAlbumAdapter
        rv.children.map { adapter.currentList[rv.getChildAdapterPosition(it)].name to it }.toList()
    }

    fun thumb(name: String): View = thumbs().first { it.first == name }.second

    fun longPress(name: String) {
        assertTrue(thumb(name).performLongClick())
        idle()
    }

    fun tap(v: View) {
        assertTrue(v.performClick())
        idle(600)
    }

    /** Picks an item of the album's ⋮ menu. */
    fun albumMenu(itemId: Int) {
        click(R.id.ivMore)
        val list = (albumFragment().menuHelper!!.popup as androidx.appcompat.view.menu.ShowableListMenu).listView!!
        idle()
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** Waits for the Complete dialog (dialog_complete) of an unlock. */
    fun waitComplete() = waitUntil("complete") {
        ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tvOk) != null } == true
    }

    fun <T : View> inDialog(id: Int): T = dialog().findViewById<T>(id)

    /** Unlocks to the folder picked in the open unlock dialog, then closes the Complete dialog. */
    fun unlockTo(folder: Int) {
        tap(inDialog(folder))
        tap(inDialog(R.id.tvOkUnlock))
        waitComplete()
        tap(inDialog(R.id.tvOk))
    }

    /** Picks an album in the move sheet (dialog_move in groupDialog). */
    fun moveSheet(): View = view<ViewGroup>(R.id.groupDialog).findViewById(R.id.rvAlbum)

    /** Moves the selection into the album of that name, picked in the move sheet. */
    fun moveTo(album: String) {
        click(R.id.btnMove)
        waitUntil("move sheet") { view<View>(R.id.groupDialog).findViewById<View>(R.id.rvAlbum) != null }
        idle()
        tap((moveSheet() as RecyclerView).children.first { it.findViewById<TextView>(R.id.tvAlbumName).text == album })
    }

    /** Moves the selection into a new album of that name, made from the move sheet. */
    fun moveToANewAlbum(name: String) {
        click(R.id.btnMove)
        waitUntil("move sheet") { view<View>(R.id.groupDialog).findViewById<View>(R.id.clCreateNewAlbum) != null }
        tap(view<View>(R.id.groupDialog).findViewById(R.id.clCreateNewAlbum))
        inDialog<EditText>(R.id.edName).setText(name)
        tap(inDialog(R.id.tvOk))
    }

    /** Moves into a new album under a taken name: the prompt offers the free name, and it is confirmed. */
    fun moveToANewAlbumOverATakenName(name: String, offered: String) {
        moveToANewAlbum(name)
        waitUntil("exists prompt") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvConfirm) != null }
        assertTrue(inDialog<TextView>(R.id.tvQuest).text.contains("\"$offered\""))
        tap(inDialog(R.id.tvConfirm))
    }

    /** The albums that hold just the given media. */
    fun albumsHolding(media: String): List<Album> = await<List<Album>>("all") { albums().getAllAlbum(it) }
        .filter { mediaOf(it.idAlbum).map { m -> m.name } == listOf(media) }

    /** A share target on the host, so the send intent resolves. */
    fun shareTarget(action: String) {
        val component = ComponentName("host.share", "host.share.Share")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(
            component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") }
        )
    }

    /** The intent inside the chooser the app started. */
    fun sharedIntent(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertTrue(chooser.action == Intent.ACTION_CHOOSER)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }
}
