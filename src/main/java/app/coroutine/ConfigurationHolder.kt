package app.coroutine

import app.state.LockedCache

/**
 * Holds reference to the configuration local data source.
 */
class ConfigurationHolder(
    val configurationLocalDataSource: LockedCache,
)
