/*
 * Wraps a message text view inside a RoundedFrameLayout and exposes its text, text color and link
 * color.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import pl.pridaria.app.databinding.PriledexViewTextMessageBubbleViewBinding

internal class TextRoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RoundedFrameLayout(context, attrs) {

    private val binding = PriledexViewTextMessageBubbleViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Reads back the displayed text as a plain String, so any spans are dropped.
     */
    var message: String
        get() = binding.messageTextView.text.toString()
        set(value) {
            binding.messageTextView.run {
                text = value
                // Requests layout so the bubble resizes to fit the new text.
                requestLayout()
            }
        }

    var messageTextColor: Int
        get() = binding.messageTextView.currentTextColor
        set(value) {
            binding.messageTextView.setTextColor(value)
        }

    fun setLinksTextColor(@ColorInt color: Int) {
        binding.messageTextView.setLinkTextColor(color)
        // Redraws so existing links show the new color.
        invalidate()
    }
}
