/*
 * Exposes a StringsConfigurationRepository through a read-only property, adding no behaviour.
 */
package app.conversation

import app.coroutine.StringsConfigurationRepository

class StringsConfigHolder(val stringsConfigurationRepository: StringsConfigurationRepository)
