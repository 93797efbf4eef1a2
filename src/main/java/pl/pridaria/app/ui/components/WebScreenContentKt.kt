/*
 * Shows a web page, or an HTML string, full screen under an app bar, with a progress indicator
 * until a page finishes loading. The WebView is built once in the AndroidView factory and kept in
 * remembered state, so back presses can walk its history before leaving the screen.
 * WebScreenWebViewClient sets the shared loadingFinished flag, which hides the indicator and its
 * filler spacer. Optional JavaScript bridges send values from the page to the caller's callbacks.
 */
package pl.pridaria.app.ui.components

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import pl.pridaria.app.theme.common.White500

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreenContent(
    title: String,
    url: String? = null,
    content: String? = null,
    shouldOverrideUrlLoading: Boolean = true,
    evaluateJavascript: String? = null,
    onBackClicked: () -> Unit,
    onReceiveValuesFromJs: ((Array<String>) -> Unit)? = null,
    onReceiveValueFromJs: ((String) -> Unit)? = null,
    onOpenLink: (String) -> Unit = {}) {

    // Null until the AndroidView factory runs, so an early back press goes straight to
    // onBackClicked.
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    // Only WebScreenWebViewClient sets this, to true after a page finishes, and nothing here sets
    // it back to false.
    val loadingFinished = remember { mutableStateOf(false) }

    // System back follows the same rule as the app bar button.
    BackHandler { handleBackPress(webViewState, onBackClicked) }

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .fillMaxSize()
            .background(White500)
    ) {
        // Draws the app bar and indicator above the web view.
        Column(modifier = Modifier.zIndex(1f)) {
            AppBar(
                title = title,
                onBack = { handleBackPress(webViewState, onBackClicked) }
            )

            AnimatedVisibility(
                visible = !loadingFinished.value
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    NbProgressIndicator()
                }
            }
        }

        // While loading, this takes the remaining column height, leaving the web view below it no
        // room to show.
        if (!loadingFinished.value) {
            Spacer(modifier = Modifier.fillMaxSize())
        }

        // If both url and content are given, the update block loads both, and loadData is called
        // last.
        AnimatedVisibility(
            visible = url != null || content != null
        ) {
            AndroidView(
                factory = {
                    WebView(it).apply {
                        webViewClient =
                            WebScreenWebViewClient(
                                evaluateJavascript = evaluateJavascript,
                                loadingFinished = loadingFinished,
                                shouldOverrideUrlLoading = shouldOverrideUrlLoading,
                                onOpenLink = onOpenLink
                            )
                        // The page's scripts, the injected evaluateJavascript string and the
                        // bridges all need JavaScript on.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Both bridges share one JS name; the later one wins when both are given
                        if (onReceiveValuesFromJs != null) {
                            addJavascriptInterface(
                                WebAppInterfaceValues(onReceiveValuesFromJs, context),
                                "NBAndroid"
                            )
                        }
                        if (onReceiveValueFromJs != null) {
                            addJavascriptInterface(
                                WebAppInterfaceValue(onReceiveValueFromJs, context),
                                "NBAndroid"
                            )
                        }
                        // An alpha of zero makes the view transparent, so the White500 column
                        // background shows through.
                        setBackgroundColor(0x00FFFFFF)
                        // This publishes the instance so that handleBackPress can check and step
                        // through its history.
                        webViewState.value = this
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { webView ->
                    url?.let { webView.loadUrl(it) }
                    content?.let { webView.loadData(it, "text/html", "utf-8") }
                }
            )
        }
    }
}

/**
 * The first back press after navigating within the page returns to the previous page. Once no
 * history is left, the next press calls onBackClicked.
 */
private fun handleBackPress(webViewState: MutableState<WebView?>, onBackClicked: () -> Unit) {
    if (webViewState.value?.canGoBack() == true) {
        webViewState.value?.goBack()
    } else {
        onBackClicked()
    }
}
