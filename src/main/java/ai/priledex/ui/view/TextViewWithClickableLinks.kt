/*
 * Linkifies recognized patterns in its text and, after every text change, passes the full text to
 * the URL click notifier tagged as inline text.
 */
package ai.priledex.ui.view

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import links.UrlClickData
import links.UrlClickNotifier
import app.chat.message.UrlSource

internal class TextViewWithClickableLinks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val urlClickNotifier: UrlClickNotifier by provider()

    init {
        linksClickable = true
        // ALL covers web addresses, email addresses and phone numbers among Linkify's patterns.
        autoLinkMask = Linkify.ALL

        // Runs on every change, including setText, so the notifier gets the whole text on each
        // update rather than on a link tap.
        doAfterTextChanged {
            dispatchInlineText(it.toString())
        }
    }

    private fun dispatchInlineText(text: String) {
        run {
            urlClickNotifier.dispatch(UrlClickData(text, UrlSource.InlineText))
        }
    }
}
