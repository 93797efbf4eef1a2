package pl.pridaria.app.domain.data.local

import android.content.Context
import android.content.SharedPreferences
import validation.a_2
import ih.c_2

/**
 * All keys share one private SharedPreferences file; writes use apply, so they are asynchronous
 * and unreported.
 */
class DataStoreManager(private val context: Context) {

    private val sharedPrefs = context.getSharedPreferences(
        DEFAULT_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Removes only session data; onboarding, notification, inbox and first-launch keys are kept
     * across logout.
     */
    fun clear() {
        removeObject(DataStoreKey.LoginData)
        removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
        removeObject(DataStoreKey.ShowLocationDialogOnStart)
        removeObject(DataStoreKey.PushToken)
    }

    /**
     * Returns the default when the key is absent, including after removeObject.
     */
    fun getFlag(key: DataStoreKey, default: Boolean = false): Boolean = sharedPrefs.getBoolean(
        key.keyName,
        default
    )

    /**
     * Returns null when nothing is stored; a stored string is decoded with the given serializer,
     * which must match the one used by putObject.
     */
    fun <T> getObject(key: DataStoreKey, serializer: a_2<T>): T? {
        return sharedPrefs.getString(key.keyName, null)?.let { c_2.d.a(it, serializer) }
    }

    fun putFlag(key: DataStoreKey, value: Boolean) = with(sharedPrefs.edit()) {
        putBoolean(key.keyName, value)
        apply()
        apply()
    }

    fun <T> putObject(key: DataStoreKey, serializer: a_2<T>, value: T) = with(sharedPrefs.edit()) {
        val json = c_2.d.b(serializer, value)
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
