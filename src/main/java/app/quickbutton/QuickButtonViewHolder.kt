package app.quickbutton

import chat.model.QuickButton
import app.recycler.RecyclerViewHolder
import app.ui3.QuickButtonView
import com.google.android.gms.internal.measurement.b4_2

class QuickButtonViewHolder(
    quickButtonView: QuickButtonView,
    val onQuickButtonClick: (QuickButton) -> Unit
) : RecyclerViewHolder(quickButtonView) {
    /**
     * Computed once per holder and reused on every bind as the trailing margin.
     */
    val marginEnd = b4_2.e(8)
}
