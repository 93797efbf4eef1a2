/*
 * Exposes a WebSocketConnectionStatusChecker through a read-only property, adding no behaviour.
 */
package app.conversation

import app.network.WebSocketConnectionStatusChecker

class WebSocketStatusHolder(val webSocketConnectionStatusChecker: WebSocketConnectionStatusChecker)
