/*
 * Draws a play button on a drawable background whose tint follows its pressed state. Construction
 * sets the elevation, the background drawable and the icon color, then applies the unpressed tint.
 * It also registers changePressedStateColors, so later presses switch between the two chip
 * background colors.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui3.SolidColorType
import pl.pridaria.app.R
import providers.ColorsProvider
import viewbinding.ViewBindingHolder

internal class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val colorsProvider: ColorsProvider by provider()
    private lateinit var binding: ViewBindingHolder

    init {
        val translationZ = 8.dpToPxF
        // The drawable is loaded before inflation and assigned after the lookups. Afterwards only
        // its tint changes.
        val background = context.getDrawable(R.drawable.priledex_play_button_background)
        LayoutInflater.from(context).inflate(
            R.layout.priledex_view_play_button,
            this
        )

        // A view missing from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Only checked for presence; the space view is not stored.
        findViewById<Space>(R.id.defaultSizeSpace)
            ?: throw missingView(R.id.defaultSizeSpace)
        val playIconVectorView = findViewById<PriledexVectorView>(R.id.playIconVectorView)
            ?: throw missingView(R.id.playIconVectorView)
        binding = ViewBindingHolder(0, this, playIconVectorView)

        elevation = translationZ

        this.background = background

        // Gives the button its unpressed tint from the start.
        changePressedStateColors(false)

        // Pressed-state changes are passed on to changePressedStateColors
        onPressedStateChanged(::changePressedStateColors)

        (binding.child as PriledexVectorView).setFillColorType(
            SolidColorType(colorsProvider.colors.playIconColor)
        )
    }

    /**
     * Tints the existing background drawable instead of replacing it, so its shape stays the same.
     * Passing true selects the pressed chip color and false the normal one.
     */
    fun changePressedStateColors(isPressed: Boolean) {
        backgroundTintList = ColorStateList.valueOf(
            if (isPressed) {
                colorsProvider.colors.chipsPressedBackgroundColor
            } else {
                colorsProvider.colors.chipsBackgroundColor
            }
        )
    }

}
