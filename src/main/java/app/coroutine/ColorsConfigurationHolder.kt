package app.coroutine

import app.state.ConfigHolder

/**
 * Holds reference to the colors configuration local data source.
 */
class ColorsConfigurationHolder(
    val colorsConfigurationLocalDataSource: ConfigHolder,
)
