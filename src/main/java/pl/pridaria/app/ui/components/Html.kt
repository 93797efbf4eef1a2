/*
 * Shows an HTML string in an Android WebView embedded in Compose, with JavaScript and DOM storage
 * enabled. After the first page finishes loading, it optionally runs a script and then calls
 * pageLoaded.
 */
package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Jetpack Compose composable rendering html.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Html(
    modifier: Modifier = Modifier,
    content: String,
    mimeType: String = "text/html",
    encoding: String = "utf-8",
    evaluateJavascript: String? = null,
    pageLoaded: () -> Unit = remember { {} }
) {
    val factory = remember(evaluateJavascript, pageLoaded) {
        { context: Context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // This per-client flag makes the script and pageLoaded run only on the first
                    // onPageFinished. Later reloads from update do not repeat them.
                    var jsEvaluated = false

                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (!jsEvaluated) {
                            if (evaluateJavascript != null) {
                                // The script's result is discarded by the empty callback.
                                view?.evaluateJavascript(evaluateJavascript) { }
                            }
                            jsEvaluated = true

                            pageLoaded()
                        }
                    }
                }
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
        }
    }
    // Re-keyed on content, mimeType and encoding, so changing any of them gives AndroidView a new
    // update lambda that reloads the data into the existing WebView.
    val update = remember(content, mimeType, encoding) {
        { webView: WebView -> webView.loadData(content, mimeType, encoding) }
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
