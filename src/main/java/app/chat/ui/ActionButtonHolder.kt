package app.chat.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.a1_2
import callback.BiClickListener
import callback.ClickListener
import com.google.android.gms.internal.measurement.k4_2
import list.BaseViewHolder
import values.HolderValues

/**
 * ViewHolder for the action buttons template.
 */
class ActionButtonHolder(
    val binding: a1_2,
    onActionButtonClick: BiClickListener,
    messageBubbleClicked: ClickListener,
) : BaseViewHolder(binding.P as ConstraintLayout) {

    /**
     * Receives the template and the clicked button.
     */
    val onActionButtonClick: Function2<Any?, Any?, Any?> = onActionButtonClick

    val messageBubbleClicked: Function1<Any?, Any?> = messageBubbleClicked

    /**
     * Resolved lazily on first use.
     */
    val primaryValue: Lazy<*> = k4_2.r(HolderValues.actionPrimary)

    val secondaryValue: Lazy<*> = k4_2.r(HolderValues.actionSecondary)
}
