/*
 * Runs first-launch setup once: while the stored flag is absent or true, it records the current
 * time in whole seconds as the last-read inbox date (5250 ms becomes 5), then clears the flag.
 */
package pl.pridaria.app.util

import kotlinx.serialization.builtins.serializer
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class InitAppUseCase(private val dataStoreManager: DataStoreManager) {
    operator fun invoke() {
        if (dataStoreManager.getFlag(DataStoreKey.IsFirstAppLaunch, true)) {
            dataStoreManager.putObject(
                    DataStoreKey.LastReadInboxEntryDate,
                    Long.serializer(),
                    System.currentTimeMillis() / 1000
            )
            dataStoreManager.putFlag(DataStoreKey.IsFirstAppLaunch, false)
        }
    }
}
