/*
 * Handles the chat input's two actions. Kind 0 sends the typed text and clears the field; any
 * other kind opens the attachment picker.
 */
package app.ui.listeners

import ai.priledex.ui.view.ChatInputView
import android.view.View
import android.widget.EditText
import text.StringIndexer

class InputClickListener(val inputView: ChatInputView, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val v: ChatInputView = this.inputView
        when(this.kind) {
            0 -> {
                val text: String = (v.binding.W as EditText).text.toString()
                val blank: Boolean = StringIndexer.isBlank(text)
                // Blank text is dropped without calling the handler. The field is cleared only
                // after the handler returns.
                if (!blank) {
                    v.sendTextClickHandler.invoke(text)
                    (v.binding.W as EditText).setText("")
                }
            }
            else -> {
                v.pickAttachmentClickHandler.invoke()
            }
        }
    }

}
