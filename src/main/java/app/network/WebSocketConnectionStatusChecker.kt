/*
 * Publishes the count of active subscriptions on an authenticated Apollo client's web-socket
 * transport. Construction builds the client and starts a coroutine that forwards subscriptionCount
 * into stateFlow after a 100 ms debounce, so a count is emitted only once it holds steady that
 * long; readOnlyState exposes the same values without emit access.
 */
package app.network

import app.scope.ScopeHolder
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import priledex.auth.AuthenticatedApolloClientProvider

class WebSocketConnectionStatusChecker(authenticatedApolloClientProvider: AuthenticatedApolloClientProvider) {

    val stateFlow: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val readOnlyState: SharedFlow<Int> = stateFlow.asSharedFlow()

    val apolloClient = authenticatedApolloClientProvider.createClient()

    init {
        ScopeHolder().launch {
            (apolloClient.subscriptionNetworkTransport as WebSocketNetworkTransport).subscriptionCount
                .debounce(100L)
                .collect { stateFlow.emit(it) }
        }
    }
}
