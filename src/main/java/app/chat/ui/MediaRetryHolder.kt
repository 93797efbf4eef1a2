/*
 * Pairs a button-item binding with its retry and bubble-click callbacks, both stored as
 * one-argument functions. It adds a ChatItemViewUtils built once on first access and a
 * ColorsProvider from the provider() delegate. The binding root is passed on without a cast, so
 * the holder puts no extra requirement on its view type.
 */
package app.chat.ui

import callback.ClickListener
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import pl.pridaria.app.databinding.PriledexChatItemButtonBinding
import providers.ColorsProvider
import utils.ChatItemViewUtils

/**
 * ViewHolder for media messages that can be retried.
 */
class MediaRetryHolder(
    val binding: PriledexChatItemButtonBinding,
    onRetryButtonClick: ClickListener,
    messageBubbleClicked: ClickListener,
) : BaseViewHolder(binding.root) {

    val onRetryButtonClick: Function1<Any?, Any?> = onRetryButtonClick

    val messageBubbleClicked: Function1<Any?, Any?> = messageBubbleClicked

    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()
}
