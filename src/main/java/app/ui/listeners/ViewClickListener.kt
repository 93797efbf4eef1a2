/*
 * Dispatches a click to a callback chosen by kind: retry on a delivery status view, close on a
 * notification bar, or the logo action. owner must be the type its kind expects, or the cast
 * throws.
 */
package app.ui.listeners

import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.NotificationBar
import ai.priledex.ui.view.PriledexLogoView
import android.view.View
import overlay.OverlayController

class ViewClickListener(val kind: Int, val owner: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when(this.kind) {
            0 -> {
                val v: MessageDeliveryStatusView = this.owner as MessageDeliveryStatusView
                v.onRetryClickListener.invoke()
            }
            1 -> {
                val v: NotificationBar = this.owner as NotificationBar
                v.onCloseButtonClick.invoke()
            }
            2 -> {
                val v: PriledexLogoView = this.owner as PriledexLogoView
                v.onLogoButtonClick.invoke()
            }
            else -> {
                val v: OverlayController = this.owner as OverlayController
                // Every kind other than 0, 1 and 2 hides the overlay directly instead of invoking
                // a callback.
                v.setVisible(false)
            }
        }
    }

}
