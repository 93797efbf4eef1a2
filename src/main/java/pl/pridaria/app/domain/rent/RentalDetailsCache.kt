package pl.pridaria.app.domain.rent

import pl.pridaria.app.common.data.Cache
import pl.pridaria.app.feature.summary.data.RentalDetails

class RentalDetailsCache : Cache<String, RentalDetails>() {
    /**
     * Entries stay valid for 3600 seconds, keyed by id.
     */
    override val validitySeconds: Int = 60 * 60

    override val keyGen: RentalDetails.() -> String = { id }
}
