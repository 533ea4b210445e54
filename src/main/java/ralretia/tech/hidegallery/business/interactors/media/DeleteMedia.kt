/*
 * Removes hidden media records from the local caches and keeps each owning album's image/video
 * counts, cover path (urlAlbum) and lastModified in step with the removal. The delete paths remove
 * the stored file through StorageDataSource, while the unlock paths copy the file out through
 * StorageDataSource or work on an already unlocked copy. Every Flow-returning method emits Loading
 * first, then Error(1, …) or Success. Each method looks up the media, then its album, adjusts the
 * album, and writes it back with updateAlbum. The album's cover is recomputed from the album's
 * media sorted newest-first by timeAddToAlbum.
 */
package ralretia.tech.hidegallery.business.interactors.media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.data.util.StorageDataSource
import ralretia.tech.hidegallery.business.domain.Media

class DeleteMedia @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource,
    private val mediaCacheDataSource: MediaCacheDataSource,
    private val storageDataSource: StorageDataSource
) {

    /**
     * Emits Error(1, null) when the id is unknown and Error(1, media) when the album is missing or
     * the file survives deletion. The album's media list is read before the media is removed from
     * the cache. For that reason the list still contains the deleted item.
     */
    suspend fun deleteMedia(idMedia: Int): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())

        val media = mediaCacheDataSource.getMediaById(idMedia) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }

        val album = albumCacheDataSource.getAlbumById(media.idAlbum)
        // The `!!` throws if the cache returns null for this album, and this happens before the
        // album null check below.
        val mediaList =
            (mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum))!!.sortedByDescending { it.timeAddToAlbum }

        if (album == null) {
            emit(DataState.Error(1, media))
            return@flow
        }
        // A false result from deleteFile is still treated as success when the file no longer
        // exists at media.path. Only a file that is still on disk stops the flow.
        if (!storageDataSource.deleteFile(media)) {
            if (File(media.path).exists()) {
                emit(DataState.Error(1, media))
                return@flow
            }
        }

        // Counts change only when the pre-removal list is non-empty. When isImage() returns 2,
        // sizeImage is decremented, and for any other value sizeVideo is decremented.
        if (mediaList.isNotEmpty()) {
            if (media.isImage() == 2) {
                album.sizeImage--
            } else {
                album.sizeVideo--
            }
            // The cover changes only when the deleted item is the newest. For example, given the
            // list [C t=30, B t=20, A t=10], deleting C sets urlAlbum to B.path. If C were the
            // only item, urlAlbum would become "default".
            if (mediaList[0].id == media.id) {
                album.urlAlbum = if (mediaList.size == 1) {
                    "default"
                } else {
                    mediaList[1].path
                }
            }
        }
        album.lastModified = System.currentTimeMillis()
        // The album is written back before the media record is removed from the cache.
        albumCacheDataSource.updateAlbum(album)
        mediaCacheDataSource.removeMedia(media)
        emit(DataState.Success(media))
    }

    /**
     * Returns false when either the media or the album is missing. The unlocked copy is looked for
     * at pathFolderOrigin concatenated directly with the name, with no separator added, or else at
     * DCIM/Gomin/name.
     */
    suspend fun updateUnlockMedia(
        context: Context,
        idAlbum: Int,
        idMedia: Int,
        isOriginFolder: Boolean,
        isDeleteFileUnlock: Boolean
    ): Boolean {
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        val media = mediaCacheDataSource.getMediaById(idMedia) ?: return false
        if (album == null) {
            return false
        }
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
        val directory = File(path, "Gomin")
        val fileUnlocked = if (isOriginFolder) {
            File("${media.pathFolderOrigin}${media.name}")
        } else {
            File(directory, media.name)
        }

        // In this mode only the unlocked copy is deleted and rescanned. The cache, the album and
        // the hidden file stay untouched, and the method returns true whatever delete() reports.
        if (isDeleteFileUnlock) {
            fileUnlocked.delete()
            MediaScannerConnection.scanFile(
                context, arrayOf(fileUnlocked.toString()), null, null
            )
            return true
        }

        // The result of delete() is ignored, so the cache record is removed even if the hidden
        // file remains.
        File(media.path).delete()

        Log.d("vvv", "updateUnlockMedia1: ${media.path}")
        mediaCacheDataSource.removeMedia(media)
        if (media.isImage() == 2) {
            album.sizeImage--
        } else {
            album.sizeVideo--
        }
        // The list is read after removeMedia, so the newest remaining item becomes the cover. An
        // empty or null list gives "default".
        val mediaList = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
        if (mediaList != null) {
            if (mediaList.isNotEmpty()) {
                val newListSort = mediaList.sortedByDescending { it.timeAddToAlbum }
                album.urlAlbum = newListSort[0].path
            } else {
                album.urlAlbum = "default"
            }
        } else {
            album.urlAlbum = "default"
        }
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        // The scan registers the unlocked file path with the media store once the cache is
        // updated.
        MediaScannerConnection.scanFile(context, arrayOf(fileUnlocked.toString()), null, null)
        return true
    }

    /**
     * Each element is processed on its own. When an element fails, an Error carrying the whole
     * input list is emitted, and the loop continues with the next element, so several Errors may
     * be emitted.
     */
    suspend fun deleteListMedia(listMedia: List<Media>): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading())
        listMedia.forEachIndexed { index, element ->
            val media = mediaCacheDataSource.getMediaById(element.id) ?: run {
                emit(DataState.Error(1, listMedia))
                return@forEachIndexed
            }

            val album = albumCacheDataSource.getAlbumById(media.idAlbum)
            val mediaList =
                (mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum))!!.sortedByDescending { it.timeAddToAlbum }

            if (album == null) {
                emit(DataState.Error(1, listMedia))
                return@forEachIndexed
            }

            if (!storageDataSource.deleteFile(media)) {
                if (File(media.path).exists()) {
                    emit(DataState.Error(1, listMedia))
                    return@forEachIndexed
                }
            }

            if (mediaList.isNotEmpty()) {
                if (media.isImage() == 2) {
                    album.sizeImage--
                } else {
                    album.sizeVideo--
                }
                if (mediaList[0].id == media.id) {
                    album.urlAlbum = if (mediaList.size == 1) {
                        "default"
                    } else {
                        mediaList[1].path
                    }
                }
            }
            album.lastModified = System.currentTimeMillis()
            albumCacheDataSource.updateAlbum(album)
            mediaCacheDataSource.removeMedia(media)

            // Success with the full input list is emitted only when the last element gets this
            // far. If the last element fails, the flow ends without a Success.
            if (index == listMedia.size - 1) {
                emit(DataState.Success(listMedia))
            }

        }
    }

    /**
     * Copies the hidden file out through copyFileToExternal and then drops the cache record. A
     * null result from the copy is treated as failure.
     */
    suspend fun unLockMedia(
        idMedia: Int,
        isOriginFolder: Boolean = true,
        isUpdateData: Boolean = true
    ): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val media = mediaCacheDataSource.getMediaById(idMedia) ?: run {
            emit(DataState.Error(1, null))
            return@flow
        }
        val album = albumCacheDataSource.getAlbumById(media.idAlbum) ?: run {
            emit(DataState.Error(1, media))
            return@flow
        }

        // The counts are decremented on the in-memory album before the copy. On a failed copy the
        // flow returns before updateAlbum, so the change is not saved.
        if (media.isImage() == 2) {
            album.sizeImage--
        } else {
            album.sizeVideo--
        }

        storageDataSource.copyFileToExternal(media, isOriginFolder, isUpdateData) ?: run {
            emit(DataState.Error(1, media))
            return@flow
        }
        // Removal happens before the cover is recomputed, so the unlocked item cannot remain the
        // album's cover.
        mediaCacheDataSource.removeMedia(media)

        val mediaList = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
        if (mediaList != null) {
            if (mediaList.isNotEmpty()) {
                val newListSort = mediaList.sortedByDescending { it.timeAddToAlbum }
                album.urlAlbum = newListSort[0].path
            } else {
                album.urlAlbum = "default"
            }
        } else {
            album.urlAlbum = "default"
        }
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(media))
    }

    /**
     * Unlike unLockMedia, this method copies no file. It only updates the cache and the album,
     * then checks the removal.
     */
    fun unLockMediaNew(idMedia: Int, isOriginFolder: Boolean = true): Flow<DataState<Media>> =
        flow {
            emit(DataState.Loading())


            val media = mediaCacheDataSource.getMediaById(idMedia) ?: run {
                emit(DataState.Error(1, null))
                return@flow
            }
            val album = albumCacheDataSource.getAlbumById(media.idAlbum) ?: run {
                emit(DataState.Error(1, media))
                return@flow
            }

            if (media.isImage() == 2) {
                album.sizeImage--
            } else {
                album.sizeVideo--
            }

            mediaCacheDataSource.removeMedia(media)

            val mediaList = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
            if (mediaList != null) {
                if (mediaList.isNotEmpty()) {
                    val newListSort = mediaList.sortedByDescending { it.timeAddToAlbum }
                    album.urlAlbum = newListSort[0].path
                } else {
                    album.urlAlbum = "default"
                }
            } else {
                album.urlAlbum = "default"
            }
            album.lastModified = System.currentTimeMillis()
            albumCacheDataSource.updateAlbum(album)
            // The record is read back by id after removal. If it is still present, Error carries
            // that record instead of Success.
            val mediaAfter = mediaCacheDataSource.getMediaById(idMedia)
            if (mediaAfter == null) {
                emit(DataState.Success(media))
            } else {
                emit(DataState.Error(1, mediaAfter))
            }

        }

    /**
     * All files are copied first through copyFileToExternalNew. Cache and album updates then run
     * only for the media that call returns.
     */
    suspend fun unLockMediaList(
        listMedia: List<Media>, isOriginFolder: Boolean = true
    ): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())

        val listUnlocked =
            storageDataSource.copyFileToExternalNew(listMedia, isOriginFolder)

        // Items whose album or cached record is missing are skipped without emitting an Error.
        // When the record is missing, the count decrement already made is not saved.
        listUnlocked.forEachIndexed { index, mediaUnlocked ->
            val album = albumCacheDataSource.getAlbumById(mediaUnlocked.idAlbum) ?: run {
                return@forEachIndexed
            }

            if (mediaUnlocked.isImage() == 2) {
                album.sizeImage--
            } else {
                album.sizeVideo--
            }

            Log.d("copyFileToExternalNew", "unLockMediaList$mediaUnlocked")

            val media = mediaCacheDataSource.getMediaById(mediaUnlocked.id) ?: run {
                return@forEachIndexed
            }
            mediaCacheDataSource.removeMedia(media)
            Log.d("copyFileToExternalNew", "removeMedia$media")

            val mediaList = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
            if (mediaList != null) {
                if (mediaList.isNotEmpty()) {
                    val newListSort = mediaList.sortedByDescending { it.timeAddToAlbum }
                    album.urlAlbum = newListSort[0].path
                } else {
                    album.urlAlbum = "default"
                }
            } else {
                album.urlAlbum = "default"
            }
            album.lastModified = System.currentTimeMillis()
            albumCacheDataSource.updateAlbum(album)
            // Success carries only the last processed media, not the whole list. No Success is
            // emitted if the last item is skipped or the returned list is empty.
            if (index == listUnlocked.size - 1) {
                emit(DataState.Success(media))
            }

        }
    }
}
