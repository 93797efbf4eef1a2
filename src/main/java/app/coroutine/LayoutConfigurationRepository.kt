package app.coroutine

import app.state.ProducerHolder

/**
 * Wraps a layout configuration that may be null.
 */
internal class LayoutConfigurationRepository(
    private val layoutConfigurationLocalDataSource: ProducerHolder<LayoutConfiguration?>
)
