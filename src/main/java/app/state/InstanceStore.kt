/*
 * Removes stored per-instance values from private shared preferences, serializing edits with a
 * lock.
 */
package app.state

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class InstanceStore(context: Context) {
    /**
     * The preferences file is opened on first use, not when the store is built.
     */
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("priledex_instance_store", Context.MODE_PRIVATE) }

    val lock = ReentrantLock()

    fun clearInstance(instanceId: String) {
        val _lock: ReentrantLock = this.lock
        _lock.lock()
        try {
            val editor = this.prefs.value.edit()
            // Each key is a fixed prefix plus instanceId. Writing null removes the entry, and
            // apply writes to disk in the background.
            editor.putString("97sadf623_rjh_2hg2iyt34_" + instanceId, null)
                  .putString("723hboy_14bo2u3yb4u_13s_" + instanceId, null)
                  .apply()
        } finally {
            _lock.unlock()
        }
    }
}
