/*
 * Shows the logo button on the theme background color and forwards its clicks to
 * onPriledexLogoButtonClick.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import providers.ColorsProvider
import pl.pridaria.app.databinding.PriledexViewPriledexLogoBinding

internal class PriledexLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val colorsProvider: ColorsProvider by provider()
    private val binding = PriledexViewPriledexLogoBinding.inflate(LayoutInflater.from(context), this)

    init {
        run {
            setBackgroundColor(colorsProvider.colors.backgroundColor)
        }
        // The lambda reads the property at click time, so assigning onPriledexLogoButtonClick
        // after construction still takes effect.
        binding.priledexButton.setOnClickListener { onPriledexLogoButtonClick() }
    }

    /**
     * Defaults to a no-op, so clicks before assignment do nothing.
     */
    var onPriledexLogoButtonClick: () -> Unit = {}
}
