/*
 * Shows one carousel card in a chat. The constructor inflates a layout into this view and gathers
 * its children into a binding; bind then fills them from a CarouselTemplateElement. bind sets the
 * corner radii from the card's carousel position, takes the background type and image colors from
 * the user, then fills the image, title, subtitle and action buttons. Each optional part's
 * visibility is set on every bind and is hidden when the element lacks it. Button taps are passed
 * to onActionButtonClick.
 */
package app.ui3

import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.model.User2
import chat.model.CarouselPosition
import chat.model.CarouselTemplateElement
import ai.priledex.ui.view.provider
import ai.priledex.ui.view.setDimensionRatio
import androidx.core.view.isVisible
import providers.ColorsProvider
import databinding.ChatItemCarouselTemplateElementBinding
import pl.pridaria.app.R
import utils.ChatItemViewUtils

internal class ChatCarouselItemView @JvmOverloads constructor(
    context: Context
) : RoundedFrameLayout(
    context
) {

    /**
     * Created on the first radius lookup and kept for the view's lifetime.
     */
    private val chatItemViewUtils: ChatItemViewUtils by lazy { ChatItemViewUtils() }
    private val colorsProvider: ColorsProvider by provider()

    private val binding: ChatItemCarouselTemplateElementBinding

    /**
     * Receives the content of a tapped action button; it starts as a no-op, so taps are ignored
     * until it is replaced.
     */
    var onActionButtonClick: (Any?) -> Unit = {}

    init {
        // Attaching the inflated layout to this view must come before the findViewById calls
        // below.
        LayoutInflater.from(context).inflate(R.layout.priledex_chat_item_carousel_template_element, this)

        // Fails the same way as generated view binding when a required child view is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Every child is required, so construction fails at once on the first ID the layout lacks.
        binding = ChatItemCarouselTemplateElementBinding(
            chatItemCarouselTemplateElementParentView = this,
            actionButtonsContainerView = findViewById<ActionButtonsContainerView>(R.id.actionButtonsContainerView)
                ?: throw missingView(R.id.actionButtonsContainerView),
            bubbleContentConstraintLayout = findViewById<ConstraintLayout>(R.id.bubbleContentConstraintLayout)
                ?: throw missingView(R.id.bubbleContentConstraintLayout),
            imageViewWithLoadingView = findViewById<ImageWithLoadingView>(R.id.imageViewWithLoadingView)
                ?: throw missingView(R.id.imageViewWithLoadingView),
            subtitleTextView = findViewById<TextView>(R.id.subtitleTextView)
                ?: throw missingView(R.id.subtitleTextView),
            titleTextView = findViewById<TextView>(R.id.titleTextView)
                ?: throw missingView(R.id.titleTextView)
        )
    }

    private fun setupActionButtons(element: CarouselTemplateElement) {

        val hasButtons = element.buttons.isNotEmpty()

        val view = binding.actionButtonsContainerView
        view.isVisible = hasButtons
        if (hasButtons) {
            view.setButtons(element.buttons, true)
            // Reads this view's onActionButtonClick at tap time, so a callback assigned after bind
            // still gets the taps.
            view.onActionButtonClick = { content ->
                onActionButtonClick(content)
            }
        } else {
            // Clears buttons left over from an earlier element, so the hidden container holds
            // none.
            view.resetButtons()
        }
    }

    private fun setupBackgroundType(user: User2) {
        // The inherited background type is chosen by colorsProvider for this user.
        backgroundColorType = colorsProvider.bubbleColorType(user)
    }

    private fun setupRadii(element: CarouselTemplateElement) {
        // Both radii come from ChatItemViewUtils, which is created here on the first call.
        val smallRadiusPx = chatItemViewUtils.smallRadiusPx
        val largeRadiusPx = chatItemViewUtils.largeRadiusPx

        // Maps each CarouselPosition to four corners, each either small or large; for example
        // HORIZONTAL_LAST_VERTICAL_ONLY_ONE is small all round, while
        // HORIZONTAL_FIRST_VERTICAL_FIRST and MIDDLE are large all round. The when has no else
        // branch, so any new position needs its own case here before this compiles.
        setCornerRadiiPx(
            when (element.carouselElementGroupPosition) {
                CarouselPosition.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.HORIZONTAL_LAST_VERTICAL_ONLY_ONE -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE -> CornerRadii(
                    topStartPx = smallRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.HORIZONTAL_FIRST_VERTICAL_FIRST -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.HORIZONTAL_LAST_VERTICAL_FIRST -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
                CarouselPosition.HORIZONTAL_MIDDLE_VERTICAL_FIRST -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = largeRadiusPx,
                    bottomStartPx = largeRadiusPx,
                    bottomEndPx = smallRadiusPx
                )
                CarouselPosition.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST -> CornerRadii(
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
                CarouselPosition.LAST -> CornerRadii(
                    topStartPx = largeRadiusPx,
                    topEndPx = smallRadiusPx,
                    bottomStartPx = smallRadiusPx,
                    bottomEndPx = largeRadiusPx
                )
            }
        )
    }

    private fun setupSubTitle(element: CarouselTemplateElement) {
        // Visibility is set before the null check, so a missing subtitle hides the view and leaves
        // its old text in place.
        val hasSubtitle = element.subtitle != null
        binding.subtitleTextView.isVisible = hasSubtitle
        element.subtitle?.let { text ->
            val color = colorsProvider.colors.subtitleTextColor
            binding.subtitleTextView.text = text
            binding.subtitleTextView.setTextColor(color)
        }
    }

    private fun setupTitle(element: CarouselTemplateElement) {
        // The title color follows the element's author, while the image colors in bind follow the
        // user passed in.
        val color = colorsProvider.textColor(element.author)
        with(binding.titleTextView) {
            text = element.title
            setTextColor(color)
        }
    }

    /**
     * Each call overwrites or hides every part, so the view can be bound again with another
     * element.
     */
    fun bind(user: User2, element: CarouselTemplateElement) {
        setupRadii(element)
        setupBackgroundType(user)

        val hasImage = element.imageUrl != null
        val imageView = binding.imageViewWithLoadingView
        // Scale type, tint, background and ratio below are applied even when the image is hidden.
        imageView.isVisible = hasImage

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Tint and background depend only on whether user is the app's user (User2). Every other
        // author gets the other colors.
        imageView.setLoadingViewColorTint(
            if (user == User2) colorsProvider.colors.userImageLoadingTint else colorsProvider.colors.otherImageLoadingTint
        )
        imageView.setBackgroundColor(
            if (user == User2) colorsProvider.colors.userImageBackgroundColor else colorsProvider.colors.otherImageBackgroundColor
        )

        imageView.setDimensionRatio(element.mediaRatio, binding.bubbleContentConstraintLayout)

        element.imageUrl?.let {
            // Loading starts only for a non-null URL; with null, the hidden view keeps whatever it
            // showed before.
            imageView.loadImage(it)
        }

        setupTitle(element)
        setupSubTitle(element)
        setupActionButtons(element)
    }
}
