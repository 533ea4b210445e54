/*
 * Exercises the home screen of the unlocked vault from end to end: sorting and layout of the album
 * list, creating, renaming, deleting and unlocking albums, importing from the camera and the
 * gallery, the tutorial dialog and exiting with back. Most tests start from unlockToHome, seed
 * albums and hidden media directly through the album and media ViewModels, and then call initAlbum
 * on HomeFragment so that the list reloads what was seeded. Dialog taps go through the newest
 * Robolectric dialog, the ⋮ menu is driven through its MenuBuilder, and rows are read only after
 * the RecyclerView is forced to lay out. Outcomes are checked both on screen and in the albums and
 * media read back through the ViewModels.
 */
package ralretia.tech.hidegallery.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralretia.tech.hidegallery.AppTest
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.action.MediaActionViewModel
import ralretia.tech.hidegallery.framework.presentation.home.HomeFragment
import ralretia.tech.hidegallery.framework.presentation.home.UnlockSelectedAlbumsAction
import ralretia.tech.hidegallery.util.Constants

class HomeTest : AppTest() {

    @Before
    fun noGuide() {
        // Runs before every test because Constants values stay alive across tests in the same
        // process.
        prefs().isGuide = true
        Constants.checkClick = false
    }

    @Test
    fun albumsShowSortedTheSortDialogAndViewSwitchChangeThemAndEmptyShowsEmpty() {
        // The three albums below differ in created time, image count and last modified time, so
        // each sort order yields a different sequence.
        unlockToHome()
        waitUntil("empty vault") { view<View>(R.id.clEmpty).visibility == View.VISIBLE }
        album("B", created = 1000, images = 5, modified = 3)
        album("C", created = 3000, images = 3, modified = 1)
        album("A", created = 2000, images = 1, modified = 2)
        // Seeding bypasses the fragment, so the list has to be reloaded by hand.
        home().initAlbum()
        waitUntil("albums") { shown().size == 3 }
        assertEquals(View.GONE, view<View>(R.id.clEmpty).visibility)
        assertEquals(listOf("B", "A", "C"), shown()) // sortBy 1: last modified, newest first

        sortBy(R.id.clName)
        assertEquals(listOf("A", "B", "C"), shown())
        sortBy(R.id.clSize)
        assertEquals(4, prefs().sortBy)
        // sortBy 4 orders by image count ascending: A(1), C(3), B(5).
        assertEquals(listOf("A", "C", "B"), shown())
        sortBy(R.id.clDateTaken)
        assertEquals(2, prefs().sortBy)
        // sortBy 2 orders by created time, newest first: C(3000), A(2000), B(1000).
        assertEquals(listOf("C", "A", "B"), shown())

        assertEquals(1, spans())
        menu(R.id.menuSwap)
        // The swap item turns the single column into a grid of 3, stores viewAs as false, and grid
        // rows carry clItemChoose.
        assertEquals(3, spans())
        assertFalse(prefs().viewAs)
        assertNotNull(rows().first().findViewById<View>(R.id.clItemChoose))
        sortBy(R.id.clName) // the list loads again in the remembered mode
        assertEquals(3, spans())
    }

    @Test
    fun menuCreatesAnAlbumAndATakenNameIsOfferedAUniqueOne() {
        unlockToHome()
        newAlbum("Trip")
        waitUntil("Trip") { shown() == listOf("Trip") }
        newAlbum("Trip")
        // Asking again for a taken name opens a confirm dialog that quotes the offered name
        // Trip(1), and confirming creates that album.
        assertTrue(dialogText(R.id.tvQuest).contains("\"Trip(1)\""))
        tap(R.id.tvConfirm)
        waitUntil("Trip(1)") { shown().sorted() == listOf("Trip", "Trip(1)") }
        assertEquals(listOf("Trip", "Trip(1)"), albums().map { it.nameAlbum }.sorted())
    }

