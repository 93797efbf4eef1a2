/*
 * Holds one chat row's bound views. At construction it sets up the row's nested list as a
 * horizontal, non-reversed list backed by a new QuickButtonAdapter. The click listeners and
 * helpers stay as properties for the code that binds data to the row.
 */
package quickbuttons

import ai.priledex.ui.view.provider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quickbutton.QuickButtonAdapter
import callback.BiClickListener
import callback.ClickListener
import pl.pridaria.app.databinding.PriledexChatItemQuickButtonsTemplateBinding
import providers.ColorsProvider
import utils.ChatItemViewUtils

/** A quick buttons row: its text bubble and, below it, the buttons in a horizontal list. */
class QuickButtonsTemplateHolder(
    val binding: PriledexChatItemQuickButtonsTemplateBinding,
    val onQuickButtonClick: BiClickListener,
    val messageBubbleClicked: ClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access, so a row that never uses it never creates one.
     */
    val bubbleHelper: ChatItemViewUtils by lazy { ChatItemViewUtils() }

    val colorsProvider: ColorsProvider by provider()

    /**
     * Runs once per holder, so rebinding the row to another message reuses this layout manager and
     * adapter.
     */
    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = QuickButtonAdapter()
    }
}
