package ralretia.tech.hidegallery.business.interactors.album

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.domain.Album

class AddAlbum @Inject constructor(
    private val albumCacheDataSource: AlbumCacheDataSource
) {
    /**
     * An empty name becomes "Album". A name already taken gets "(1)", "(2)" … appended, as the
     * "name exists" dialog announces. The stored album, with its new id, is emitted.
     */
    suspend fun addAlbum(name: String): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())
        val time = System.currentTimeMillis()
        val album = Album(
            idAlbum = (albumCacheDataSource.getAlbum().maxOfOrNull { it.idAlbum } ?: 0) + 1,
            nameAlbum = albumCacheDataSource.uniqueName(name.ifEmpty { "Album" }),
            urlAlbum = "default",
            sizeVideo = 0,
            sizeImage = 0,
            timeCreated = time,
            lastModified = time
        )
        albumCacheDataSource.addAlbum(album)
        emit(DataState.Success(album))
    }
}

/**
 * Same rule as DialogUtils.getUniqueNameFile: name, then name(1), name(2) … until one is free.
 */
internal suspend fun AlbumCacheDataSource.uniqueName(name: String): String {
    var nameFree = name
    var count = 1
    while (getAlbumCountByName(nameFree) > 0) {
        nameFree = "$name($count)"
        count++
    }
    return nameFree
}