    @Test
    fun selectedAlbumsAreRenamedAndDeletedWithTheirFiles() {
        unlockToHome()
        val a = album("A")
        val b = album("B")
        val c = album("C")
        // Only B holds a file, so deleting B must also remove that hidden file from disk.
        val fileB = hide(b, "b.jpg").path
        home().initAlbum()
        waitUntil("albums") { shown().size == 3 }

        // A long click starts selection mode and shows the selection toolbar.
        assertTrue(row("A").performLongClick()); idle()
        assertEquals(View.VISIBLE, view<View>(R.id.toolBarChoose).visibility)
        click(R.id.clRename)
        dialog().findViewById<EditText>(R.id.edRename).setText("Z")
        tap(R.id.tvOk)
        waitUntil("renamed") { shown().contains("Z") }
        assertEquals("Z", albums().first { it.idAlbum == a.idAlbum }.nameAlbum)

        // After closing the selection, Select from the menu lets plain clicks pick B and C, and
        // the toolbar title then shows the count 2.
        click(R.id.ivClose)
        menu(R.id.menuSelect)
        row("B").performClick(); row("C").performClick(); idle()
        assertEquals(getString(R.string.selected) + " 2", view<TextView>(R.id.tvSelect).text.toString())
        click(R.id.clDelete)
        tap(R.id.tvYes)
        // Only A, now named Z, is left both in storage and on screen.
        waitUntil("deleted") { albums().map { it.idAlbum } == listOf(a.idAlbum) }
        assertEquals(listOf("Z"), shown())
        assertFalse(File(fileB).exists())
        assertTrue(media(b.idAlbum).isEmpty() && media(c.idAlbum).isEmpty())
    }

    @Test
    fun selectedAlbumsUnlockToTheirOriginalFoldersAndEmpty() {
        unlockToHome()
        val a = album("A")
        val b = album("B")
        val hiddenA = hide(a, "a.jpg")
        // One image and one video, so both sizeImage and sizeVideo must drop to 0.
        val hiddenB = hide(b, "b.mp4", image = false)
        home().initAlbum()
        waitUntil("albums") { shown().size == 2 }

        assertTrue(row("A").performLongClick()); idle()
        row("B").performClick(); idle()
        assertTrue(view<View>(R.id.tvUnlock).isEnabled)
        click(R.id.tvUnlock)
        // With the original-folder target, each file returns to its pathFolderOrigin under its own
        // name.
        dialog().findViewById<View>(R.id.clOriginalFolder).performClick()
        tap(R.id.tvOkUnlock)
        val back = listOf(File(hiddenA.pathFolderOrigin, "a.jpg"), File(hiddenB.pathFolderOrigin, "b.mp4"))
        waitUntil("files back in the gallery") { back.all { it.exists() } && !File(hiddenA.path).exists() && !File(hiddenB.path).exists() }
        // The album records change after the files move, so they are waited for separately.
        waitUntil("albums emptied") {
            albums().all { it.sizeImage == 0 && it.sizeVideo == 0 && it.urlAlbum == "default" } &&
                media(a.idAlbum).isEmpty() && media(b.idAlbum).isEmpty()
        }
    }

    @Test
    fun anAlbumUnlockedToGominLandsInDcimGomin() {
        unlockToHome()
        val hidden = hide(album("A"), "g.jpg")
        home().initAlbum()
        waitUntil("albums") { shown() == listOf("A") }
        assertTrue(row("A").performLongClick()); idle()
        click(R.id.tvUnlock)
        dialog().findViewById<View>(R.id.clGominFolder).performClick()
        tap(R.id.tvOkUnlock)
        // The other target puts the file under DCIM/Gomin and not back in its origin folder.
        val gomin = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Gomin/g.jpg")
        waitUntil("file in DCIM/Gomin") { gomin.exists() && !File(hidden.path).exists() }
        assertFalse(File(hidden.pathFolderOrigin, "g.jpg").exists())
    }

