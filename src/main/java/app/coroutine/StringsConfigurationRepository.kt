/*
 * Keeps a private holder of string-keyed string maps and exposes no members.
 */
package app.coroutine

import app.state.SessionHolder

internal class StringsConfigurationRepository(
    private val stringsConfigurationLocalDataSource: SessionHolder<Map<String, String>>
)
