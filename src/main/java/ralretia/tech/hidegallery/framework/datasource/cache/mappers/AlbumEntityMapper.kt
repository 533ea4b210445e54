/*
 * Converts between the stored AlbumEntity row and the domain Album by copying all seven fields by
 * name in each direction. The list helpers apply those conversions element by element, and it
 * keeps no state between calls.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.framework.datasource.DomainMapper
import ralretia.tech.hidegallery.framework.datasource.cache.model.AlbumEntity

class AlbumEntityMapper @Inject constructor() : DomainMapper<AlbumEntity, Album> {

    override fun toDomain(model: AlbumEntity): Album {
        return Album(
            idAlbum = model.idAlbum,
            nameAlbum = model.nameAlbum,
            sizeVideo = model.sizeVideo,
            sizeImage = model.sizeImage,
            urlAlbum = model.urlAlbum,
            timeCreated = model.timeCreated,
            lastModified = model.lastModified
        )
    }

    override fun fromDomain(domainModel: Album): AlbumEntity {
        return AlbumEntity(
            idAlbum = domainModel.idAlbum,
            nameAlbum = domainModel.nameAlbum,
            urlAlbum = domainModel.urlAlbum,
            sizeVideo = domainModel.sizeVideo,
            sizeImage = domainModel.sizeImage,
            timeCreated = domainModel.timeCreated,
            lastModified = domainModel.lastModified
        )
    }

    /**
     * Order and length are kept, and an empty list gives an empty list.
     */
    fun toDomainList(list: List<AlbumEntity>): List<Album> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<Album>): List<AlbumEntity> {
        return list.map { fromDomain(it) }
    }
}
