/*
 * Tracks whether Wi-Fi or cellular is connected and publishes their union as available. The
 * constructor seeds both flows from the current network list, registers one ConnectivityCallback
 * per transport to keep them current, and starts a coroutine that combines them into available.
 * Each flow replays only its latest value and drops older ones, so tryEmit from the callbacks
 * never fails.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.scope.ScopeHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class InternetConnectionStatusChecker(context: Context) {

    /**
     * Null when the service cannot be obtained; then both flows are seeded with false and no
     * callbacks are registered.
     */
    val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val wifiConnected: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val cellularConnected: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val available: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val scope = ScopeHolder()
    private fun isConnectedTo(type: Int) = connectivityManager?.allNetworkInfo?.firstOrNull { it.type == type }?.isConnected == true

    init {
        // Seeding comes first because combine waits until both sources have emitted; without it
        // available would stay empty until both transports reported.
        wifiConnected.tryEmit(isConnectedTo(ConnectivityManager.TYPE_WIFI))
        cellularConnected.tryEmit(isConnectedTo(ConnectivityManager.TYPE_MOBILE))

        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
            ConnectivityCallback(this, NetworkCapabilities.TRANSPORT_WIFI)
        )
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            ConnectivityCallback(this, NetworkCapabilities.TRANSPORT_CELLULAR)
        )

        // The internet counts as available while Wi-Fi or cellular is connected.
        scope.launch {
            combine(wifiConnected, cellularConnected) { wifi, cellular -> wifi || cellular }
                .collect { available.emit(it) }
        }
    }

    /**
     * Reads the cached value without suspending; false until the combine coroutine has emitted its
     * first value.
     */
    fun isAvailable() = available.replayCache.firstOrNull() ?: false
}
