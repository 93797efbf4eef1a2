/*
 * Exposes one page-callable method that passes a string from JavaScript to an optional Kotlin
 * callback.
 */
package pl.pridaria.app.ui.components

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterfaceValue(
    private val onReceiveValueFromJs: ((String) -> Unit)?,
    private val context: Context
){

    @JavascriptInterface
    fun receiveValueFromJs(data: String){
        onReceiveValueFromJs?.invoke(data)
    }
}
