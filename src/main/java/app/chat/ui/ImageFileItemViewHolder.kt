package app.chat.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.a1_2
import com.google.android.gms.internal.measurement.k4_2
import holders.BaseViewHolder
import media.ItemModel
import chat.model.ImageFileMessage

/**
 * A ViewHolder for an image file item.
 *
 * @property imageModel Lazily created [ItemModel], exposed through [item].
 */
class ImageFileItemViewHolder(
    val context: Context,
    val binding: a1_2,
    val onImageClick: (ImageFileMessage, String?) -> Unit,
    val onRetryButtonClick: (Any?) -> Unit
) : BaseViewHolder(binding.P as ConstraintLayout) {
  companion object {
    const val viewType = 0
  }

  /**
   * The item getter casts imageModel.value to ItemModel, so a value of another type throws on
   * read.
   */
  val imageSlot = k4_2.r(HolderInitializers.imageSlot)
  val imageModel = k4_2.r(HolderInitializers.imageModel)
  val item: ItemModel get() = imageModel.value as ItemModel
  /**
   * Checks if this object is equal to another object.
   *
   * @param other The other object to be compared.
   * @return `true` if the objects are equal, `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    // Equality uses only the four constructor values; imageSlot and imageModel are ignored.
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
