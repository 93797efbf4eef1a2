package app.network

import app.coroutine.CoroutineBlock
import app.session.CoroutineBridge
import id.JsonUtils
import app.scope.ScopeHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import priledex.auth.AuthenticatedApolloClientProvider

class WebSocketConnectionStatusChecker(authenticatedApolloClientProvider: AuthenticatedApolloClientProvider) {

    /**
     * With one replay slot and DROP_OLDEST, tryEmit never fails and new collectors get the latest
     * state at once.
     */
    val stateFlow: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collectors get a read-only view that cannot emit.
     */
    val readOnlyState: SharedFlow<Int> = stateFlow.asSharedFlow()

    val apolloClient = authenticatedApolloClientProvider.createClient()

    init {
        // Starts collecting as soon as the checker is built.
        JsonUtils.launch(
            ScopeHolder(),
            CoroutineBridge(this, null, 5),
            null,
            CoroutineBlock(this, null, 20),
            28
        )
    }
}
