/*
 * Shows one delivery indicator for a chat message: a delivered row, a read row, an error row with
 * a try-again link, or nothing while the message is still being sent or processed. The init block
 * inflates the layout, looks up each required child and bundles them in a
 * MessageDeliveryStatusBinding. It then applies colors and texts from the providers once. After
 * that, setProcessingStatus is the only state change: it hides everything, clears the retry
 * handler and turns on just the part that matches the given MessageStatus, so repeated calls leave
 * no earlier state behind.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MessageDeliveryStatusBinding
import androidx.core.view.isVisible
import app.ui3.SolidColorType
import pl.pridaria.app.R
import providers.ColorsProvider
import providers.StringsProvider
import chat.model.MessageStatus

internal class MessageDeliveryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs,
    0,
    0
) {

    /**
     * Colors and strings from these providers are read only during init, so values changed in the
     * providers later do not reach a view that already exists.
     */
    private val colorsProvider: ColorsProvider by provider()
    private val stringsProvider: StringsProvider by provider()

    private lateinit var binding: MessageDeliveryStatusBinding

    /**
     * Invoked when the try-again text is tapped in the ERROR state and a no-op by default. The
     * click handler reads this property at tap time, so it can be reassigned after
     * setProcessingStatus has run.
     */
    var onRetryClickListener: () -> Unit = {}

    init {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // why the findViewById lookups below search this view.
        LayoutInflater.from(context).inflate(
            R.layout.priledex_view_message_delivery_status,
            this
        )

        // A view missing from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each of the eleven lookups fails fast with the missing view's resource name, so a layout
        // lacking any of these ids throws during construction rather than at first use.
        binding = MessageDeliveryStatusBinding(
            this,
            findViewById<LinearLayout>(R.id.deliveredContainer)
                ?: throw missingView(R.id.deliveredContainer),
            findViewById<PriledexVectorView>(R.id.deliveredIconVectorView)
                ?: throw missingView(R.id.deliveredIconVectorView),
            findViewById<TextView>(R.id.deliveredTextView)
                ?: throw missingView(R.id.deliveredTextView),
            findViewById<ConstraintLayout>(R.id.errorContainer)
                ?: throw missingView(R.id.errorContainer),
            findViewById<PriledexVectorView>(R.id.errorIconVectorView)
                ?: throw missingView(R.id.errorIconVectorView),
            findViewById<TextView>(R.id.errorMessageTextView)
                ?: throw missingView(R.id.errorMessageTextView),
            findViewById<View>(R.id.errorUnderline)
                ?: throw missingView(R.id.errorUnderline),
            findViewById<LinearLayout>(R.id.readContainer)
                ?: throw missingView(R.id.readContainer),
            findViewById<PriledexVectorView>(R.id.readIconVectorView)
                ?: throw missingView(R.id.readIconVectorView),
            findViewById<TextView>(R.id.readTextView)
                ?: throw missingView(R.id.readTextView),
            findViewById<TextView>(R.id.tryAgainTextView)
                ?: throw missingView(R.id.tryAgainTextView)
        )

        // Setup colors
        with(binding) {
            (errorIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.colors.requestStatusProcessingColor)
            )
            (errorMessageTextView as TextView).setTextColor(colorsProvider.colors.requestStatusProcessingColor)
            (tryAgainTextView as TextView).setTextColor(colorsProvider.colors.requestStatusProcessingColor)
            (errorUnderline as View).setBackgroundColor(colorsProvider.colors.requestStatusProcessingColor)
            (readIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.colors.requestStatusReadColor)
            )
            (readTextView as TextView).setTextColor(colorsProvider.colors.requestStatusReadColor)
            (deliveredIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.colors.requestStatusDeliveredColor)
            )
            (deliveredTextView as TextView).setTextColor(colorsProvider.colors.requestStatusDeliveredColor)
        }

        // Setup strings
        with(binding) {
            (deliveredTextView as TextView).text = stringsProvider.strings.messageStatusDelivered
            (readTextView as TextView).text = stringsProvider.strings.messageStatusRead
            (errorMessageTextView as TextView).text = stringsProvider.strings.messageStatusProcessing
            (tryAgainTextView as TextView).text = stringsProvider.strings.messageStatusTryAgainPart
        }
    }

    /**
     * First hides all three containers and removes the retry listener, then shows at most one
     * container. For example, ERROR after READ hides the read row, shows the error row and
     * installs the retry handler, and a later DELIVERED removes that handler again.
     */
    fun setProcessingStatus(messageStatusViewType: MessageStatus) {
        with(binding) {
            (deliveredContainer as LinearLayout).isVisible = false
            (readContainer as LinearLayout).isVisible = false
            (errorContainer as ConstraintLayout).isVisible = false
            (tryAgainTextView as TextView).setOnClickListener(null)

            when (messageStatusViewType) {
                MessageStatus.READ -> {
                    (readContainer as LinearLayout).isVisible = true
                }
                MessageStatus.DELIVERED -> {
                    (deliveredContainer as LinearLayout).isVisible = true
                }
                // Sending, Uploading and PROCESSING leave every container hidden until another
                // status is set.
                MessageStatus.Sending, MessageStatus.Uploading, MessageStatus.PROCESSING -> {
                    // all containers stay hidden
                }
                // Only this branch attaches a click listener, so taps on the try-again text do
                // nothing in any other status.
                MessageStatus.ERROR -> {
                    (errorContainer as ConstraintLayout).isVisible = true
                    (tryAgainTextView as TextView).setOnClickListener { onRetryClickListener() }
                }
            }
        }
    }

}
