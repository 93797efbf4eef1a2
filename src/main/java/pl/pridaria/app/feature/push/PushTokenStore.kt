package pl.pridaria.app.feature.push

import kotlinx.serialization.builtins.serializer
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class PushTokenStore(
    private val dataStoreManager: DataStoreManager
) {
    fun getToken(): String {
        // Empty when no token was stored yet, so the first token counts as changed.
        return dataStoreManager.getObject(
            DataStoreKey.PushToken, String.serializer()
        ).orEmpty()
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
