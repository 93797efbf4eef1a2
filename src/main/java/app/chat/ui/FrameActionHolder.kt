/*
 * Wraps a carousel-template binding whose root must be a FrameLayout and stores the action
 * callback as a two-argument function. It precomputes 8 dp converted to pixels by dpToPx and
 * creates ChatItemViewUtils lazily. MultiCaseLambda case 2 invokes the callback with a
 * FrameTemplate and the tapped Button.
 */
package app.chat.ui

import android.content.Context
import android.widget.FrameLayout
import callback.BiClickListener
import ai.priledex.ui.view.dpToPx
import pl.pridaria.app.databinding.PriledexChatItemCarouselTemplateBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import utils.ChatItemViewUtils

/**
 * ViewHolder for frame messages.
 */
class FrameActionHolder(
    val context: Context,
    val binding: PriledexChatItemCarouselTemplateBinding,
    onActionButtonClick: BiClickListener,
) : BaseViewHolder(binding.root as FrameLayout) {

    val onActionButtonClick: Function2<Any, Any, Any> = onActionButtonClick

    val spacing: Int = 8.dpToPx

    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }
}
