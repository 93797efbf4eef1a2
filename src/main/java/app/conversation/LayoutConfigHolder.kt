/*
 * Exposes a LayoutConfigurationRepository through a read-only property, adding no behaviour.
 */
package app.conversation

import app.coroutine.LayoutConfigurationRepository

class LayoutConfigHolder(val layoutConfigurationRepository: LayoutConfigurationRepository)
