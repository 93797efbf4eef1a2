/*
 * Holds a payload of one of seven types with an integer kind and, when invoked, turns that payload
 * into a result chosen by the kind: the payload itself, the value returned by calling it, or a
 * flow built from it. invoke first copies the object through create and then runs invokeSuspend on
 * the copy, so each call works on a new instance with the same payload. Every branch casts payload
 * to the type its kind expects, so a payload that does not match its kind throws
 * ClassCastException at the cast.
 */
package app.session

import app.coroutine.CombinedFlow
import app.scope.ValueProvider
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import connection.ConnectionStatusCombiner
import connection.InternetConnectionStatusChecker
import connection.WebSocketConnectionStatusChecker
import flows.DerivedFlow
import flows.SuspendFlow
import vg.h_2
import vg.m0_2
import vg.u0_2

// Suspend block whose work depends on [kind]; [create] makes a fresh copy for each call.
class coroutine(
    val payload: Any,
    val kind: Int,
) {

    /**
     * Any kind outside 0 to 5 falls to the else branch, so a kind of 9 produces a copy whose kind
     * is 6.
     */
    fun create(): coroutine = when (kind) {
        0 -> coroutine(payload as h_2, 0)
        1 -> coroutine(payload as m0_2, 1)
        2 -> coroutine(payload as SessionCoordinator, 2)
        3 -> coroutine(payload as Function0<*>, 3)
        4 -> coroutine(payload as String, 4)
        5 -> coroutine(payload as WebSocketConnectionStatusChecker, 5)
        else -> coroutine(payload as InternetConnectionStatusChecker, 6)
    }

    suspend fun invoke(): Any? = create().invokeSuspend()

    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> payload as h_2

        // Flow built from the subscription count of the given flow
        1 -> {
            val stateFlow = payload as m0_2
            val subscriptionCount = (stateFlow as wg.b).h()
            val provider = ValueProvider(subscriptionCount, null, 0)
            val flow = SuspendFlow(provider)
            val derived = DerivedFlow(flow, 1)
            SuspendFlow(1, derived)
        }

        2 -> {
            val dataState = u0_2.m((payload as SessionCoordinator).session.dataState)
            val provider = FlowProvider(dataState, null, 0)
            SuspendFlow(provider)
        }

        3 -> {
            val block = payload as Function0<*>
            // Kind 3 returns whatever the stored function returns, which may be null.
            block.invoke()
        }

        4 -> payload as String

        5 -> {
            val checker = payload as WebSocketConnectionStatusChecker
            val transport = checker.client.U
            u0_2.l((transport as WebSocketNetworkTransport).i, 100L)
        }

        else -> {
            val checker = payload as InternetConnectionStatusChecker
            CombinedFlow(checker.primaryState, checker.secondaryState, ConnectionStatusCombiner.COMBINE, 1)
        }
    }

}
