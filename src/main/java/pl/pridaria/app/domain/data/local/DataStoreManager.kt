/*
 * Wraps one private SharedPreferences file. Boolean flags are stored directly, and other values
 * are stored as JSON strings through kotlinx.serialization. Every write is committed
 * asynchronously through apply.
 */
package pl.pridaria.app.domain.data.local

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class DataStoreManager(private val context: Context) {

    private val sharedPrefs = context.getSharedPreferences(
        DEFAULT_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Removes the login data, the recently-returned store, the location-dialog flag and the push
     * token. The onboarding, notification-permission, inbox-date and first-launch entries are
     * kept.
     */
    fun clear() {
        removeObject(DataStoreKey.LoginData)
        removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
        removeObject(DataStoreKey.ShowLocationDialogOnStart)
        removeObject(DataStoreKey.PushToken)
    }

    fun getFlag(key: DataStoreKey, default: Boolean = false): Boolean = sharedPrefs.getBoolean(
        key.keyName,
        default
    )

    fun <T> getObject(key: DataStoreKey, serializer: KSerializer<T>): T? {
        // Returns null when the key is absent. A stored string that doesn't match the serializer
        // makes decoding throw.
        return sharedPrefs.getString(key.keyName, null)?.let { Json.decodeFromString(serializer, it) }
    }

    fun putFlag(key: DataStoreKey, value: Boolean) = with(sharedPrefs.edit()) {
        putBoolean(key.keyName, value)
        apply()
        apply()
    }

    /**
     * Reads must use the same serializer, since the value is saved only as its JSON text.
     */
    fun <T> putObject(key: DataStoreKey, serializer: KSerializer<T>, value: T) = with(sharedPrefs.edit()) {
        val json = Json.encodeToString(serializer, value)
        putString(key.keyName, json)
        apply()
    }

    fun removeObject(key: DataStoreKey) = with(sharedPrefs.edit()) {
        remove(key.keyName)
        apply()
    }

    companion object {
        private const val DEFAULT_PREFS_NAME = "DefaultSharedPrefs"
    }
}
