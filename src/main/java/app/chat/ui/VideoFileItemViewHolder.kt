package app.chat.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.a1_2
import com.google.android.gms.internal.measurement.k4_2
import holders.BaseViewHolder
import media.ItemModel
import chat.model.ImageFileMessage
import shared.SharedInitializers

/**
 * A ViewHolder for a video file item.
 *
 * @property playerModel Lazily created [ItemModel], exposed through [item].
 */
class VideoFileItemViewHolder(
    val context: Context,
    val binding: a1_2,
    val onPlayVideoButtonClick: (ImageFileMessage, String?) -> Unit,
    val onRetryButtonClick: (Any?) -> Unit,
) : BaseViewHolder(binding.P as ConstraintLayout) {
    /**
     * All three file holders set viewType to 0, so viewType alone does not tell them apart.
     */
    companion object {
        const val viewType = 0
    }

    val playerSlot = k4_2.r(HolderInitializers.playerSlot)
    /**
     * Reading item casts playerModel.value to ItemModel, so a value of any other type throws
     * ClassCastException there.
     */
    val playerModel = k4_2.r(SharedInitializers.playerModel)
    val item: ItemModel get() = playerModel.value as ItemModel
    /**
     * Checks if this object is equal to another object.
     *
     * @param other The other object to be compared.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only the four constructor values; playerSlot and playerModel are ignored,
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
