/*
 * Reacts to finished text edits in one of two ways, chosen by mode. Mode 0 forwards the new text
 * to a chat input view. Any other mode swaps each URL span in the view's text for a span that
 * sends clicks back through that view. The view must have the type its mode expects, or the cast
 * throws.
 */
package app.ui3

import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.TextViewWithClickableLinks
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.View

class InputTextWatcher(private val view: View, private val mode: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                val message = editable.toString()
                val inputView = view as ChatInputView
                inputView.updateVisibility(message)
                inputView.afterTextChanged(message)
            }
            else -> {
                val links = view as TextViewWithClickableLinks
                val builder = SpannableStringBuilder.valueOf(links.text)
                // Replace plain URL spans with spans that route clicks through the view
                val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
                for (span in spans) {
                    builder.setSpan(UrlClickableSpan(links, span), builder.getSpanStart(span), builder.getSpanEnd(span), 17)
                    // The new span is set before the old one is removed, so getSpanStart and
                    // getSpanEnd still report the old range.
                    builder.removeSpan(span)
                }
            }
        }
    }
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
