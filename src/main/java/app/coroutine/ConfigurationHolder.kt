/*
 * Wraps a LockedCache of Configuration2: fetch reads through getValue, while setValue assigns the
 * value while holding the cache's lock.
 */
package app.coroutine

import app.chat.message.Configuration2
import app.state.LockedCache
import kotlin.concurrent.withLock

/**
 * Holds reference to the configuration local data source.
 */
class ConfigurationHolder(
    val configurationLocalDataSource: LockedCache,
) {
    fun fetch(): Configuration2? = configurationLocalDataSource.getValue()

    fun setValue(configuration: Configuration2) =
        configurationLocalDataSource.lock.withLock { configurationLocalDataSource.value = configuration }
}
