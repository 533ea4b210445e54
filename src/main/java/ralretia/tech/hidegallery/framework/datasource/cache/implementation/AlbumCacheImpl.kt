/*
 * Adapts the album DAO to the business-layer album cache. Writes map the domain Album to an entity
 * first, reads map entities back, and the DAO's results pass through unchanged.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.implementation

import ralretia.tech.hidegallery.business.data.cache.abstraction.AlbumCacheDataSource
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.AlbumEntityMapper

class AlbumCacheImpl(
    private val albumDao: AlbumDao,
    private val albumEntityMapper: AlbumEntityMapper
) : AlbumCacheDataSource {
    /**
     * Expression bodies return whatever the DAO method returns, so each inferred type must fit the
     * return type the interface declares.
     */
    override suspend fun addAlbum(album: Album) =
        albumDao.addAlbum(albumEntityMapper.fromDomain(album))

    override suspend fun updateAlbum(album: Album) =
        albumDao.updateAlbum(albumEntityMapper.fromDomain(album))

    override suspend fun removeAlbum(album: Album) =
        albumDao.removeAlbum(albumEntityMapper.fromDomain(album))

    override suspend fun getAlbum(): List<Album> =
        albumEntityMapper.toDomainList(albumDao.getAlbum())

    /**
     * When no row matches, the DAO returns null, the let skips the mapper, and null reaches the
     * caller.
     */
    override suspend fun getAlbumById(id: Int): Album? =
        albumDao.getAlbumById(id)?.let { albumEntityMapper.toDomain(it) }

    override suspend fun getAlbumCountByName(name: String): Int {
        return albumDao.getAlbumCountByName(name)
    }
}