    @Test
    fun cameraPhotoAndVideoLandInTheNewOrChosenAlbum() {
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        unlockToHome()
        waitUntil("empty vault") { view<View>(R.id.clEmpty).visibility == View.VISIBLE }
        click(R.id.fbImport)
        click(R.id.ivCamera)
        // A new album name is typed here, and the capture intent follows once the album is
        // created.
        dialog().findViewById<EditText>(R.id.edName).setText("Trip")
        tap(R.id.tvOk)
        val photo = actAsCamera(MediaStore.ACTION_IMAGE_CAPTURE)
        waitUntil("album screen") { destination() == R.id.albumFragment }
        val trip = albums().single { it.nameAlbum == "Trip" }
        assertEquals(1, trip.sizeImage)
        val stored = media(trip.idAlbum).single()
        assertEquals(photo.name, stored.name)
        assertEquals(2, stored.isImage())
        assertTrue(File(stored.path).exists())
        // The camera's file is moved into the vault, so it no longer exists at the output path.
        assertFalse(photo.exists())

        activity.onBackPressed()
        waitUntil("home") { destination() == R.id.homeFragment }
        waitUntil("albums") { shown() == listOf("Trip") }
        click(R.id.fbImport)
        click(R.id.ivVideo)
        // For the video, the existing Trip album is picked in the chooser dialog instead of typing
        // a name.
        dialogRow("Trip").performClick(); idle()
        tap(R.id.tvOk)
        val video = actAsCamera(MediaStore.ACTION_VIDEO_CAPTURE)
        waitUntil("album screen") { destination() == R.id.albumFragment }
        val inTrip = media(trip.idAlbum)
        assertEquals(2, inTrip.size)
        // The video is stored with isImage 1 and is counted in sizeVideo.
        assertEquals(1, inTrip.single { it.name == video.name }.isImage())
        assertEquals(1, albums().single { it.nameAlbum == "Trip" }.sizeVideo)
    }

