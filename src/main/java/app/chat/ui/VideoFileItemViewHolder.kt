package app.chat.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import pl.pridaria.app.databinding.PriledexChatItemVideoFileBinding
import providers.ColorsProvider
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import utils.ChatItemViewUtils
import chat.model.ImageFileMessage

/**
 * A ViewHolder for a video file item.
 *
 * @property playerModel Lazily created [ChatItemViewUtils], exposed through [bubbleHelper].
 */
class VideoFileItemViewHolder(
    val context: Context,
    val binding: PriledexChatItemVideoFileBinding,
    val onPlayVideoButtonClick: Function2<Any, Any, Any>,
    val onRetryButtonClick: (Any?) -> Unit,
) : BaseViewHolder(binding.root as ConstraintLayout) {
    /**
     * All three file holders set viewType to 0, so viewType alone does not tell them apart.
     */
    companion object {
        const val viewType = 0
    }

    val colorsProvider: ColorsProvider by provider()
    /**
     * Reading bubbleHelper casts playerModel.value to ChatItemViewUtils, so a value of any other type throws
     * ClassCastException there.
     */
    val playerModel = lazy { ChatItemViewUtils() }
    val bubbleHelper: ChatItemViewUtils get() = playerModel.value as ChatItemViewUtils
    /**
     * Checks if this object is equal to another object.
     *
     * @param other The other object to be compared.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only the four constructor values; colorsProvider and playerModel are ignored,
        // so holders built from the same arguments are equal.
        if (this === other) return true
        if (other == null || other !is VideoFileItemViewHolder) return false
        if (context != other.context) return false
        if (binding != other.binding) return false
        if (onPlayVideoButtonClick != other.onPlayVideoButtonClick) return false
        if (onRetryButtonClick != other.onRetryButtonClick) return false
        return true
    }

    /**
     * Generates the hash code for this object.
     *
     * @return The hash code for this object.
     */
    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, as ((context*31 + binding)*31 +
        // play)*31 + retry with Int wrap-around. Change both methods together.
        var result = context.hashCode()
        result = 31 * result + binding.hashCode()
        result = 31 * result + onPlayVideoButtonClick.hashCode()
        result = 31 * result + onRetryButtonClick.hashCode()
        return result
    }

    /**
     * Lists only the constructor values and leaves out the slots.
     */
    override fun toString(): String =
        "VideoFileItemViewHolder(context=$context, binding=$binding, onPlayVideoButtonClick=$onPlayVideoButtonClick" +
            ", onRetryButtonClick=$onRetryButtonClick)"
}
