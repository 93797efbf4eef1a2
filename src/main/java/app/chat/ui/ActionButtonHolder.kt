/*
 * Keeps the action-button chat item's binding together with its two callbacks, both stored as
 * plain function types. The root view must be a ConstraintLayout, or the cast fails.
 * ChatItemViewUtils is created once on first access, and colors come from the provider() delegate.
 * MultiCaseLambda case 0 calls onActionButtonClick with the item's ActionButtonsTemplate and the
 * tapped Button.
 */
package app.chat.ui

import androidx.constraintlayout.widget.ConstraintLayout
import pl.pridaria.app.databinding.PriledexChatItemActionButtonsTemplateBinding
import callback.BiClickListener
import callback.ClickListener
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import providers.ColorsProvider
import utils.ChatItemViewUtils

/**
 * ViewHolder for the action buttons template.
 */
class ActionButtonHolder(
    val binding: PriledexChatItemActionButtonsTemplateBinding,
    onActionButtonClick: BiClickListener,
    messageBubbleClicked: ClickListener,
) : BaseViewHolder(binding.root as ConstraintLayout) {

    val onActionButtonClick: Function2<Any, Any, Any> = onActionButtonClick

    val messageBubbleClicked: Function1<Any?, Any?> = messageBubbleClicked

    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()
}
