/*
 * Records that the notification prompt was handled by storing false, so
 * GetShouldRequestNotificationPermissions returns false afterwards.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class SetNotificationPermissionRequested(
    private val dataStoreManager: DataStoreManager,
) {
    operator fun invoke() {
        dataStoreManager.putFlag(DataStoreKey.ShowNotificationPermissionOnStart, false)
    }
}
