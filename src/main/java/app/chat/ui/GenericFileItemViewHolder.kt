package app.chat.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import pl.pridaria.app.databinding.PriledexChatItemGenericFileBinding
import providers.ColorsProvider
import providers.StringsProvider
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import utils.ChatItemViewUtils

/**
 * A ViewHolder for a generic file item.
 *
 */
class GenericFileItemViewHolder(
    val context: Context,
    val binding: PriledexChatItemGenericFileBinding,
    val onRetryButtonClick: (Any?) -> Unit,
    val onOpenOrDownloadGenericFileButtonClick: (Any?) -> Unit
) : BaseViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val viewType = 0
    }

    /**
     * colorsProvider casts fileInfoSlot.value to ColorsProvider, and bubbleHelper casts fileInfoSlot2.value
     * to ChatItemViewUtils; a value of another type throws on read.
     */
    val fileInfoSlot = provider<ColorsProvider>()
    val colorsProvider: ColorsProvider get() = fileInfoSlot.value as ColorsProvider
    val stringsProvider: StringsProvider by provider()
    val fileInfoSlot2 = lazy { ChatItemViewUtils() }
    val bubbleHelper: ChatItemViewUtils get() = fileInfoSlot2.value as ChatItemViewUtils
    /**
     * Checks if this object is equal to another object.
     *
     * @param other The other object to be compared.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only the four constructor values; the fileInfo slots are ignored, so
        // holders built from the same arguments are equal.
        if (this === other) return true
        if (other == null || other !is GenericFileItemViewHolder) return false
        if (context != other.context) return false
        if (binding != other.binding) return false
        if (onRetryButtonClick != other.onRetryButtonClick) return false
        if (onOpenOrDownloadGenericFileButtonClick != other.onOpenOrDownloadGenericFileButtonClick) return false
        return true
    }

    /**
     * Generates the hash code for this object.
     *
     * @return The hash code for this object.
     */
    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, which keeps the equals/hashCode
        // contract. Add or remove fields in both methods together.
        var result = context.hashCode()
        result = 31 * result + binding.hashCode()
        result = 31 * result + onRetryButtonClick.hashCode()
        result = 31 * result + onOpenOrDownloadGenericFileButtonClick.hashCode()
        return result
    }

    /**
     * Lists only the constructor values; none of the slots are printed.
     */
    override fun toString(): String =
        "GenericFileItemViewHolder(context=$context, binding=$binding, onRetryButtonClick=$onRetryButtonClick" +
            ", onOpenOrDownloadGenericFileButtonClick=$onOpenOrDownloadGenericFileButtonClick)"
}
