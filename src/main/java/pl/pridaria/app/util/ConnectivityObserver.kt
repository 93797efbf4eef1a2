/*
 * Tracks whether the default network offers internet, both as a stream and as a one-off check.
 * Construction starts collecting in the given scope, which keeps the system callbacks registered
 * until that scope is cancelled. Callback results are re-emitted into a shared flow without
 * replay, so collectors see only values emitted after they subscribe.
 */
package pl.pridaria.app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class ConnectivityObserver(
    context: Context,
    externalScope: CoroutineScope
) {
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val _isConnected: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isConnected: SharedFlow<Boolean> = _isConnected

    init {
        externalScope.launch {
            observeConnectivity().collect { isConnected ->
                _isConnected.emit(isConnected)
            }
        }
    }

    /**
     * True only if an active network exists and has internet capability; otherwise false.
     */
    internal fun checkInternet(): Boolean {
        connectivityManager.activeNetwork?.let { activeNetwork: Network ->
            connectivityManager.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities: NetworkCapabilities ->
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true
                }
            }
        }
        return false
    }

    private fun observeConnectivity(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                // Checks the active network rather than the one passed in, so a network without
                // internet sends false.
                trySend(checkInternet())
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)
        // Sends the current state before any callback fires.
        trySend(checkInternet())

        // Unregisters the callback once collection is cancelled.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
