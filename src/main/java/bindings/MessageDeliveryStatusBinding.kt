package bindings

import android.view.View

/** The views of R.layout.priledex_view_message_delivery_status, inflated into [root]. */
class MessageDeliveryStatusBinding(
    val root: View,
    val deliveredContainer: View,
    val deliveredIconVectorView: View,
    val deliveredTextView: View,
    val errorContainer: View,
    val errorIconVectorView: View,
    val errorMessageTextView: View,
    val errorUnderline: View,
    val readContainer: View,
    val readIconVectorView: View,
    val readTextView: View,
    val tryAgainTextView: View,
)
