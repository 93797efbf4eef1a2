package app.coroutine

import app.state.ProducerHolder

/**
 * Wraps a layout configuration that may be null; until one is set, the default layout applies.
 */
class LayoutConfigurationRepository(
    private val layoutConfigurationLocalDataSource: ProducerHolder<LayoutConfiguration?>
) {
    val configuration: LayoutConfiguration
        get() = layoutConfigurationLocalDataSource.producer ?: LayoutConfiguration(FormatNameUseCase())
}
