package app.chat

/**
 * What the chat screen shows in its notification bar ([Visible], [ChatUiStateEmpty]) and the
 * screens it opens ([WebBrowser], [PhoneApp], [Gallery], [VideoApp], [CloseChat]).
 */
open class ChatUiState

/**
 * Hides the notification bar; it is also the state the bar starts in.
 */
internal object ChatUiStateEmpty : ChatUiState()

/**
 * Asks the screen to close the chat.
 */
internal object CloseChat : ChatUiState()
