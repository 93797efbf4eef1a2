/*
 * A clickable text span that, when clicked, passes the wrapped URLSpan's URL and the owning view
 * to TextViewWithClickableLinks.dispatchInlineText.
 */
package app.ui3

import ai.priledex.ui.view.TextViewWithClickableLinks
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickableSpan(
    private val links: TextViewWithClickableLinks,
    private val span: URLSpan
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val url = span.url
        TextViewWithClickableLinks.dispatchInlineText(links, url)
    }
}
