package utils

import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.RoundedFrameLayout
import ai.priledex.ui.view.dpToPx
import ai.priledex.ui.view.dpToPxF
import ai.priledex.ui.view.provider
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui3.CornerRadii
import chat.model.GroupPosition
import chat.model.MessageStatus
import chat.model.User2
import dates.DateFormats
import providers.ColorsProvider

/**
 * What the chat list's rows share: the side a message sits on (the user's on the end, anyone
 * else's on the start), bubble corners by the message's place in its group, the date line, the
 * delivery status and the progress spinners.
 */
class ChatItemViewUtils {

    val colorsProvider: ColorsProvider by provider()

    /**
     * 16 dp, converted to whole pixels once when the helper is created.
     */
    val horizontalMargin = 16.dpToPx

    val smallRadiusPx = 4.dpToPxF

    val largeRadiusPx = 16.dpToPxF

    fun setupRoot(root: View) {
        // Only the sides change. The layout's own top and bottom padding is kept.
        root.setPadding(horizontalMargin, root.paddingTop, horizontalMargin, root.paddingBottom)
    }

    fun alignBubble(author: User2, root: View, bubble: View) {
        // Only a ConstraintLayout root can bias the view. Under any other root the view stays
        // where the layout puts it.
        if (root !is ConstraintLayout) return
        bubble.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A bias of 1 puts the view against its end constraint and 0 against its start. This
            // only works if the layout constrains it on both sides.
            horizontalBias = if (author == User2) 1f else 0f
        }
    }

    /** Large corners, but small ones on the author's side where the group goes on above or below. */
    fun styleBubble(bubble: RoundedFrameLayout, author: User2, groupPosition: GroupPosition) {
        // Any position not named here (a message alone in its group) gets large corners all round.
        val joinedAbove = groupPosition == GroupPosition.MIDDLE || groupPosition == GroupPosition.LAST
        val joinedBelow = groupPosition == GroupPosition.FIRST || groupPosition == GroupPosition.MIDDLE
        val top = if (joinedAbove) smallRadiusPx else largeRadiusPx
        val bottom = if (joinedBelow) smallRadiusPx else largeRadiusPx
        // For example, the user's MIDDLE message gets CornerRadii(16, 4, 16, 4) dp in argument
        // order. Anyone else's mirrors it as (4, 16, 4, 16).
        bubble.setCornerRadiiPx(
            if (author == User2) {
                CornerRadii(largeRadiusPx, top, largeRadiusPx, bottom)
            } else {
                CornerRadii(top, largeRadiusPx, bottom, largeRadiusPx)
            }
        )
    }

    fun bindDateTime(author: User2, timestamp: Long, root: View, dateTimeTextView: TextView, show: Boolean) {
        // Text and colour are set even when the view is hidden, so a recycled row shown later
        // shows nothing stale.
        dateTimeTextView.isVisible = show
        dateTimeTextView.text = DateFormats.format(timestamp)
        dateTimeTextView.setTextColor(colorsProvider.colors.headerDateTextColor)
        // The date line sits on the same side as its bubble.
        alignBubble(author, root, dateTimeTextView)
    }

    /** Rows without a status (anyone else's messages) hide the view; a retry reports [item]. */
    internal fun bindDeliveryStatus(
        item: Any?,
        status: MessageStatus?,
        view: MessageDeliveryStatusView,
        onRetryClick: (Any?) -> Any?,
    ) {
        // On a null status the view is hidden and its status left as it was. The retry listener is
        // still replaced, so a recycled view never reports the previous row's item.
        view.isVisible = status != null
        if (status != null) view.setProcessingStatus(status)
        view.onRetryClickListener = { onRetryClick(item) }
    }

    /**
     * Only the indeterminate (spinning) drawable is tinted.
     */
    fun createProgressBar(context: Context, color: Int): ProgressBar =
        ProgressBar(context).apply { indeterminateTintList = ColorStateList.valueOf(color) }

    fun showInContainer(view: View, container: ViewGroup) {
        // Cleared first so the container holds only this view. Adding a view that still has
        // another parent throws.
        container.removeAllViews()
        container.addView(view)
    }
}
