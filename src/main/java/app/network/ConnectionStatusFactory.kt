/*
 * Pairs the internet and web-socket availability flags into one Pair, as a three-argument function
 * whose continuation argument is ignored.
 */
package app.network

import kotlin.coroutines.Continuation

object ConnectionStatusFactory : Function3<Boolean, Boolean, Continuation<*>?, Pair<Boolean, Boolean>> {

    override fun invoke(internetAvailable: Boolean, webSocketAvailable: Boolean, continuation: Continuation<*>?): Pair<Boolean, Boolean> {
        return Pair(internetAvailable, webSocketAvailable)
    }
}
