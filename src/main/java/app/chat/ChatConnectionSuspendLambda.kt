/*
 * Two extension functions. handleConnectionChange reloads the widget configuration on the IO
 * dispatcher, then uses the result to drive the view model's flags, notifications and chat
 * processor. MapCameraUpdater.update copies the selected text to the clipboard and, when forced,
 * sends a camera update and resets the map state.
 */
package app.chat

import geometry.payloadOf
import geometry.rangeOf
import kotlinx.coroutines.withContext
import map.MapCameraUpdater
import maprange.MapError
import mapstate.MapTypeState
import model.ChatConnectionState
import util.launchSafely
import util.selectedText

internal suspend fun ChatViewModel2.handleConnectionChange(connected: Boolean) {
    // The reconnecting flag is raised before the load and cleared only in the ordinal 0 branch.
    _reconnectingFlow.value = true

    val widgetResult = withContext(getWidgetConfigUseCase.widgetConfigRepository.dispatchersProvider.io) {
        getWidgetConfigUseCase.widgetConfigRepository.loadConfig()
    }
    // Only ordinals 0 and 1 act; any other state skips straight to the offline flag.
    when (widgetResult.state.ordinal) {
        0 -> {
            _reconnectingFlow.value = false
            if (connected) {
                globalNotificationNotifier.notify(ChatConnectionState.CHAT_CONNECTION_RESTORED)
            }
            chatProcessor.connect()
        }
        1 -> {
            notifyInitializationErrorOccurredUseCase()
            globalNotificationNotifier.notify(ChatConnectionState.CHAT_CONNECTION_ERROR)
            launchSafely { chatProcessor.reconnect() }
        }
    }
    // Set after every branch, from the config's enabled flag, whatever the state was.
    _offlineFlow.value = !widgetResult.isEnabled
}

internal suspend fun MapCameraUpdater.update(force: Boolean) {
    // With empty bounds nothing is copied and no camera update is sent.
    if (MapError.isEmpty(state.value.bounds)) {
        return
    }
    clipboard?.setEntry(payloadOf(selectedText(state.value)))

    if (force) {
        val zoom = MapError.zoomOf(state.value.bounds)
        // The zoom range has equal ends, so a zoom of 12 becomes the range 12 to 12.
        callback.invoke(
            MapCameraUpdater.build(
                state.value.position,
                rangeOf(zoom, zoom),
            )
        )
        updateState(MapTypeState.None)
    }
}
