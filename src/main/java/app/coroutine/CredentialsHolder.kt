package app.coroutine

import app.state.InstanceStore

/**
 * Holds only the store reference; no reads or writes happen here.
 */
class CredentialsHolder(
    val credentialsLocalDataSource: InstanceStore
)
