/*
 * Reports whether the notification permission prompt should be shown on start.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class GetShouldRequestNotificationPermissions(
    private val dataStoreManager: DataStoreManager,
) {
    /**
     * Reads the same key that SetNotificationPermissionRequested sets to false, so this returns
     * false after that runs.
     */
    operator fun invoke() =
        dataStoreManager.getFlag(DataStoreKey.ShowNotificationPermissionOnStart, true)
}
