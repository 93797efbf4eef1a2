/*
 * Routes a view click to one callback chosen by kind, passing the stored item to a view or
 * adapter. Targets cover action buttons, message bubbles, video images, file messages, chat items
 * and quick buttons. target and item are untyped, so whoever builds the listener must pair each
 * kind with the matching target and item types. Otherwise the casts throw ClassCastException at
 * click time, not at construction.
 */
package app.ui.listeners

import ai.priledex.ui.view.ActionButtonsContainerView
import android.view.View
import items.ItemsAdapter
import app.chat.message.Button
import chat.model.ActionButtonsTemplate
import chat.model.ButtonTemplate
import model.ChatItem
import chat.model.GenericFileMessage
import model.MediaMessage
import chat.model.QuickButton
import model.RetryModel
import quickbuttons.QuickButtonsAdapter
import app.chat.ui.ActionButtonHolder
import ui.FileMessageHolder
import app.chat.ui.MediaRetryHolder
import app.chat.ui.TextRetryHolder
import app.chat.ui.VideoMessageHolder

class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val item: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0 to 6 each have their own branch; 7 and any other value fall to the quick-button
        // branch.
        when (this.kind) {
            0 -> {
                val v = this.target as ActionButtonsContainerView
                val button: Button = this.item as Button
                v.actionButtonClickHandler.invoke(button)
            }
            1 -> {
                val holder: ActionButtonHolder = this.target as ActionButtonHolder
                val templates: ActionButtonsTemplate = this.item as ActionButtonsTemplate
                // Kinds 1, 3 and 4 all call an onMessageBubbleClick, but on different holders with
                // different item types: an action-buttons template, a button template and a retry
                // model.
                holder.onMessageBubbleClick.invoke(templates)
            }
            2 -> {
                val holder: VideoMessageHolder = this.target as VideoMessageHolder
                val message: MediaMessage = this.item as MediaMessage
                // Passes the message together with the URL read from its media.
                holder.onImageClick.invoke(message, message.media.url())
            }
            3 -> {
                val holder: MediaRetryHolder = this.target as MediaRetryHolder
                val buttonTemplate: ButtonTemplate = this.item as ButtonTemplate
                holder.onMessageBubbleClick.invoke(buttonTemplate)
            }
            4 -> {
                val holder: TextRetryHolder = this.target as TextRetryHolder
                val retryModel: RetryModel = this.item as RetryModel
                holder.onMessageBubbleClick.invoke(retryModel)
            }
            5 -> {
                val holder: FileMessageHolder = this.target as FileMessageHolder
                val item: GenericFileMessage = this.item as GenericFileMessage
                holder.onFileClick.invoke(item)
            }
            6 -> {
                val holder: ItemsAdapter = this.target as ItemsAdapter
                val message: ChatItem = this.item as ChatItem
                // For kind 6 and the else branch, the callback lives on an adapter rather than a
                // view holder.
                holder.onItemClick.invoke(message)
            }
            else -> {
                val holder: QuickButtonsAdapter = this.target as QuickButtonsAdapter
                val button: QuickButton = this.item as QuickButton
                holder.onQuickButtonClick.invoke(button)
            }
        }
    }

}
