/*
 * Converts between the network DummyDto and the domain Dummy, mapping title to name and body to
 * desc while id passes through; the list helpers apply the single-item methods to each element in
 * order.
 */
package ralretia.tech.hidegallery.framework.datasource.network.mappers

import javax.inject.Inject

import ralretia.tech.hidegallery.business.domain.Dummy
import ralretia.tech.hidegallery.framework.datasource.DomainMapper
import ralretia.tech.hidegallery.framework.datasource.network.model.response.DummyDto

class DummyDtoMapper @Inject constructor() : DomainMapper<DummyDto, Dummy> {
    override fun toDomain(model: DummyDto): Dummy {
        return Dummy(
            id = model.id,
            name = model.title,
            desc = model.body,

            )
    }

    override fun fromDomain(domainModel: Dummy): DummyDto {
        return DummyDto(
            id = domainModel.id,
            title = domainModel.name,
            body = domainModel.desc,
            userId = 16112020
        )
    }

    fun toDomainList(list: List<DummyDto>): List<Dummy> {
        return list.map { toDomain(it) }
    }

    fun fromDomainList(list: List<Dummy>): List<DummyDto> {
        return list.map { fromDomain(it) }
    }
}
