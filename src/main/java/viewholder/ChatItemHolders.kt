/*
 * Four RecyclerView view holders for chat list rows. LoadingHolder only wraps its view. The other
 * three keep the generated binding of their layout and reach colours through the provider
 * delegate.
 */
package viewholder

import ai.priledex.ui.view.provider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui3.FillColorType
import app.ui3.SolidColorType
import pl.pridaria.app.databinding.PriledexChatItemAnnouncementBinding
import pl.pridaria.app.databinding.PriledexChatItemMessageAuthorHeaderBinding
import pl.pridaria.app.databinding.PriledexChatItemTypingOnBinding
import providers.ColorsProvider
import utils.ChatItemViewUtils

/** The chat list's rows that take no callbacks: loading, announcement, typing indicator, group header. */
class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)

class AnnouncementHolder(val binding: PriledexChatItemAnnouncementBinding) : RecyclerView.ViewHolder(binding.root) {
    private val colorsProvider: ColorsProvider by provider()

    /**
     * A getter, not a stored value: each read goes to the provider's current colours, so a palette
     * changed after the holder is built shows at the next read.
     */
    val backgroundColor: Int get() = colorsProvider.colors.announcementBackgroundColor

    val strokeColor: Int get() = colorsProvider.colors.announcementBorderColor

    val textColor: Int get() = colorsProvider.colors.announcementTextColor

    /**
     * The icon gets a solid fill of the announcement's secondary text colour, not of its main text
     * colour.
     */
    val iconColorType: FillColorType get() = SolidColorType(colorsProvider.colors.announcementSecondaryTextColor)
}

class TypingOnHolder(val binding: PriledexChatItemTypingOnBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built on first access and kept for the holder's lifetime; each holder gets its own instance.
     */
    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()
}

class SectionHeaderHolder(val binding: PriledexChatItemMessageAuthorHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()
}
