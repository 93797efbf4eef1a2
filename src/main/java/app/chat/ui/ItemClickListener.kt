package app.chat.ui

import android.view.View
import chat.model.ImageFileMessage

/**
 * A click listener for an image file item.
 *
 * @property mode 0 skips the click when the item has no file URL; any other value always forwards it.
 * @property holder The ImageFileItemViewHolder object.
 * @property item The ImageFileMessage object.
 */
class ItemClickListener private constructor(
    val mode: Int,
    val holder: ImageFileItemViewHolder,
    val item: ImageFileMessage
) : View.OnClickListener {

  /**
   * The (holder, item) parameter order selects mode 1, which forwards the click without checking
   * fileUrl (a null one fails at the cast).
   */
  constructor(holder: ImageFileItemViewHolder, item: ImageFileMessage) : this(1, holder, item)

  /**
   * The (item, holder) parameter order selects mode 0. Swapping the arguments changes behaviour
   * without a compile error.
   */
  constructor(item: ImageFileMessage, holder: ImageFileItemViewHolder) : this(0, holder, item)

  /**
   * Called when the item is clicked.
   *
   * @param v The view that was clicked.
   */
  override fun onClick(v: View) {
    when (mode) {
      0 -> {
        // Copied into a local so the null check and the call see the same value.
        val fileUrl = item.fileUrl
        if (fileUrl != null) {
          holder.onImageClick(item, fileUrl)
        }
      }
      else -> holder.onImageClick(item, item.fileUrl as Any)
    }
  }
}
