/*
 * Exposes one page-callable method that passes a string array from JavaScript to an optional
 * Kotlin callback.
 */
package pl.pridaria.app.ui.components

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterfaceValues(
    private val onReceiveValuesFromJs: ((Array<String>) ->Unit)?,
    private val context: Context
){

    @JavascriptInterface
    fun receiveValueFromJs(data: Array<String>){
        onReceiveValuesFromJs?.invoke(data)
    }
}
