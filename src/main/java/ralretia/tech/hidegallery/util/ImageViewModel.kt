/*
 * Scans the device's image and video MediaStore rows into media, folder and date lists and
 * publishes them together through dataLocal. getAllImageAndVideo collects the GetAllMedia flow,
 * and each non-Loading state turns its media into a lookup by path. It then runs one MediaStore
 * query, checks each row against lock files under the app's files directory, and groups the kept
 * rows by bucket and by formatted modification date. The grouped lists are posted on the main
 * thread once per emission. Separately, getDataPosition hands out one LiveData per integer
 * position.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.DataLocal
import ralretia.tech.hidegallery.business.domain.DateSelect
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.GetAllMedia

class ImageViewModel @Inject constructor(
    @ApplicationContext private val application: Context,
    private val getAllMedia: GetAllMedia
) : ViewModel() {
    /**
     * Renders modification times as day/month/year strings, and each such string is the key that
     * groups media into DateSelect entries.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    private val _dataLocal = MutableLiveData<DataLocal>()
    val dataLocal: LiveData<DataLocal>
        get() = _dataLocal

    private val _dataLocalList = MutableLiveData<List<DataLocal>>()
    val dataLocalList: LiveData<List<DataLocal>>
        get() = _dataLocalList

    /**
     * Cache behind getDataPosition. Entries are only ever added, so a position keeps the same
     * LiveData for the life of this ViewModel.
     */
    private val liveDataByPosition: HashMap<Int, MutableLiveData<DataLocal>> = HashMap()

    /**
     * Returns the LiveData stored for position, creating and storing an empty one on the first
     * request, so every caller asking for the same position observes the same instance.
     */
    fun getDataPosition(position: Int): MutableLiveData<DataLocal> {
        var mutableLiveData = liveDataByPosition[position]
        if (mutableLiveData == null) {
            mutableLiveData = MutableLiveData()
            liveDataByPosition[position] = mutableLiveData
        }
        return mutableLiveData
    }

    fun getAllImageAndVideo() {
        Log.d("hhhh", "getAllImageAndVideo: ")
        // Start time for the elapsed milliseconds that are logged when results are posted.
        var start = System.currentTimeMillis()
        // These lists are created once per call and shared by every emission of the flow below.
        // The folders and dateMap maps only record which bucket ids and date strings already have
        // an entry in arrFolder and arrDate.
        val arrMedia = ArrayList<Media>()
        val arrFolder = ArrayList<Folder>()
        val arrDate = ArrayList<DateSelect>()
        val folders = HashMap<Long?, String>()
        val dateMap = HashMap<String?, String>()
        // The whole scan runs off the main thread; only the final post switches to Main. It ends
        // with the ViewModel.
        viewModelScope.launch(Dispatchers.Default) {
            getAllMedia.getAllMedia().collect { dataState ->
                if (dataState is DataState.Loading) return@collect
                // Known media keyed by path, so that lock files below can be matched by their
                // path. For an Error state or null data this map stays empty.
                val mediaByPath = HashMap<String, Media>()
                (dataState as? DataState.Success)?.data?.let {
                    for (i in it) {
                        mediaByPath[i.path] = i
                    }
                }

                // From Android Q on, RELATIVE_PATH takes the place of the DATA column for locating
                // the file, so the projection and the path building below branch on the same SDK
                // check.
                val projection: Array<String>
                projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.Files.FileColumns.RELATIVE_PATH,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Files.FileColumns.BUCKET_ID
                    )
                } else {
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Files.FileColumns.BUCKET_ID
                    )
                }
                val collection: Uri = MediaStore.Files.getContentUri("external")
                // Selects every row of the external files collection whose media type is image or
                // video, with no sort order, so rows arrive in the provider's default order.
                val cursor = application.contentResolver.query(
                    collection,
                    projection,
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}",
                    null,
                    null
                )

                // A null or empty cursor skips the scan, but the lists are still posted below.
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // Any exception on a row, such as a missing column or a null string, is
                        // logged, that row is skipped and the loop goes on.
                        try {
                            val id: Long =
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                            val name: String =
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))

                            var pathFolderOrigin: String
                            val pathOrigin: String
                            // On Q, RELATIVE_PATH "DCIM/Camera/" and name "a.jpg" give folder
                            // "sdcard/DCIM/Camera/" and path "sdcard/DCIM/Camera/a.jpg". Before Q,
                            // DATA "/storage/emulated/0/DCIM/a.jpg" gives folder
                            // "/storage/emulated/0/DCIM", cut at the last slash.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pathFolderOrigin = "sdcard/" +
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                                pathOrigin = "sdcard/" +
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) +
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            } else {
                                pathFolderOrigin =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                                val pos = pathFolderOrigin.lastIndexOf("/")
                                if (pos != -1) {
                                    pathFolderOrigin = pathFolderOrigin.substring(0, pos)
                                }
                                pathOrigin =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                            }
                            // Content uri of the row, formed by appending its _ID to the
                            // collection uri.
                            val uri: Uri =
                                Uri.withAppendedPath(collection, "$id")

                            // The extension is the text after the last dot: "clip.final.mp4" gives
                            // "mp4", and a name with no dot yields the whole name. A leading dot
                            // marks the entry hidden.
                            val splitName = name.split(".")
                            var ext = "png"
                            var isHidden = false
                            if (splitName.isNotEmpty()) {
                                ext = splitName[splitName.size - 1]
                                isHidden = name.startsWith(".")
                            }
                            val idBucketIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                            val folderNameIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                            val idBucket: Long = cursor.getLong(idBucketIndex)
                            // File.lastModified returns 0 when the file is missing or unreadable,
                            // so such rows still get a formatted date.
                            val dateModifer: Long = File(pathOrigin).lastModified()

                            val dateTaken = try {
                                formatter.format(dateModifer)
                            } catch (e: Exception) {
                                "14/05/2021"
                            }


                            // A lock copy is looked up in filesDir/file under the same display
                            // name.
                            val fileLock = File(
                                application.filesDir.path + "/file" +
                                        "/" + name
                            )


                            ext.isImage
                            // A lock file that matches no known media is deleted. If the matching
                            // known media came from this row's folder, the original at pathOrigin
                            // is deleted instead.
                            if (fileLock.exists()) {
                                if (mediaByPath[fileLock.path] == null) {
                                    fileLock.delete()
                                } else {
                                    if (mediaByPath[fileLock.path]?.pathFolderOrigin == pathFolderOrigin) {
                                        FileUtils.deleteFile(application, pathOrigin)
                                    }
                                }
                            }

                            // A row is kept only when no lock file remains and the original exists
                            // and is larger than 5000 bytes.
                            if (!fileLock.exists() && File(pathOrigin).exists() && File(
                                    pathOrigin
                                ).length() > 5000
                            ) {
                                // typeFolder starts as the first kept entry's ext.isImage. It
                                // becomes 3 once an entry with a different value lands in the same
                                // bucket, and after that it stays 3.
                                val isContains = folders.containsKey(idBucket)
                                if (isContains) {
                                    for (i in arrFolder.indices) {
                                        if (arrFolder[i].typeFolder == 3 && arrFolder[i].id == idBucket) {
                                            arrFolder[i].typeFolder = 3
                                            break
                                        }
                                        if (arrFolder[i].id == idBucket) {
                                            if (arrFolder[i].typeFolder != ext.isImage && arrFolder[i].typeFolder != 3) {
                                                arrFolder[i].typeFolder =
                                                    3
                                                break
                                            }
                                        }
                                    }
                                } else {
                                    val nameBucket: String = cursor.getString(folderNameIndex)
                                    val folder = Folder(
                                        idBucket,
                                        nameBucket,
                                        ext.isImage
                                    )
                                    folders[idBucket] = nameBucket
                                    arrFolder.add(folder)
                                }

                                // For an existing date, each matching entry gains this bucket id
                                // if it is absent, and its type moves to 3 the same way as for
                                // folders. Entries with differing ext.isImage values in buckets 7
                                // and 9 on one date give a single entry with listIdFolder [7, 9]
                                // and type 3.
                                val isContainsDate = dateMap.containsKey(dateTaken)
                                if (isContainsDate) {
                                    for (i in arrDate.indices) {
                                        if (arrDate[i].date == dateTaken) {
                                            if (!arrDate[i].listIdFolder.contains(idBucket)) {
                                                arrDate[i].listIdFolder.add(idBucket)
                                            }
                                        }
                                        if (arrDate[i].type == 3 && arrDate[i].date == formatter.format(
                                                dateModifer
                                            )
                                        ) {
                                            break
                                        }
                                        if (arrDate[i].date == dateTaken) {
                                            if (arrDate[i].type != ext.isImage && arrDate[i].type != 3) {
                                                arrDate[i].type =
                                                    3
                                                break
                                            }
                                        }
                                    }
                                } else {
                                    // A new date entry records the raw timestamp of its first kept
                                    // entry and starts with that entry's bucket id.
                                    arrDate.add(
                                        DateSelect(
                                            dateTaken,
                                            dateModifer,
                                            ext.isImage,
                                            listIdFolder = arrayListOf(idBucket)
                                        )
                                    )
                                    dateMap[dateTaken] = dateTaken
                                }

                                val type = ext.isImage
                                val uriString = uri.toString()
                                val size =
                                    File(pathOrigin).length()
                                // timeAddToAlbum holds the scan time, not a file time.
                                val dateAdded = System.currentTimeMillis()
                                arrMedia.add(
                                    Media(
                                        id = id.toInt(),
                                        name = name,
                                        isImage = type,
                                        typeMedia = ext,
                                        uri = uriString,
                                        path = pathOrigin,
                                        pathFolderOrigin = pathFolderOrigin,
                                        size = size,
                                        isHide = isHidden,
                                        timeCreated = dateModifer,
                                        dateSelect = dateTaken,
                                        idFolder = idBucket,
                                        timeAddToAlbum = dateAdded,
                                        duration = 0L
                                    )
                                )
                                Log.d("MediaScan", pathOrigin)
                            }
                        } catch (e: Exception) {
                            Log.d("hhhh", "MMMMMMM: ")
                        }
                    }
                    // Only the lookup maps are emptied after a scan; arrMedia, arrFolder and
                    // arrDate keep their contents.
                    folders.clear()
                    dateMap.clear()
                }
                cursor?.close()
                // LiveData.value may only be set on the main thread, hence the switch. arrDate is
                // handed over as a reversed view, so the date first seen last comes first.
                withContext(Dispatchers.Main) {
                    Log.d("hhhh", "GHUFUYGIYU: ")
                    Log.d("CONKJHJKHJI", (System.currentTimeMillis() - start).toString())
                    _dataLocal.value = DataLocal(arrMedia, arrFolder, arrDate.asReversed())
                }
            }
        }
    }

    /**
     * Reads the DURATION column, in milliseconds, from the first row for the given video uri. A
     * null or empty cursor yields 0.
     */
    private fun checkVideoDurationValidation(context: Context, uri: Uri): Long {
        var duration: Long = 0
        val cursor =
            MediaStore.Video.query(
                context.contentResolver,
                uri,
                arrayOf(MediaStore.Video.VideoColumns.DURATION)
            )

        if (cursor != null && cursor.moveToFirst()) {
            duration =
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
            cursor.close()
        }

        return duration
    }
}
