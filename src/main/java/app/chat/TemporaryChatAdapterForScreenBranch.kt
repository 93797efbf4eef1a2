// TEMPORARY (screen branch only): deleted at merge, when the adapter branch's ChatAdapter comes in.
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatActionHandler
import app.chat.ChatLambda
import chat.model.ChatListItem
import java.lang.ref.WeakReference

internal class ChatAdapter(
    a: WeakReference<RecyclerView>, b: ChatActionHandler, c: ChatLambda, d: ChatLambda, e: ChatLambda, f: ChatLambda,
    g: ChatActionHandler, h: ChatActionHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val currentList = ArrayList<ChatListItem>()
    fun submitList(list: List<ChatListItem>) { currentList.clear(); currentList.addAll(list); notifyDataSetChanged() }
    override fun getItemCount() = currentList.size
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as android.widget.TextView).text = (currentList[position] as? chat.model.TextChatMessage)?.toString()
    }
}
