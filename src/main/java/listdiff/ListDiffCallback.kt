package listdiff

import androidx.recyclerview.widget.DiffUtil
import chat.model.ChatListItem

/** Rows are the same row when their keys match, and unchanged when they are equal. */
object ListDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem) = oldItem.key() == newItem.key()

    /**
     * This uses data class equality, so any changed field, such as status or showDetails, redraws
     * the row.
     */
    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem) = oldItem == newItem
}
