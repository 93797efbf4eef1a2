package app.ui3

import ai.priledex.ui.view.ChatInputView
import android.widget.EditText

/**
 * Action bound to a chat input view; kind 0 reads the typed text, any other kind
 * forwards a touch release inside the text input.
 */
class ChatInputAction(
    private val view: ChatInputView,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The text is read each time the action runs, not when the action is built.
            0 -> view.updateVisibility((view.binding.W as EditText).text.toString())
            else -> view.onTextInputTouchActionUpInside.invoke()
        }
    }
}
