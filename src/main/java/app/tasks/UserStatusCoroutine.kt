/*
 * Small internal predicates on service state, connection and user status, plus helpers that log
 * status-update errors and messages under one SDK tag and sent paging events under the Paging tag.
 */
package app.tasks

import android.os.Build
import android.util.Log
import h8.PagingEvent
import tf.Connection
import vg.UserStatus

internal fun isShutDown(state: ServiceState?): Boolean {
    return state == ServiceState.ShutDown
}

internal fun logActiveError(throwable: Throwable) {
    Log.e("PriledexSdk", "set active userStatus error", throwable)
}

internal fun logMessage(throwable: Throwable) {
    Log.d("PriledexSdk", throwable.message, throwable)
}

internal fun logInactiveError(throwable: Throwable) {
    Log.e("PriledexSdk", "set inactive userStatus error", throwable)
}

internal fun hasConnection(connection: Connection?): Boolean {
    return connection != null
}

/**
 * Logs only when Build.ID is non-null and verbose logging is enabled for the Paging tag.
 */
internal fun logPagingEvent(event: PagingEvent) {
    // Level 2 is Log.VERBOSE
    if (Build.ID == null || !Log.isLoggable("Paging", 2)) {
        return
    }
    Log.v("Paging", "Sent $event", null)
}

/**
 * A null status also counts as not START, so this returns true for it.
 */
internal fun isNotStart(status: UserStatus?): Boolean {
    return status != UserStatus.START
}
