/*
 * Album storage used by the album and media interactors; AddAlbum and UpdateAlbum find a free name
 * through getAlbumCountByName.
 */
package ralretia.tech.hidegallery.business.data.cache.abstraction

import ralretia.tech.hidegallery.business.domain.Album

interface AlbumCacheDataSource {

    suspend fun addAlbum(album: Album): Long

    suspend fun updateAlbum(album: Album): Int

    suspend fun removeAlbum(album: Album): Int

    suspend fun getAlbum(): List<Album>

    suspend fun getAlbumById(id: Int): Album?

    suspend fun getAlbumCountByName(name: String): Int
}
