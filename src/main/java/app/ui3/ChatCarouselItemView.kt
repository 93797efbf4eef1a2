package app.ui3

import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.model.Author
import chat.model.Bot
import chat.model.CarouselPosition
import chat.model.CarouselTemplateElement
import colors.ColorsProvider
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.k4_2
import databinding.ChatItemCarouselTemplateElementBinding
import pl.pridaria.app.R
import utils.ChatItemViewUtils

/**
 * One carousel card with an optional image, a title, an optional subtitle and optional action
 * buttons. Its corners depend on its place in the group.
 */
internal class ChatCarouselItemView @JvmOverloads constructor(
    context: Context
) : RoundedFrameLayout(
    context
) {

    private val chatItemViewUtils: ChatItemViewUtils by lazy { ChatItemViewUtils() }
    private val colorsProvider: ColorsProvider by lazy { ColorsProvider() }

    private val binding: ChatItemCarouselTemplateElementBinding

    var onActionButtonClick: (Any?) -> Unit = {}

    init {
        // Inflates into this view so the lookups below find their children under it. Building the
        // binding before this line would make every lookup fail.
        LayoutInflater.from(context).inflate(R.layout.priledex_chat_item_carousel_template_element, this)

        // Fails the same way as generated view binding when a required child view is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each required child is resolved once here. A missing one fails construction with its
        // resource name instead of failing later on first use.
        binding = ChatItemCarouselTemplateElementBinding(
            chatItemCarouselTemplateElementParentView = this,
            actionButtonsContainerView = b4_2.s(this, R.id.actionButtonsContainerView) as ActionButtonsContainerView?
                ?: throw missingView(R.id.actionButtonsContainerView),
            bubbleContentConstraintLayout = b4_2.s(this, R.id.bubbleContentConstraintLayout) as ConstraintLayout?
                ?: throw missingView(R.id.bubbleContentConstraintLayout),
            imageViewWithLoadingView = b4_2.s(this, R.id.imageViewWithLoadingView) as ImageWithLoadingView?
                ?: throw missingView(R.id.imageViewWithLoadingView),
            subtitleTextView = b4_2.s(this, R.id.subtitleTextView) as TextView?
                ?: throw missingView(R.id.subtitleTextView),
            titleTextView = b4_2.s(this, R.id.titleTextView) as TextView?
                ?: throw missingView(R.id.titleTextView)
        )
    }

    private fun setupActionButtons(element: CarouselTemplateElement) {

        // When there are no buttons, the old ones are cleared so a rebound card shows none.
        val hasButtons = element.buttons.isNotEmpty()

        val view = binding.actionButtonsContainerView
        h5_2.e(view, hasButtons)
        if (hasButtons) {
            view.setButtons(element.buttons, true)
            // The property is read at click time, so assigning onActionButtonClick after bind
            // still takes effect.
            view.onActionButtonClick = { content ->
                onActionButtonClick(content)
            }
        } else {
            view.resetButtons()
        }
    }

    private fun setupBackgroundType(user: Author) {
        setBackgroundColorType(colorsProvider.backgroundColorType(user))
    }

    private fun setupRadii(element: CarouselTemplateElement) {
        val smallRadiusPx = chatItemViewUtils.smallRadiusPx
        val largeRadiusPx = chatItemViewUtils.largeRadiusPx

        // Every CarouselPosition case is listed with no else, so a new position will not compile
        // until its corners are given.
        setCornerRadiiPx(
            when (element.carouselElementGroupPosition) {
                CarouselPosition.LEADING_TOP -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.LEADING_TOP_BOTTOM -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.LEADING_BOTTOM -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.LEADING_SMALL -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.LEADING_LARGE -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.LEADING_TOP_LARGE -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.MIDDLE_TOP -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.MIDDLE_BOTTOM -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.MIDDLE -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.MIDDLE_TOP_LARGE -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
            }
        )
    }

    private fun setupSubTitle(element: CarouselTemplateElement) {
        val hasSubtitle = element.subtitle != null
        h5_2.e(binding.subtitleTextView, hasSubtitle)
        // Text and color are set only when a subtitle exists.
        element.subtitle?.let { text ->
            val color = colorsProvider.colors().subtitleTextColor
            binding.subtitleTextView.text = text
            binding.subtitleTextView.setTextColor(color)
        }
    }

    private fun setupTitle(element: CarouselTemplateElement) {
        val color = colorsProvider.textColor(element.author)
        with(binding.titleTextView) {
            text = element.title
            setTextColor(color)
        }
    }

    fun bind(user: Author, element: CarouselTemplateElement) {
        setupRadii(element)
        setupBackgroundType(user)

        val hasImage = element.imageUrl != null
        val imageView = binding.imageViewWithLoadingView
        h5_2.e(imageView, hasImage)

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Tint and background depend only on whether user is Bot. Every other author gets the user
        // colors.
        imageView.setLoadingViewColorTint(
            if (user == Bot) colorsProvider.colors().botLoadingTint else colorsProvider.colors().userLoadingTint
        )
        imageView.setBackgroundColor(
            if (user == Bot) colorsProvider.colors().botImageBackground else colorsProvider.colors().userImageBackground
        )

        k4_2.d(imageView, element.mediaRatio, binding.bubbleContentConstraintLayout)

        // When there is no URL, nothing is loaded.
        element.imageUrl?.let {
            imageView.loadImage(it)
        }

        setupTitle(element)
        setupSubTitle(element)
        setupActionButtons(element)
    }
}
