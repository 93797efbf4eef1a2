/*
 * Hosts three fixed ActionButtonView children in a vertical column and maps a list of Button
 * models onto them, routing each click to the onActionButtonClick callback. setButtons hides all
 * three before showing one view per button. resetButtons hides them and drops the callback.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chat.message.Button
import pl.pridaria.app.databinding.PriledexViewActionButtonsContainerBinding

internal class ActionButtonsContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0, 0) {
    private lateinit var binding: PriledexViewActionButtonsContainerBinding

    var onActionButtonClick: (Button) -> Unit = {}

    private fun getActionButtonViews(): List<ActionButtonView> =
        listOf(binding.actionButton1, binding.actionButton2, binding.actionButton3)

    init {
        binding = PriledexViewActionButtonsContainerBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // Turning off clipping lets the children draw outside their own bounds and this view's
        // padding.
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
    }

    fun resetButtons() {
        getActionButtonViews().forEach {
            it.isVisible = false
        }
        onActionButtonClick = {}
    }

    fun setButtons(buttons: List<Button>, animated: Boolean) {
        getActionButtonViews().forEach {
            if (animated) it.setVisibleAnimated(false) else it.isVisible = false
        }
        // At most three buttons are shown
        buttons.take(3).forEachIndexed { index, button ->
            val view = getActionButtonViews()[index]
            view.buttonText = button.caption
            view.setOnClickListener {
                onActionButtonClick(button)
            }
            view.isVisible = true
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
