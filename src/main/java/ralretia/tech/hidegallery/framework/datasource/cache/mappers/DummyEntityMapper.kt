/*
 * Converts between the stored DummyEntity and the domain Dummy by copying id, name and desc by
 * name in both directions, holding no state.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.mappers

import javax.inject.Inject
import ralretia.tech.hidegallery.business.domain.Dummy
import ralretia.tech.hidegallery.framework.datasource.DomainMapper
import ralretia.tech.hidegallery.framework.datasource.cache.model.DummyEntity

class DummyEntityMapper @Inject constructor() : DomainMapper<DummyEntity, Dummy> {

    override fun toDomain(model: DummyEntity): Dummy {
        return Dummy(
            id = model.id,
            name = model.name,
            desc = model.desc
        )
    }

    override fun fromDomain(domainModel: Dummy): DummyEntity {
        return DummyEntity(
            id = domainModel.id,
            name = domainModel.name,
            desc = domainModel.desc
        )
    }

    fun toDomainList(list: List<DummyEntity>): List<Dummy> {
        return list.map { toDomain(it) }
    }

    /**
     * Does the same element-wise mapping in the other direction, via fromDomain.
     */
    fun fromDomainList(list: List<Dummy>): List<DummyEntity> {
        return list.map { fromDomain(it) }
    }
}
