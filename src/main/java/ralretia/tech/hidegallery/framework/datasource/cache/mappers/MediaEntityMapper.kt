/*
 * Converts between the stored MediaEntity and the domain Media by copying all twelve fields by
 * name in each direction, with no value changed or derived. The list helpers run those single-item
 * conversions over every element. It keeps no state, so the injected instance can serve any
 * caller.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.framework.datasource.DomainMapper
import ralretia.tech.hidegallery.framework.datasource.cache.model.MediaEntity

class MediaEntityMapper @Inject constructor() : DomainMapper<MediaEntity, Media> {

    /**
     * A field added to Media and MediaEntity must be copied here and in fromDomain. If it has a
     * default value and is left out, it silently takes that default instead.
     */
    override fun toDomain(model: MediaEntity): Media {
        return Media(
            id = model.id,
            idAlbum = model.idAlbum,
            name = model.name,
            isImage = model.isImage,
            typeMedia = model.typeMedia,
            uri = model.uri,
            path = model.path,
            pathFolderOrigin = model.pathFolderOrigin,
            size = model.size,
            isHide = model.isHide,
            timeCreated = model.timeCreated,
            timeAddToAlbum = model.timeAddToAlbum
        )
    }

    override fun fromDomain(domainModel: Media): MediaEntity {
        return MediaEntity(
            id = domainModel.id,
            idAlbum = domainModel.idAlbum,
            name = domainModel.name,
            isImage = domainModel.isImage,
            typeMedia = domainModel.typeMedia,
            uri = domainModel.uri,
            path = domainModel.path,
            pathFolderOrigin = domainModel.pathFolderOrigin,
            size = domainModel.size,
            isHide = domainModel.isHide,
            timeCreated = domainModel.timeCreated,
            timeAddToAlbum = domainModel.timeAddToAlbum
        )
    }

    /**
     * Order and length are kept; an empty list yields an empty list.
     */
    fun toDomainList(list: List<MediaEntity>): List<Media> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<Media>): List<MediaEntity> {
        return list.map { fromDomain(it) }
    }
}
