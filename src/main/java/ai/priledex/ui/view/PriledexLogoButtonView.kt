/*
 * Builds a pill-shaped logo button whose background is a GradientDrawable created in code and
 * colored from the colors provider. The init block installs that drawable, applies the unpressed
 * look, and hands changeButtonBackgroundPressedState to onPressedStateChanged so the border and
 * fill follow pressed changes. onSizeChanged sets the corner radius to half the height so the ends
 * stay round at any size. The two vector views get solid fills for the lettering and the run mark.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.ui3.SolidColorType
import providers.ColorsProvider
import pl.pridaria.app.databinding.PriledexViewPriledexLogoButtonBinding

internal class PriledexLogoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    private val colorsProvider: ColorsProvider by provider()
    private val binding = PriledexViewPriledexLogoButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Casts on every read, which only works because init replaced the layout background with a
     * GradientDrawable; any other background set later would make the cast throw.
     */
    private val buttonBackground: GradientDrawable
        get() = binding.buttonLinearLayout.background as GradientDrawable

    init {
        binding.buttonLinearLayout.run {
            background = GradientDrawable()
            // Makes the outline follow the rounded background, so shadows and clipping take the
            // pill shape.
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }
        changeButtonBackgroundPressedState(false)
        onPressedStateChanged(::changeButtonBackgroundPressedState)
        val priledexTextFillColorType =
            SolidColorType(colorsProvider.colors.logoLettersColor)
        binding.priledexVectorView.setFillColorType(priledexTextFillColorType)
        val weRunOnFillColorType =
            SolidColorType(colorsProvider.colors.logoRunColor)
        binding.weRunOnVectorView.setFillColorType(weRunOnFillColorType)
    }

    private fun changeButtonBackgroundPressedState(isPressed: Boolean) {
        buttonBackground.mutate()
        if (isPressed) {
            buttonBackground.setStroke(
                1.dpToPx,
                colorsProvider.colors.logoBorderColor,
            )
        } else {
            // Width 0 with a null color removes the border in the unpressed state.
            buttonBackground.setStroke(0, null)
        }
        buttonBackground.setColor(
            ColorStateList.valueOf(
                if (isPressed) {
                    colorsProvider.colors.logoBackgroundPressedColor
                } else {
                    colorsProvider.colors.logoBackgroundColor
                }
            )
        )
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buttonBackground.mutate()
        // Uses this view's height, for example h = 48 gives a radius of 24 and fully rounded ends.
        buttonBackground.setCornerRadius(h / 2f)
        invalidate()
    }
}