    @Test
    fun galleryOpensSelectForTheChosenAlbumSettingsOpensAndBackTwiceExits() {
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        prefs().isShowAdd = true
        unlockToHome()
        album("A")
        val g = album("G")
        home().initAlbum()
        waitUntil("albums") { shown().size == 2 }
        click(R.id.fbImport)
        click(R.id.ivGallary)
        dialogRow("G").performClick(); idle()
        tap(R.id.tvOk)
        waitUntil("select screen") { destination() == R.id.selectFragment }
        // The select screen receives the chosen album's id as its ID_ALBUM argument.
        assertEquals(g.idAlbum, nav().currentBackStackEntry!!.arguments!!.getInt("ID_ALBUM"))

        activity.onBackPressed()
        waitUntil("home") { destination() == R.id.homeFragment }
        idle(500)
        click(R.id.ivSetting)
        waitUntil("settings") { destination() == R.id.settingFragment }
        activity.onBackPressed()
        waitUntil("home") { destination() == R.id.homeFragment }
        idle(500)
        // The first back press on home only warns; the second, right after it, finishes the
        // activity.
        activity.onBackPressed(); idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressed(); idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHomeTutorialReleasesItsPlayerWhenClosed() {
        // The count is taken before the tutorial opens, so the wait below only needs the
        // tutorial's own player thread to be gone.
        val players = playbackThreads()
        // Forces the home tutorial dialog to show on this launch.
        Constants.isFirstShowHome = true
        unlockToHome()
        assertTrue(dialog().isShowing)
        tap(R.id.tvGotItSetApp)
        assertFalse(dialog().isShowing)
        waitUntil("the player released") { playbackThreads() <= players }
    }

    /** Case is ignored beyond ASCII too: "été" is taken by "Été", and confirming stores the offered name. */
    @Test
    fun menuAlbumUnderANameTakenInAnotherCaseGetsTheOfferedUniqueName() {
        unlockToHome()
        newAlbum("Été")
        waitUntil("Été") { shown() == listOf("Été") }
        newAlbum("été")
        assertTrue(dialogText(R.id.tvQuest).contains("\"été(1)\""))
        tap(R.id.tvConfirm)
        waitUntil("two albums") { shown().size == 2 }
        assertEquals(setOf("Été", "été(1)"), albums().map { it.nameAlbum }.toSet())
    }

    @Test
    fun importIntoANewAlbumUnderANameTakenInAnotherCaseGetsTheOfferedUniqueName() {
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        unlockToHome()
        album("Été")
        home().initAlbum()
        waitUntil("albums") { shown() == listOf("Été") }
        click(R.id.fbImport)
        click(R.id.ivGallary)
        // The lower-case name also clashes with Été in the import flow, and confirming carries the
        // offered name to the album the select screen receives.
        dialog().findViewById<EditText>(R.id.edName).setText("été")
        tap(R.id.tvOk)
        assertTrue(dialogText(R.id.tvQuest).contains("\"été(1)\""))
        tap(R.id.tvConfirm)
        waitUntil("select screen") { destination() == R.id.selectFragment }
        val id = nav().currentBackStackEntry!!.arguments!!.getInt("ID_ALBUM")
        assertEquals("été(1)", albums().single { it.idAlbum == id }.nameAlbum)
    }

    @Test
    fun theImportOverlayClosedByItsButtonStaysClosedWhenTheAppComesBack() {
        unlockToHome()
        click(R.id.fbImport)
        assertEquals(View.VISIBLE, view<View>(R.id.clImport).visibility)
        // The first tap opens the overlay, and after 600 ms the second tap closes it.
        idle(600)
        click(R.id.fbImport)
        assertEquals(View.GONE, view<View>(R.id.clImport).visibility)
        // Backgrounding and returning relocks the app, so the PIN is typed to get back home, where
        // the overlay must still be hidden.
        controller.pause().stop()
        controller.restart().resume()
        idle()
        type("1234=")
        waitUntil("home") { destination() == R.id.homeFragment }
        idle(500)
        assertEquals(View.GONE, view<View>(R.id.clImport).visibility)
    }

    @Test
    fun unlockingAnEmptyAlbumHidesTheLoadingView() {
        unlockToHome()
        album("E")
        home().initAlbum()
        waitUntil("albums") { shown() == listOf("E") }
        assertTrue(row("E").performLongClick()); idle()
        click(R.id.tvUnlock)
        dialog().findViewById<View>(R.id.clOriginalFolder).performClick()
        tap(R.id.tvOkUnlock)
        // An empty album gives the unlock nothing to move, and once its job completes the loading
        // view must be gone and import enabled again.
        waitUntil("unlock done") { home().job?.isCompleted == true }
        idle(200)
        assertEquals(View.GONE, home().binding.includeLoading.clLoading.visibility)
        assertTrue(view<View>(R.id.fbImport).isEnabled)
    }

    @Test
    fun theListUnlockOfAnEmptySelectedAlbumEndsTheSelection() {
        unlockToHome()
        album("E")
        home().initAlbum()
        waitUntil("albums") { shown() == listOf("E") }
        assertTrue(row("E").performLongClick()); idle()
        assertEquals(View.VISIBLE, view<View>(R.id.lnTool).visibility)
        // The action is invoked directly on the fragment instead of through a button, and even
        // with no media it must clear the selection.
        UnlockSelectedAlbumsAction(home()).invoke(); idle()
        dialog().findViewById<View>(R.id.clOriginalFolder).performClick()
        tap(R.id.tvOkUnlock)
        waitUntil("selection ended") { home().selectedAlbums.isEmpty() }
        idle(200)
        assertEquals(View.GONE, view<View>(R.id.lnTool).visibility)
    }

    // ---- helpers: the person's taps, the camera app's part and the vault as the app stores it ----

    private fun home() = fragment() as HomeFragment

    /**
     * Counts live threads named ExoPlayer:Playback, and the tests compare this count with a
     * baseline taken earlier.
     */
    private fun playbackThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name == "ExoPlayer:Playback" }

    private fun getString(id: Int) = context.getString(id)

    /**
     * Helpers assume the dialog they want is the one shown most recently.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun dialogText(id: Int) = dialog().findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        // performClick returns false when no click listener ran, so a missing handler fails here,
        // and the UI is then given 200 ms.
        assertTrue(dialog().findViewById<View>(id).performClick())
        idle(200)
    }

    /** Opens the ⋮ menu and picks the item, as its popup does. */
    private fun menu(itemId: Int) {
        click(R.id.ivMore)
        // Reads appcompat's private mMenu field by reflection to reach the popup's MenuBuilder,
        // then performs the item directly; this depends on that field's name.
        val field = MenuPopupHelper::class.java.getDeclaredField("mMenu").apply { isAccessible = true }
        (field.get(home().menuHelper) as MenuBuilder).performIdentifierAction(itemId, 0)
        idle()
    }

