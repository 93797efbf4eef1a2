/*
 * Holds a QuickButtonView, the click callback given at creation, and an 8 dp end margin converted
 * to pixels.
 */
package app.quickbutton

import chat.model.QuickButton
import ai.priledex.ui.view.dpToPx
import androidx.recyclerview.widget.RecyclerView
import app.ui3.QuickButtonView

class QuickButtonViewHolder(
    quickButtonView: QuickButtonView,
    val onQuickButtonClick: (QuickButton) -> Unit
) : RecyclerView.ViewHolder(quickButtonView) {
    val marginEnd = 8.dpToPx
}
