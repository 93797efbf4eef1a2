package app.chat.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import pl.pridaria.app.databinding.PriledexChatItemImageFileBinding
import providers.ColorsProvider
import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import utils.ChatItemViewUtils
import chat.model.ImageFileMessage

/**
 * A ViewHolder for an image file item.
 *
 * @property imageModel Lazily created [ChatItemViewUtils], exposed through [bubbleHelper].
 */
class ImageFileItemViewHolder(
    val context: Context,
    val binding: PriledexChatItemImageFileBinding,
    val onImageClick: Function2<Any, Any, Any>,
    val onRetryButtonClick: (Any?) -> Unit
) : BaseViewHolder(binding.root as ConstraintLayout) {
  companion object {
    const val viewType = 0
  }

  /**
   * The bubbleHelper getter casts imageModel.value to ChatItemViewUtils, so a value of another type throws on
   * read.
   */
  val colorsProvider: ColorsProvider by provider()
  val imageModel = lazy { ChatItemViewUtils() }
  val bubbleHelper: ChatItemViewUtils get() = imageModel.value as ChatItemViewUtils
  /**
   * Checks if this object is equal to another object.
   *
   * @param other The other object to be compared.
   * @return `true` if the objects are equal, `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    // Equality uses only the four constructor values; colorsProvider and imageModel are ignored.
    if (this === other) return true
    if (other == null || other !is ImageFileItemViewHolder) return false
    if (context != other.context) return false
    if (binding != other.binding) return false
    if (onImageClick != other.onImageClick) return false
    if (onRetryButtonClick != other.onRetryButtonClick) return false
    return true
  }

  /**
   * Generates the hash code for this object.
   *
   * @return The hash code for this object.
   */
  override fun hashCode(): Int {
    // Hashes the same four fields that equals compares, in the same order. Keep the two methods in
    // step.
    var result = context.hashCode()
    result = 31 * result + binding.hashCode()
    result = 31 * result + onImageClick.hashCode()
    result = 31 * result + onRetryButtonClick.hashCode()
    return result
  }

  /**
   * Prints only the constructor values; the slots are not included.
   */
  override fun toString(): String =
      "ImageFileItemViewHolder(context=$context, binding=$binding, onImageClick=$onImageClick" +
          ", onRetryButtonClick=$onRetryButtonClick)"
}
