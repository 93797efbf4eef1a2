/*
 * Marks loading finished in Compose state after each page load and runs the optional script on the
 * first finished load only. Link navigation either goes to onOpenLink or is left to the WebView.
 */
package pl.pridaria.app.ui.components

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class WebScreenWebViewClient constructor(
    private val evaluateJavascript: String?,
    private val loadingFinished: MutableState<Boolean>,
    private val shouldOverrideUrlLoading: Boolean,
    private val onOpenLink: (String) -> Unit
) : WebViewClient() {

    /**
     * This stays false when evaluateJavascript is null.
     */
    var jsEvaluated = false

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!jsEvaluated) {
            evaluateJavascript?.let {
                view?.evaluateJavascript(it) { }
                jsEvaluated = true
            }
        }
        loadingFinished.value = true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the link itself. A null request reaches
        // onOpenLink as the string "null".
        return if (shouldOverrideUrlLoading) {
            onOpenLink(request?.url.toString())
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
