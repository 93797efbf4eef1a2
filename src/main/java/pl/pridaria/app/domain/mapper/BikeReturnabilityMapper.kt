/*
 * Reports whether any bike in the response allows an analog lock; an empty bike list gives false.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.BikeTypeAttribute
import pl.pridaria.api.model.BikesAttributes
import pl.pridaria.app.common.domain.ResponseMapper

class BikeReturnabilityMapper : ResponseMapper<BikesAttributes, Boolean>() {

    override fun mapResponse(body: BikesAttributes): Boolean =
        body.bikes.any { bike -> bike.attributes.contains(BikeTypeAttribute.ANALOG_LOCK_ALLOWED) }
}
