/*
 * Moves one or several media items from their current album into a target album and keeps both
 * albums' counters, cover path and modification time in step with the move. Each function returns
 * a cold flow that first emits Loading. It then reads the media and both albums from the cache
 * sources and writes the old album, the media and the new album, in that order. Last, it emits
 * Success or Error. moveListMedia repeats the single-item steps for each element.
 */
package ralretia.tech.hidegallery.business.interactors.media

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.domain.Media

class MoveMedia @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource,
    private val mediaCacheDataSource: MediaCacheDataSource
) {
    /**
     * Nothing is read or written until the flow is collected. If the target album is missing, the
     * flow ends after Loading with no result. A missing media emits Error with code 1 and a null
     * payload.
     */
    suspend fun moveMedia(idMedia: Int, idAlbum: Int): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val media = mediaCacheDataSource.getMediaById(idMedia)
        val newAlbum = albumCacheDataSource.getAlbumById(idAlbum) ?: return@flow
        if (media == null) emit(DataState.Error(1, media)) else {

            val oldAlbum = albumCacheDataSource.getAlbumById(media.idAlbum)
            // Sorting newest first by timeAddToAlbum makes index 0 the album's most recently added
            // item, which the cover check below compares against; the !! throws if the source
            // returns null.
            val listMedia =
                mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)!!.sortedByDescending {
                    it.timeAddToAlbum
                }
            if (listMedia.isNotEmpty()) {
                // A return of 2 from isImage() decrements sizeImage and any other value decrements
                // sizeVideo; the same test later picks which counter rises on the new album.
                if (media.isImage() == 2) {
                    oldAlbum!!.sizeImage = oldAlbum.sizeImage - 1
                } else {
                    oldAlbum!!.sizeVideo = oldAlbum.sizeVideo - 1
                }
                // The cover changes only when the moved item is the newest: with times 30, 20 and
                // 10, moving the 30 item sets urlAlbum to the 20 item's path, while a lone item
                // leaves the literal "default".
                if (listMedia[0].id == media.id) {
                    if (listMedia.size == 1) {
                        oldAlbum.urlAlbum = "default"
                    } else {
                        oldAlbum.urlAlbum = listMedia[1].path
                    }
                }
                oldAlbum.lastModified = System.currentTimeMillis()
                albumCacheDataSource.updateAlbum(oldAlbum)
            }

            media.idAlbum = idAlbum
            media.timeAddToAlbum = System.currentTimeMillis()
            mediaCacheDataSource.updateMedia(media)

            if (media.isImage() == 2) {
                newAlbum.sizeImage = newAlbum.sizeImage + 1
            } else {
                newAlbum.sizeVideo = newAlbum.sizeVideo + 1
            }
            // The moved item always becomes the target album's cover, since its timeAddToAlbum was
            // just set to now.
            newAlbum.urlAlbum = media.path
            newAlbum.lastModified = System.currentTimeMillis()
            albumCacheDataSource.updateAlbum(newAlbum)
            emit(DataState.Success(media))
        }
    }

    suspend fun moveListMedia(
        listMedia: List<Media>,
        idAlbum: Int
    ): Flow<DataState<List<Media>>> =
        flow {
            emit(DataState.Loading())
            // Each element is looked up again by id, so the cached copy is changed, not the
            // passed-in object; an element whose target album lookup returns null is skipped.
            listMedia.forEachIndexed { index, element ->
                val media = mediaCacheDataSource.getMediaById(element.id)
                val newAlbum = albumCacheDataSource.getAlbumById(idAlbum) ?: return@forEachIndexed
                // Error carries the whole input list and does not stop the loop.
                if (media == null) emit(DataState.Error(1, listMedia)) else {
                    val oldAlbum = albumCacheDataSource.getAlbumById(media.idAlbum)
                    val list = mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)!!
                        .sortedByDescending { it.timeAddToAlbum }
                    if (list.isNotEmpty()) {
                        if (media.isImage() == 2) {
                            oldAlbum!!.sizeImage = oldAlbum.sizeImage - 1
                        } else {
                            oldAlbum!!.sizeVideo = oldAlbum.sizeVideo - 1
                        }
                        if (list[0].id == media.id) {
                            if (list.size == 1) {
                                oldAlbum.urlAlbum = "default"
                            } else {
                                oldAlbum.urlAlbum = list[1].path
                            }
                        }
                        oldAlbum.lastModified = System.currentTimeMillis()
                        albumCacheDataSource.updateAlbum(oldAlbum)
                    }
                    media.idAlbum = idAlbum
                    media.timeAddToAlbum = System.currentTimeMillis()
                    mediaCacheDataSource.updateMedia(media)


                    if (media.isImage() == 2) {
                        newAlbum.sizeImage = newAlbum.sizeImage + 1
                    } else {
                        newAlbum.sizeVideo = newAlbum.sizeVideo + 1
                    }
                    newAlbum.urlAlbum = media.path
                    newAlbum.lastModified = System.currentTimeMillis()
                    albumCacheDataSource.updateAlbum(newAlbum)
                    // Success is emitted at most once, after the last element completes the move
                    // branch; if that element's media or target album is missing, no Success is
                    // emitted.
                    if (index == listMedia.size - 1) {
                        emit(DataState.Success(listMedia))
                    }
                }
            }

        }
}
