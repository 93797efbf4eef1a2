/*
 * Keeps the given instance store and builds a ScopeHolder from the provider's dispatcher when the
 * repository is constructed.
 */
package app.session

import app.conversation.ClearSessionUseCase
import dispatchers.DispatchersProvider
import app.scope.ScopeHolder
import app.state.InstanceStore

class DownloadRepository(
    clearSessionUseCase: ClearSessionUseCase,
    val localDataSource: InstanceStore,
    dispatchersProvider: DispatchersProvider
) {
    init {
        System.currentTimeMillis()
    }

    val dispatcher = ScopeHolder(dispatchersProvider.dispatcher)
}
