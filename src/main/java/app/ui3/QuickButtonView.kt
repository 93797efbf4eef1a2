/*
 * A rounded button with a text label whose border and fill follow its pressed state. The
 * constructor inflates the layout, keeps the label in a binding and installs a rounded
 * GradientDrawable background. It then registers changeColorsOnPressedStateChanged, so each change
 * in pressed state restyles that drawable with colors from the provider.
 */
package app.ui3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import ai.priledex.ui.view.dpToPx
import ai.priledex.ui.view.dpToPxF
import ai.priledex.ui.view.onPressedStateChanged
import ai.priledex.ui.view.provider
import pl.pridaria.app.R
import providers.ColorsProvider
import viewbinding.ViewBindingHolder

class QuickButtonView(context: Context) : FrameLayout(context, null, 0) {
    private lateinit var binding: ViewBindingHolder
    private val colorsProvider: ColorsProvider by provider()
    
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.priledex_view_quick_button, this)
        // The label is required, so a layout without it fails at construction with the resource
        // name in the message.
        val textView = findViewById<TextView>(R.id.textView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textView)
            )
        binding = ViewBindingHolder(1, this, textView)
        
        val drawable = GradientDrawable().apply {
            cornerRadius = 12.dpToPxF
        }
        
        background = drawable
        // The outline follows the background, so shadows and clipping take on the rounded corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // Sets the unpressed colors before any press event arrives.
        changeColorsOnPressedStateChanged(false)
        
        onPressedStateChanged(this::changeColorsOnPressedStateChanged)
        (binding.child as TextView).setTextColor(colorsProvider.colors.quickButtonText)
    }
    
    var buttonText: String
        get() = (binding.child as TextView).text.toString()
        set(text) = (binding.child as TextView).setText(text)
    
    /**
     * Picks the pressed or normal colors, then redraws the border at 1 dp and refills the
     * background. A background that is not a GradientDrawable is left unchanged.
     */
    fun changeColorsOnPressedStateChanged(isPressed: Boolean) {
        val strokeColor = if (isPressed) colorsProvider.colors.quickButtonBorderPressed else colorsProvider.colors.quickButtonBorder
        val backgroundColor = if (isPressed) colorsProvider.colors.quickButtonBackgroundPressed else colorsProvider.colors.quickButtonBackground
        (background as? GradientDrawable)?.setStroke(1.dpToPx, strokeColor)
        (background as? GradientDrawable)?.setColor(ColorStateList.valueOf(backgroundColor))
        invalidate()
    }
}