    private fun sortBy(rowId: Int) {
        menu(R.id.menuSort)
        dialog().findViewById<View>(rowId).performClick()
        // The row count before OK is used as the wait condition after the list reloads.
        val count = shown().size
        tap(R.id.tvOk)
        waitUntil("albums again") { shown().size == count }
    }

    private fun newAlbum(name: String) {
        menu(R.id.menuNewAlbum)
        dialog().findViewById<EditText>(R.id.edName).setText(name)
        tap(R.id.tvOk)
    }

    private fun spans() = (view<RecyclerView>(R.id.rcAlbum).layoutManager as GridLayoutManager).spanCount

    private fun rows(): List<View> {
        val rv = view<RecyclerView>(R.id.rcAlbum)
        // RecyclerView attaches children only during layout, so it is measured and laid out at
        // 1080 by 1920 first, and rows past that height are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun shown(): List<String> = rows().map { it.findViewById<TextView>(R.id.tvFolderName).text.toString() }

    /**
     * Returns clItem from the first row whose folder name matches.
     */
    private fun row(name: String): View =
        rows().first { it.findViewById<TextView>(R.id.tvFolderName).text.toString() == name }.findViewById(R.id.clItem)

    private fun dialogRow(name: String): View {
        // Same lay-out-then-read approach, applied to the album list inside the newest dialog.
        val rv = dialog().findViewById<RecyclerView>(R.id.rcAlbum)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvFolderName).text.toString() == name }
    }

    /** The camera app's part: writes the file the intent names and answers OK. */
    private fun actAsCamera(action: String): File {
        val shadow = shadowOf(activity)
        waitUntil("capture intent") { shadow.peekNextStartedActivityForResult() != null }
        val request = shadow.nextStartedActivityForResult.intent
        assertEquals(action, request.action)
        // The EXTRA_OUTPUT Uri is read by its path, so the app has to pass a file-path Uri, and
        // the parent folder is created before writing.
        val out = File(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        out.parentFile!!.mkdirs()
        out.writeBytes(ByteArray(6000) { it.toByte() })
        shadow.receiveResult(request, Activity.RESULT_OK, Intent())
        idle()
        return out
    }

    private fun albumVm() = ViewModelProvider(activity).get(AlbumActionViewModel::class.java)

    private fun mediaVm() = ViewModelProvider(activity).get(MediaActionViewModel::class.java)


    private fun albums(): List<Album> = await { albumVm().getAllAlbum(it) }

    private fun media(idAlbum: Int): List<Media> =
        await<List<Media>?> { mediaVm().getMediaByIdAlbum(idAlbum, it) }.orEmpty()

    /**
     * The update runs only for a nonzero created value, so images and modified are ignored when
     * created is 0, and the returned copy carries the values that were set.
     */
    private fun album(name: String, created: Long = 0, images: Int = 0, modified: Long = 0): Album {
        var album = await<Album?> { albumVm().addAlbum(name, it) }!!
        if (created != 0L) {
            album = album.copy(timeCreated = created, sizeImage = images, lastModified = modified)
            await<Album?> { albumVm().upDateAlbum(album, album.idAlbum, it) }
        }
        return album
    }

    /** Puts a gallery file into the album as the app does for a camera shot. */
    private fun hide(album: Album, name: String, image: Boolean = true): Media {
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        val file = File(folder, name).apply { writeBytes(ByteArray(6000)) }
        // isImage is 2 for images and 1 for videos, matching what the camera import stores, and
        // pathFolderOrigin is the Pictures folder an unlock returns files to.
        val media = Media(
            id = 0, idAlbum = album.idAlbum, name = name, isImage = if (image) 2 else 1,
            typeMedia = file.extension, uri = file.path, path = file.path, pathFolderOrigin = folder.path,
            size = file.length(), isHide = true, timeCreated = file.lastModified(), timeAddToAlbum = 0L
        )
        return await<Media?> { mediaVm().addMedia(album.idAlbum, media, it) }!!
    }
}
