package app.conversation

import app.checkers.WebSocketConnectionStatusChecker

/**
 * Only exposes the WebSocketConnectionStatusChecker it was given, with no added logic.
 */
class WebSocketStatusHolder(val webSocketConnectionStatusChecker: WebSocketConnectionStatusChecker)
