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
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.h5_2
import model.SolidColorType
import pl.pridaria.app.R
import providers.ColorsProvider
import providers.StringsProvider
import chat.model.MessageStatus

/**
 * Status row under a chat message: shows at most one of the delivered, read or error containers,
 * each colored and labeled once at construction.
 */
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
     * Colors and strings are read once during init; later changes from the providers do not reach
     * an existing view.
     */
    private val colorsProvider: ColorsProvider by provider()
    private val stringsProvider: StringsProvider by provider()

    private lateinit var binding: MessageDeliveryStatusBinding

    var onRetryClickListener: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(
            R.layout.priledex_view_message_delivery_status,
            this
        )

        // A view missing from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Every view in the binding is required; a missing ID fails construction at once,
        // reporting the resource name, rather than failing later when a status is set.
        binding = MessageDeliveryStatusBinding(
            this,
            b4_2.s(this, R.id.deliveredContainer) as LinearLayout?
                ?: throw missingView(R.id.deliveredContainer),
            b4_2.s(this, R.id.deliveredIconVectorView) as PriledexVectorView?
                ?: throw missingView(R.id.deliveredIconVectorView),
            b4_2.s(this, R.id.deliveredTextView) as TextView?
                ?: throw missingView(R.id.deliveredTextView),
            b4_2.s(this, R.id.errorContainer) as ConstraintLayout?
                ?: throw missingView(R.id.errorContainer),
            b4_2.s(this, R.id.errorIconVectorView) as PriledexVectorView?
                ?: throw missingView(R.id.errorIconVectorView),
            b4_2.s(this, R.id.errorMessageTextView) as TextView?
                ?: throw missingView(R.id.errorMessageTextView),
            b4_2.s(this, R.id.errorUnderline) as View?
                ?: throw missingView(R.id.errorUnderline),
            b4_2.s(this, R.id.readContainer) as LinearLayout?
                ?: throw missingView(R.id.readContainer),
            b4_2.s(this, R.id.readIconVectorView) as PriledexVectorView?
                ?: throw missingView(R.id.readIconVectorView),
            b4_2.s(this, R.id.readTextView) as TextView?
                ?: throw missingView(R.id.readTextView),
            b4_2.s(this, R.id.tryAgainTextView) as TextView?
                ?: throw missingView(R.id.tryAgainTextView)
        )

        // Setup colors
        with(binding) {
            (errorIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.getColors().requestStatusProcessingColor)
            )
            (errorMessageTextView as TextView).setTextColor(colorsProvider.getColors().requestStatusProcessingColor)
            (tryAgainTextView as TextView).setTextColor(colorsProvider.getColors().requestStatusProcessingColor)
            (errorUnderline as View).setBackgroundColor(colorsProvider.getColors().requestStatusProcessingColor)
            (readIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.getColors().requestStatusReadColor)
            )
            (readTextView as TextView).setTextColor(colorsProvider.getColors().requestStatusReadColor)
            (deliveredIconVectorView as PriledexVectorView).setFillColorType(
                SolidColorType(colorsProvider.getColors().requestStatusDeliveredColor)
            )
            (deliveredTextView as TextView).setTextColor(colorsProvider.getColors().requestStatusDeliveredColor)
        }

        // Setup strings
        with(binding) {
            (deliveredTextView as TextView).text = stringsProvider.getStrings().messageStatusDelivered
            (readTextView as TextView).text = stringsProvider.getStrings().messageStatusRead
            (errorMessageTextView as TextView).text = stringsProvider.getStrings().messageStatusProcessing
            (tryAgainTextView as TextView).text = stringsProvider.getStrings().messageStatusTryAgainPart
        }
    }

    /**
     * Hides all three containers and clears the retry click first, so switching status never
     * leaves an earlier container visible or an old retry listener attached.
     */
    fun setProcessingStatus(messageStatusViewType: MessageStatus) {
        with(binding) {
            h5_2.e(deliveredContainer as LinearLayout, false)
            h5_2.e(readContainer as LinearLayout, false)
            h5_2.e(errorContainer as ConstraintLayout, false)
            (tryAgainTextView as TextView).setOnClickListener(null)

            // PROCESSING shows nothing, yet the error text is set to the processing string at
            // construction, so the error container shows that text.
            when (messageStatusViewType) {
                MessageStatus.READ -> {
                    h5_2.e(readContainer as LinearLayout, true)
                }
                MessageStatus.DELIVERED -> {
                    h5_2.e(deliveredContainer as LinearLayout, true)
                }
                MessageStatus.PROCESSING -> {
                    // all containers stay hidden
                }
                // Only ERROR shows the error container and makes "try again" clickable; the lambda
                // reads onRetryClickListener at click time, so later reassignment still takes
                // effect.
                MessageStatus.ERROR -> {
                    h5_2.e(errorContainer as ConstraintLayout, true)
                    (tryAgainTextView as TextView).setOnClickListener { onRetryClickListener() }
                }
            }
        }
    }

}
