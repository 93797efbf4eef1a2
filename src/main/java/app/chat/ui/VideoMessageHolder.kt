/*
 * Holds a media chat item's binding, whose root must be a ConstraintLayout, along with its play,
 * image and action click listeners, each stored as a two-argument function. ChatItemViewUtils is
 * created lazily on first use, and colors come from the provider() delegate. MultiCaseLambda case
 * 1 invokes onActionButtonClick with the item's CarouselTemplate and the tapped Button.
 */
package app.chat.ui

import androidx.constraintlayout.widget.ConstraintLayout
import callback.BiClickListener
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import providers.ColorsProvider
import utils.ChatItemViewUtils
import pl.pridaria.app.databinding.PriledexChatItemMediaTemplateBinding

/**
 * ViewHolder for video messages.
 */
class VideoMessageHolder(
    val binding: PriledexChatItemMediaTemplateBinding,
    onPlayVideoButtonClick: BiClickListener,
    onImageClick: BiClickListener,
    onActionButtonClick: BiClickListener,
) : BaseViewHolder(binding.root as ConstraintLayout) {

    val onPlayVideoButtonClick: Function2<Any, Any, Any> = onPlayVideoButtonClick

    val onImageClick: Function2<Any, Any, Any> = onImageClick

    val onActionButtonClick: Function2<Any, Any, Any> = onActionButtonClick

    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()
}
