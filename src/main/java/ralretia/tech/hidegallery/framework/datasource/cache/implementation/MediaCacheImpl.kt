/*
 * Adapts the media DAO to the domain layer. Each write maps a domain Media to an entity first and
 * returns the DAO's result unchanged. Each read maps the entities it gets back to Media.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.implementation

import ralretia.tech.hidegallery.business.data.cache.abstraction.MediaCacheDataSource
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.hidegallery.framework.datasource.cache.mappers.MediaEntityMapper

class MediaCacheImpl(
    private val mediaDao: MediaDao,
    private val mediaEntityMapper: MediaEntityMapper
) : MediaCacheDataSource {
    /**
     * Passes on the DAO's row id, which is how a caller learns the id generated for a new item.
     */
    override suspend fun addMedia(media: Media) =
        mediaDao.addMedia(mediaEntityMapper.fromDomain(media))

    override suspend fun updateMedia(media: Media) =
        mediaDao.updateMedia(mediaEntityMapper.fromDomain(media))

    override suspend fun removeMedia(media: Media) =
        mediaDao.removeMedia(mediaEntityMapper.fromDomain(media))

    override suspend fun getAllMedia(): List<Media> =
        mediaEntityMapper.toDomainList(mediaDao.getAllMedia())

    /**
     * A missing row stays null and never reaches the mapper.
     */
    override suspend fun getMediaById(id: Int): Media? =
        mediaDao.getMediaById(id)?.let { mediaEntityMapper.toDomain(it) }

    /**
     * The return type is nullable, but the DAO list is always handed to the mapper, so an album
     * with no media passes an empty list rather than null.
     */
    override suspend fun getMediaByIdAlbum(idAlbum: Int): List<Media>? =
        mediaEntityMapper.toDomainList(mediaDao.getMediaByIdAlbum(idAlbum))
}
