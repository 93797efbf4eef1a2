package app.chat.ui

import callback.ClickListener
import com.google.android.gms.internal.measurement.k4_2
import list.BaseViewHolder
import retry.RetryBinding
import values.HolderValues

/**
 * ViewHolder for text messages that can be retried.
 */
class TextRetryHolder(
    val binding: RetryBinding,
    onRetryButtonClick: ClickListener,
    messageBubbleClicked: ClickListener,
) : BaseViewHolder(binding.root) {

    /**
     * Callbacks take one argument.
     */
    val onRetryButtonClick: Function1<Any?, Any?> = onRetryButtonClick

    val messageBubbleClicked: Function1<Any?, Any?> = messageBubbleClicked

    /**
     * Resolved lazily on first use, not at construction.
     */
    val primaryValue: Lazy<*> = k4_2.r(HolderValues.textRetryPrimary)

    val secondaryValue: Lazy<*> = k4_2.r(HolderValues.textRetrySecondary)
}
