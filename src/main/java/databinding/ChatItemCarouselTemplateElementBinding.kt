package databinding

import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of R.layout.priledex_chat_item_carousel_template_element, inflated into the card. */
internal class ChatItemCarouselTemplateElementBinding(
    val chatItemCarouselTemplateElementParentView: View,
    val actionButtonsContainerView: ActionButtonsContainerView,
    val bubbleContentConstraintLayout: ConstraintLayout,
    val imageViewWithLoadingView: ImageWithLoadingView,
    val subtitleTextView: TextView,
    val titleTextView: TextView,
)
