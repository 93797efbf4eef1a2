/*
 * Says whether to show the location permission prompt on start.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class GetShouldRequestLocationPermissions(
    private val getLocationCanBeRequestedUseCase: GetLocationCanBeRequestedUseCase,
    private val dataStoreManager: DataStoreManager,
) {
    /**
     * True only while the stored flag is set and the other use case returns false; && skips that
     * call once the flag is false.
     */
    operator fun invoke() =
        dataStoreManager.getFlag(DataStoreKey.ShowLocationDialogOnStart, true) &&
        !getLocationCanBeRequestedUseCase()
}
