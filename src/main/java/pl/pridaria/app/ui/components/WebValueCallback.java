/*
 * Passes each value delivered to this WebView ValueCallback to the static onJsResult handler as a
 * String; a non-String value throws ClassCastException.
 */
package pl.pridaria.app.ui.components;

import android.webkit.ValueCallback;

public final class WebValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        WebScreenContentKt$WebScreenContent$3$2$1$1$1$1.onJsResult((String) value);
    }
}
