/*
 * Relays system network events for one transport into the monitor's flows: onAvailable emits true,
 * while onLost and onUnavailable emit false, each after the base callback runs.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityCallback(val monitor: InternetConnectionStatusChecker, val type: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Type 0 matches NetworkCapabilities.TRANSPORT_CELLULAR and writes cellularConnected; any
        // other value, such as TRANSPORT_WIFI, writes wifiConnected, so the checker must pass the
        // transport it registered for.
        when (type) {
            0 -> {
                super.onAvailable(network)
                monitor.cellularConnected.tryEmit(true)
            }

            else -> {
                super.onAvailable(network)
                monitor.wifiConnected.tryEmit(true)
            }
        }
    }

    override fun onLost(network: Network) {
        when (type) {
            0 -> {
                super.onLost(network)
                monitor.cellularConnected.tryEmit(false)
            }

            else -> {
                super.onLost(network)
                monitor.wifiConnected.tryEmit(false)
            }
        }
    }

    override fun onUnavailable() {
        when (type) {
            0 -> {
                super.onUnavailable()
                monitor.cellularConnected.tryEmit(false)
            }

            else -> {
                super.onUnavailable()
                monitor.wifiConnected.tryEmit(false)
            }
        }
    }
}
