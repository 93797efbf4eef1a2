package pl.pridaria.app.feature.push

import kotlinx.serialization.builtins.serializer
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class PushTokenStore(
    private val dataStoreManager: DataStoreManager
) {
    fun getToken(): String {
        // The cast to String is unchecked for null, so if no token was stored this throws instead
        // of returning empty.
        return dataStoreManager.getObject(
            DataStoreKey.PushToken, String.serializer()
        ) as String
    }

    /**
     * Writes under the same key and serializer that getToken reads.
     */
    fun updateToken(token: String) {
        dataStoreManager.putObject(
            DataStoreKey.PushToken, String.serializer(), token
        )
    }
}
