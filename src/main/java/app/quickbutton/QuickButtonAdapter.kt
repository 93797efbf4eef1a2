/*
 * Shows the quickButtons list in a RecyclerView, with one QuickButtonView per item labelled with
 * its caption. onCreateViewHolder captures the current onClick in each new holder, so a later
 * change to onClick does not reach holders already created. onBindViewHolder sets the caption, a
 * click listener that calls the holder's callback, and an end margin that is zero only on the last
 * item.
 */
package app.quickbutton

import android.view.ViewGroup
import chat.model.QuickButton
import androidx.recyclerview.widget.RecyclerView
import app.ui3.QuickButtonView

class QuickButtonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val quickButtons = arrayListOf<QuickButton>()

    var onClick: (quickButton: QuickButton) -> Unit = {}

    override fun getItemCount() = quickButtons.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // For example, with three buttons position 2 is last and gets margin 0, while positions 0
        // and 1 get holder.marginEnd.
        val isLastItem = position == quickButtons.lastIndex
        // This cast holds because onCreateViewHolder creates only QuickButtonViewHolder instances.
        holder as QuickButtonViewHolder
        val quickButton = quickButtons[position]
        val quickButtonView = holder.itemView as QuickButtonView

        quickButtonView.buttonText =
            quickButton.caption

        quickButtonView.setOnClickListener {
            holder.onQuickButtonClick(
                quickButton
            )
        }

        // Fresh layout params are built on each bind, so a recycled view does not keep the margin
        // from its earlier position.
        val marginLayoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        // The last button gets no trailing margin.
        marginLayoutParams.marginEnd =
            if (isLastItem) {
                0
            } else {
                holder.marginEnd
            }

        quickButtonView.layoutParams =
            marginLayoutParams
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QuickButtonViewHolder(
            quickButtonView = QuickButtonView(
                context = parent.context
            ),
            onQuickButtonClick = onClick
        )
    }
}
