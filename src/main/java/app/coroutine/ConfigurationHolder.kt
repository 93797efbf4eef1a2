package app.coroutine

import app.chat.message.Configuration2
import app.state.LockedCache

/**
 * Holds reference to the configuration local data source.
 */
class ConfigurationHolder(
    val configurationLocalDataSource: LockedCache,
) {
    fun fetch(): Configuration2? = configurationLocalDataSource.getValue()
}
