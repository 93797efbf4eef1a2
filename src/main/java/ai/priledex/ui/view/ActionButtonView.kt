/*
 * Renders a rounded, elevated card holding a single text label, with label and background colours
 * taken from a ColorsProvider resolved through Koin. The background starts in the unpressed
 * colour, and setPressedStateDependentBackgroundColor switches it each time the pressed state
 * changes.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import org.koin.core.context.GlobalContext
import pl.pridaria.app.databinding.PriledexViewActionButtonBinding
import providers.ColorsProvider

internal class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {
    /**
     * This is resolved lazily from the global Koin context on first use, which happens during
     * init, so Koin must be started before this view is inflated.
     */
    private val colorsProvider by lazy { GlobalContext.get().get<ColorsProvider>() }
    private lateinit var binding: PriledexViewActionButtonBinding

    var buttonText: String
        get() = binding.buttonTextTextView.text.toString()
        set(text) {
            binding.buttonTextTextView.text = text
        }

    init {
        val radius = 12.dpToPxF
        val cardElevation = 3.dpToPxF
        binding = PriledexViewActionButtonBinding.inflate(LayoutInflater.from(context), this)
        setPressedStateDependentBackgroundColor(false)
        setRadius(radius)
        setCardElevation(cardElevation)
        // Keeps the background in sync with the pressed state
        onPressedStateChanged(::setPressedStateDependentBackgroundColor)
        binding.buttonTextTextView.setTextColor(colorsProvider.colors.buttonTextColor)
    }

    private fun setPressedStateDependentBackgroundColor(isPressed: Boolean) {
        // Uses buttonPressedColor while pressed and buttonColor otherwise.
        val color = if (isPressed) {
            colorsProvider.colors.buttonPressedColor
        } else {
            colorsProvider.colors.buttonColor
        }
        setCardBackgroundColor(color)
    }
}
