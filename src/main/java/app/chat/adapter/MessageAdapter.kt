/*
 * Feeds a chat RecyclerView by turning each ChatListItem in the ListAdapter's current list into a
 * row built from a view binding and a matching holder. getItemViewType maps the item's class to a
 * ChatItemType ordinal. onCreateViewHolder maps that ordinal back to a binding and a holder
 * carrying the constructor's click callbacks, and onBindViewHolder casts the holder to the class
 * that the same item class implies. The two mappings must change together, because a holder of the
 * wrong class makes the cast in onBindViewHolder throw. Colors come from each holder's colors
 * provider and switch on whether the author equals User2. Holders are recycled, so most branches
 * reset views that an earlier item could have left changed.
 */
package app.chat.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatActionHandler
import app.chat.ChatLambda
import ai.priledex.ui.view.dpToPx
import ai.priledex.ui.view.provider
import ai.priledex.ui.view.setDimensionRatio
import ai.priledex.ui.view.setVisibleAnimated
import androidx.core.view.isVisible
import dates.DateFormats
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.transform.CircleCropTransformation
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.NoSuchElementException
import listdiff.ListDiffCallback
import chat.model.ActionButtonsTemplate
import chat.model.AnnouncementMessage
import chat.model.ButtonTemplate
import chat.model.CarouselTemplate
import chat.model.ChatListItem
import chat.model.GenericFileMessage
import chat.model.ImageContent
import chat.model.ImageFileMessage
import chat.model.LoadingItem
import chat.model.MediaAspect
import chat.model.MediaTemplate
import chat.model.MessageStatus
import chat.model.QuickButtonsMessage
import chat.model.SectionHeader
import chat.model.TextChatMessage
import chat.model.TypingIndicator
import chat.model.User2
import chat.model.VideoContent
import chat.model.VideoFileMessage
import pl.pridaria.app.R
import pl.pridaria.app.databinding.PriledexChatItemActionButtonsTemplateBinding
import pl.pridaria.app.databinding.PriledexChatItemAnnouncementBinding
import pl.pridaria.app.databinding.PriledexChatItemButtonBinding
import pl.pridaria.app.databinding.PriledexChatItemCarouselTemplateBinding
import pl.pridaria.app.databinding.PriledexChatItemGenericFileBinding
import pl.pridaria.app.databinding.PriledexChatItemImageFileBinding
import pl.pridaria.app.databinding.PriledexChatItemLoadingBinding
import pl.pridaria.app.databinding.PriledexChatItemMediaTemplateBinding
import pl.pridaria.app.databinding.PriledexChatItemMessageAuthorHeaderBinding
import pl.pridaria.app.databinding.PriledexChatItemQuickButtonsTemplateBinding
import pl.pridaria.app.databinding.PriledexChatItemTextBinding
import pl.pridaria.app.databinding.PriledexChatItemTypingOnBinding
import pl.pridaria.app.databinding.PriledexChatItemVideoFileBinding
import quickbuttons.QuickButtonsTemplateHolder
import app.chat.message.Button
import app.quickbutton.QuickButtonAdapter
import providers.ColorsProvider
import app.chat.ui.ActionButtonHolder
import viewholder.AnnouncementHolder
import app.chat.ui.MediaRetryHolder
import app.chat.ui.FrameActionHolder
import app.chat.ui.GenericFileItemViewHolder
import app.chat.ui.ItemClickListener
import app.chat.ui.ImageFileItemViewHolder
import viewholder.LoadingHolder
import app.chat.ui.VideoMessageHolder
import viewholder.SectionHeaderHolder
import app.chat.ui.TextRetryHolder
import viewholder.TypingOnHolder
import app.chat.ui.VideoFileItemViewHolder
import app.ui3.ChatCarouselItemView
import app.ui3.SolidColorType

/**
 * The callbacks are handed to holders in onCreateViewHolder, and the bind code calls them through
 * the holder with the bound item. The RecyclerView is held weakly and is read only to size
 * carousel cards. ListDiffCallback decides which rows change when a new list is submitted.
 */
internal class ChatAdapter(
    private val recyclerViewRef: WeakReference<RecyclerView>,
    private val onRetryButtonClick: ChatActionHandler,
    private val onQuickButtonClick: ChatLambda,
    private val onPlayVideoButtonClick: ChatLambda,
    private val onImageClick: ChatLambda,
    private val onActionButtonClick: ChatLambda,
    private val onOpenOrDownloadGenericFileButtonClick: ChatActionHandler,
    private val messageBubbleClicked: ChatActionHandler
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(ListDiffCallback) {

    /**
     * Counts the list that ListAdapter holds after each submitted list has been diffed, so the
     * positions given to the methods below index into currentList.
     */
    override fun getItemCount(): Int = currentList.size

    /**
     * The when is an expression with no else branch, so it compiles only while it covers every
     * ChatListItem subtype. A new subtype therefore also needs matching code in the two methods
     * below. The enum ordinal is the view type, so RecyclerView pools holders by enum position;
     * for example, a TextChatMessage yields ChatItemType.Text.ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position] as ChatListItem) {
            is LoadingItem -> ChatItemType.Loading
            is ActionButtonsTemplate -> ChatItemType.ActionButtonsTemplate
            is AnnouncementMessage -> ChatItemType.Announcement
            is ButtonTemplate -> ChatItemType.Button
            is CarouselTemplate -> ChatItemType.CarouselTemplate
            is GenericFileMessage -> ChatItemType.GenericFile
            is ImageFileMessage -> ChatItemType.ImageFile
            is MediaTemplate -> ChatItemType.MediaTemplate
            is QuickButtonsMessage -> ChatItemType.QuickButtonsTemplate
            is TextChatMessage -> ChatItemType.Text
            is TypingIndicator -> ChatItemType.TypingOn
            is VideoFileMessage -> ChatItemType.VideoFile
            is SectionHeader -> ChatItemType.SectionHeader
        }.ordinal
    }

    /**
     * Finds the ChatItemType whose ordinal equals viewType by scanning values() in order. It
     * inflates that kind's binding without attaching it to parent, since RecyclerView attaches the
     * row itself, and returns a holder wired with the callbacks that row uses. Every branch
     * returns, so control reaches the throw only for a viewType that no enum constant has.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        for (type in ChatItemType.values()) {
            if (type.ordinal == viewType) {
                val inflater = LayoutInflater.from(parent.context)
                when (type) {
                    ChatItemType.Loading -> {
                        val binding =
                            PriledexChatItemLoadingBinding.inflate(inflater, parent, false)
                        val loadingHolder = LoadingHolder(binding.root)
                        // The loading row's indicator tint is set once here, per holder.
                        // onBindViewHolder does nothing for LoadingItem, so this is the only place
                        // the tint is applied.
                        val indicatorColor =
                            (provider<ColorsProvider>().value as ColorsProvider)
                                .colors.chatLoadingIndicatorColor
                        binding.loadingView.indeterminateTintList =
                            ColorStateList.valueOf(indicatorColor)
                        return loadingHolder
                    }

                    ChatItemType.ActionButtonsTemplate -> {
                        val binding =
                            PriledexChatItemActionButtonsTemplateBinding.inflate(
                                inflater, parent, false
                            )
                        return ActionButtonHolder(
                            binding, onActionButtonClick, messageBubbleClicked
                        )
                    }

                    ChatItemType.Announcement -> {
                        val binding =
                            PriledexChatItemAnnouncementBinding.inflate(inflater, parent, false)
                        return AnnouncementHolder(binding)
                    }

                    // ButtonTemplate rows use MediaRetryHolder and get the retry callback;
                    // onBindViewHolder casts to this class for ButtonTemplate, so both places must
                    // change together.
                    ChatItemType.Button -> {
                        val binding =
                            PriledexChatItemButtonBinding.inflate(inflater, parent, false)
                        return MediaRetryHolder(binding, onRetryButtonClick, messageBubbleClicked)
                    }

                    ChatItemType.CarouselTemplate -> {
                        val binding =
                            PriledexChatItemCarouselTemplateBinding.inflate(inflater, parent, false)
                        // The holder keeps the parent context because the carousel bind step
                        // creates one ChatCarouselItemView per element from holder.context.
                        return FrameActionHolder(
                            parent.context, binding, onActionButtonClick
                        )
                    }

                    ChatItemType.GenericFile -> {
                        val binding =
                            PriledexChatItemGenericFileBinding.inflate(inflater, parent, false)
                        return GenericFileItemViewHolder(
                            parent.context,
                            binding,
                            onRetryButtonClick,
                            onOpenOrDownloadGenericFileButtonClick
                        )
                    }

                    ChatItemType.ImageFile -> {
                        val binding =
                            PriledexChatItemImageFileBinding.inflate(inflater, parent, false)
                        return ImageFileItemViewHolder(
                            parent.context, binding, onImageClick, onRetryButtonClick
                        )
                    }

                    ChatItemType.MediaTemplate -> {
                        val binding =
                            PriledexChatItemMediaTemplateBinding.inflate(inflater, parent, false)
                        return VideoMessageHolder(
                            binding, onPlayVideoButtonClick, onImageClick, onActionButtonClick
                        )
                    }

                    ChatItemType.QuickButtonsTemplate -> {
                        val binding =
                            PriledexChatItemQuickButtonsTemplateBinding.inflate(
                                inflater, parent, false
                            )
                        // The quick-button callback is stored on the holder; the bind step wires
                        // it into the inner list's adapter only while the item is active.
                        return QuickButtonsTemplateHolder(
                            binding, onQuickButtonClick, messageBubbleClicked
                        )
                    }

                    ChatItemType.Text -> {
                        val binding = PriledexChatItemTextBinding.inflate(inflater, parent, false)
                        return TextRetryHolder(binding, onRetryButtonClick, messageBubbleClicked)
                    }

                    ChatItemType.TypingOn -> {
                        val binding =
                            PriledexChatItemTypingOnBinding.inflate(inflater, parent, false)
                        return TypingOnHolder(binding)
                    }

                    ChatItemType.VideoFile -> {
                        val binding =
                            PriledexChatItemVideoFileBinding.inflate(inflater, parent, false)
                        return VideoFileItemViewHolder(
                            parent.context, binding, onPlayVideoButtonClick, onRetryButtonClick
                        )
                    }

                    ChatItemType.SectionHeader -> {
                        val binding =
                            PriledexChatItemMessageAuthorHeaderBinding.inflate(
                                inflater, parent, false
                            )
                        return SectionHeaderHolder(binding)
                    }
                }
            }
        }
        // Reached only when viewType matches no ChatItemType ordinal.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * Casts the holder to the class that onCreateViewHolder built for the item's view type, then
     * fills it from the item. A holder of another class makes the cast throw ClassCastException.
     * Rows are reused across items of the same type, so branches set visibility, listeners and
     * containers on every bind rather than rely on a fresh layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position] as ChatListItem) {
            is LoadingItem -> {
            }

            is ActionButtonsTemplate -> {
                holder as ActionButtonHolder
                val binding = holder.binding
                val author = item.author
                val messageBubble = binding.messageBubble
                // setupRoot runs before the other bubble-helper calls in each branch that calls
                // it.
                holder.bubbleHelper.setupRoot(binding.root)
                // The listener captures this item, so each rebind replaces it and a click reports
                // the item currently bound.
                messageBubble.setOnClickListener { holder.messageBubbleClicked(item) }
                holder.bubbleHelper.bindDateTime(
                    author, item.timestampMillis, binding.root, binding.dateTimeTextView, item.showDetails
                )
                val textColor = holder.colorsProvider.textColor(author)
                val provider = holder.colorsProvider
                // User2 gets the user link color and any other author the other-message link
                // color; the button, quick-button and text branches make the same choice.
                val linkColor = if (author == User2) {
                    provider.colors.userMessageLinkColor
                } else {
                    provider.colors.otherMessageLinkColor
                }
                val messageTextView = binding.messageTextView
                // Blank or whitespace-only messages hide the text view, though its text and colors
                // are still assigned.
                messageTextView.isVisible = item.message.isNotBlank()
                messageTextView.text = item.message
                messageTextView.setTextColor(textColor)
                messageTextView.setLinkTextColor(linkColor)
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
                // An empty button list hides the container and calls resetButtons, so a recycled
                // row drops an earlier item's buttons. Otherwise the buttons are set and the click
                // lambda is replaced, so a tap reports this item with the tapped button.
                val noActionButtons = item.buttons.isEmpty()
                val actionButtonsView = binding.actionButtonsContainerView
                actionButtonsView.isVisible = !noActionButtons
                if (!noActionButtons) {
                    actionButtonsView.setButtons(item.buttons, false)
                    actionButtonsView.onActionButtonClick = { holder.onActionButtonClick(item, it) }
                } else {
                    actionButtonsView.resetButtons()
                }
            }

            is AnnouncementMessage -> {
                holder as AnnouncementHolder
                val binding = holder.binding
                // The frame drawable is built only when the frame has no background, so a recycled
                // holder keeps its first drawable. Its colors come from the holder, not the item,
                // so they are the same for every announcement bound to that holder.
                if (binding.announcementFrame.background == null) {
                    val frame = binding.announcementFrame
                    val drawable = GradientDrawable()
                    // The corner radius and stroke width are dp, turned into pixel sizes.
                    drawable.setCornerRadius(12.dpToPx.toFloat())
                    drawable.setColor(ColorStateList.valueOf(holder.backgroundColor))
                    drawable.setStroke(1.dpToPx, ColorStateList.valueOf(holder.strokeColor))
                    frame.background = drawable
                }
                val textView = binding.textView
                textView.text = item.text
                textView.setTextColor(holder.textColor)
                binding.iconImageView.setFillColorType(holder.iconColorType)
            }

            is ButtonTemplate -> {
                // Binds a caption bubble with date and time, delivery status with retry,
                // author-based colors and links. The caption goes through the bubble view's
                // message property.
                holder as MediaRetryHolder
                val binding = holder.binding
                val author = item.author
                val messageBubble = binding.textMessageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.bindDateTime(
                    item.author, item.timestampMillis, binding.root, binding.dateTimeTextView, item.showDetails
                )
                messageBubble.setOnClickListener { holder.messageBubbleClicked(item) }
                holder.bubbleHelper.bindDeliveryStatus(
                    item, item.messageStatus, binding.messageDeliveryStatusView, holder.onRetryButtonClick
                )
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
                val textColor = holder.colorsProvider.textColor(author)
                val provider = holder.colorsProvider
                val linkColor = if (author == User2) {
                    provider.colors.userMessageLinkColor
                } else {
                    provider.colors.otherMessageLinkColor
                }
                val colorType = holder.colorsProvider.bubbleColorType(author)
                messageBubble.messageTextColor = textColor
                messageBubble.backgroundColorType = colorType
                messageBubble.message = item.caption
                messageBubble.setLinksTextColor(linkColor)
            }

            is CarouselTemplate -> {
                holder as FrameActionHolder
                // The RecyclerView may already be gone. Then the width falls back to 0, and the
                // card width computed below is 0 too.
                val recyclerView = recyclerViewRef.get()
                val recyclerViewWidth = recyclerView?.measuredWidth ?: 0
                val binding = holder.binding
                holder.bubbleHelper.setupRoot(binding.root)
                val container: ViewGroup = binding.horizontalScrollViewContent
                // Cards are rebuilt on every bind: old views are removed and one
                // ChatCarouselItemView is created per element, so a recycled holder never shows an
                // earlier item's cards.
                container.removeAllViews()
                val elements = item.elements
                elements.forEachIndexed { index, element ->
                    val isLast = index == elements.lastIndex
                    val elementView = ChatCarouselItemView(holder.context)
                    elementView.bind(item.author, element)
                    // The card's callback argument is cast to Button; a value of any other type
                    // throws ClassCastException.
                    elementView.onActionButtonClick = { holder.onActionButtonClick(item, it as Button) }
                    container.addView(elementView)
                    // Every card except the last gets holder.spacing as its end margin. With three
                    // cards, the first two get the spacing and the third gets 0.
                    elementView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = if (isLast) 0 else holder.spacing
                    }
                }
                // Each card takes 78% of the list width; all cards get the tallest card's height.
                val elementWidth = (recyclerViewWidth * 0.78).toInt()
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(elementWidth, View.MeasureSpec.EXACTLY)
                // An UNSPECIFIED height lets each card report its natural height at the fixed
                // width.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val measureHeight = { view: View -> view.measure(widthSpec, heightSpec); view.measuredHeight }
                // maxOfOrNull is null only when the carousel has no elements, and then no card is
                // resized. With cards measuring 300, 420 and 350 px high, every card gets height
                // 420 and width elementWidth.
                val maxHeight = container.children.maxOfOrNull { measureHeight(it) }
                if (maxHeight != null) {
                    for (child in container.children) {
                        child.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = maxHeight
                            width = elementWidth
                        }
                    }
                }
                // Resets the horizontal scroll, so a recycled carousel starts at its first card.
                binding.horizontalScrollView.scrollTo(0, 0)
            }

            is GenericFileMessage -> {
                holder as GenericFileItemViewHolder
                val binding = holder.binding
                val author = item.author
                val messageBubble = binding.messageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.alignBubble(author, binding.root, messageBubble)
                holder.bubbleHelper.alignBubble(author, binding.root, messageBubble)
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
                val nameTextView = binding.nameTextView
                val fileName = item.fileName
                // A null file name shows the fallback string from the strings provider. An empty
                // but non-null name is shown as it is.
                nameTextView.text = fileName ?: holder.stringsProvider.strings.fileNameFallback
                nameTextView.setTextColor(holder.colorsProvider.textColor(author))
                // Download status ordinals 0 and 2 make a bubble click call the open-or-download
                // callback with this item. Ordinals 1 and 3 remove the bubble's click listener.
                when (item.fileDownloadStatus.ordinal) {
                    0, 2 -> messageBubble.setOnClickListener { holder.onOpenOrDownloadGenericFileButtonClick(item) }
                    1, 3 -> messageBubble.setOnClickListener(null)
                }
                // Icon type ordinals 0 to 3 pick the image, gif, video and audio icons, and 4 and
                // 5 share the default icon. Any larger ordinal throws
                // NoWhenBranchMatchedException.
                val fileIconResId = when (item.fileIconType.ordinal) {
                    0 -> R.drawable.priledex_icon_file_type_image
                    1 -> R.drawable.priledex_icon_file_type_gif
                    2 -> R.drawable.priledex_icon_file_type_video
                    3 -> R.drawable.priledex_icon_file_type_audio
                    4, 5 -> R.drawable.priledex_icon_file_type_default
                    else -> throw NoWhenBranchMatchedException()
                }
                val fileIconView = binding.fileIconPriledexVectorView
                fileIconView.setVectorDrawableResourceId(fileIconResId)
                val iconProvider = holder.colorsProvider
                // For User2 the file icon gets a solid color built from userMessageIconColor.
                // Other authors get a color type taken from the provider unchanged.
                fileIconView.setFillColorType(
                    if (author == User2) {
                        SolidColorType(iconProvider.colors.userMessageIconColor)
                    } else {
                        iconProvider.colors.otherMessageFileIconColorType
                    }
                )
                // All three download indicators are cleared first, and then the status ordinal
                // turns on at most one of them. Ordinal 0 shows the download icon, 1 a progress
                // bar in the downloading container, 2 the completed icon, and 3 none.
                binding.downloadVectorView.isVisible = false
                binding.downloadingLoadingViewContainer.removeAllViews()
                binding.downloadCompletedVectorView.isVisible = false
                when (item.fileDownloadStatus.ordinal) {
                    0 -> {
                        val downloadView = binding.downloadVectorView
                        downloadView.isVisible = true
                        val provider = holder.colorsProvider
                        downloadView.setFillColorType(
                            if (author == User2) {
                                SolidColorType(provider.colors.userMessageIconColor)
                            } else {
                                SolidColorType(provider.colors.otherMessageDownloadColor)
                            }
                        )
                    }

                    1 -> {
                        val provider = holder.colorsProvider
                        val progressColor = if (author == User2) {
                            provider.colors.userMessageIconColor
                        } else {
                            provider.colors.otherMessageLoadingColor
                        }
                        holder.bubbleHelper.showInContainer(
                            holder.bubbleHelper.createProgressBar(holder.context, progressColor),
                            binding.downloadingLoadingViewContainer
                        )
                    }

                    2 -> {
                        val downloadCompletedView = binding.downloadCompletedVectorView
                        downloadCompletedView.isVisible = true
                        val provider = holder.colorsProvider
                        downloadCompletedView.setFillColorType(
                            if (author == User2) {
                                SolidColorType(provider.colors.userMessageIconColor)
                            } else {
                                SolidColorType(provider.colors.otherMessageDownloadCompletedColor)
                            }
                        )
                    }
                }
                holder.bubbleHelper.bindDeliveryStatus(
                    item, item.messageStatus, binding.messageDeliveryStatusView, holder.onRetryButtonClick
                )
                // Sending and Uploading show a progress bar in the upload container, colored like
                // the download progress bar. Every other status empties that container, so a
                // recycled row drops an earlier bar.
                when (item.messageStatus) {
                    MessageStatus.Sending, MessageStatus.Uploading -> {
                        val provider = holder.colorsProvider
                        val progressColor = if (author == User2) {
                            provider.colors.userMessageIconColor
                        } else {
                            provider.colors.otherMessageLoadingColor
                        }
                        holder.bubbleHelper.showInContainer(
                            holder.bubbleHelper.createProgressBar(holder.context, progressColor),
                            binding.uploadLoadingViewContainer
                        )
                    }

                    else -> binding.uploadLoadingViewContainer.removeAllViews()
                }
            }

            is ImageFileMessage -> {
                holder as ImageFileItemViewHolder
                val binding = holder.binding
                val author = item.author
                val imageView = binding.imageWithLoadingView
                val messageBubble = binding.messageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.alignBubble(author, binding.root, messageBubble)
                // The bubble's size ratio comes from the item's mediaRatio and is applied relative
                // to the root.
                messageBubble.setDimensionRatio(item.mediaRatio, binding.root)
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
                // A local content URI takes precedence over the remote file URL. Only when both
                // are null is the image cleared to transparent, its click listener removed and the
                // view hidden.
                val localUri = item.contentUri
                if (localUri != null) {
                    imageView.loadImageUri(localUri)
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    val tintProvider = holder.colorsProvider
                    imageView.setLoadingViewColorTint(
                        if (author == User2) {
                            tintProvider.colors.userImageLoadingTint
                        } else {
                            tintProvider.colors.otherImageLoadingTint
                        }
                    )
                    val backgroundProvider = holder.colorsProvider
                    imageView.setBackgroundColor(
                        if (author == User2) {
                            backgroundProvider.colors.userImageBackgroundColor
                        } else {
                            backgroundProvider.colors.otherImageBackgroundColor
                        }
                    )
                    imageView.setOnClickListener(ItemClickListener(item, holder))
                    imageView.setVisibleAnimated(true)
                } else {
                    val url = item.fileUrl
                    if (url != null) {
                        imageView.loadImage(url)
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        val tintProvider = holder.colorsProvider
                        imageView.setLoadingViewColorTint(
                            if (author == User2) {
                                tintProvider.colors.userImageLoadingTint
                            } else {
                                tintProvider.colors.otherImageLoadingTint
                            }
                        )
                        val backgroundProvider = holder.colorsProvider
                        imageView.setBackgroundColor(
                            if (author == User2) {
                                backgroundProvider.colors.userImageBackgroundColor
                            } else {
                                backgroundProvider.colors.otherImageBackgroundColor
                            }
                        )
                        imageView.setOnClickListener(ItemClickListener(holder, item))
                        imageView.setVisibleAnimated(true)
                    } else {
                        imageView.binding.imageView.setImageResource(android.R.color.transparent)
                        imageView.setOnClickListener(null)
                        imageView.setVisibleAnimated(false)
                    }
                }
                holder.bubbleHelper.bindDeliveryStatus(
                    item, item.messageStatus, binding.messageDeliveryStatusView, holder.onRetryButtonClick
                )
                // Only Uploading gets the overlay, while the file and video branches also react to
                // Sending. Every other status empties the container.
                when (item.messageStatus) {
                    MessageStatus.Uploading -> {
                        val containerHelper = holder.bubbleHelper
                        val overlayHelper = holder.bubbleHelper
                        val context = holder.context
                        // Dimmed overlay with a centered progress bar over the uploading image.
                        val overlay = FrameLayout(context)
                        overlay.setBackgroundColor(
                            context.getColor(R.color.priledex_image_upload_loading_overlay)
                        )
                        // The overlay's progress bar uses imageUploadLoadingColor whatever the
                        // author.
                        val progressBar = overlayHelper.createProgressBar(
                            context, overlayHelper.colorsProvider.colors.imageUploadLoadingColor
                        )
                        overlay.addView(progressBar)
                        progressBar.updateLayoutParams<FrameLayout.LayoutParams> {
                            gravity = Gravity.CENTER
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        containerHelper.showInContainer(
                            overlay, binding.uploadingLoadingViewContainer
                        )
                    }

                    else -> binding.uploadingLoadingViewContainer.removeAllViews()
                }
            }

            is MediaTemplate -> {
                holder as VideoMessageHolder
                val binding = holder.binding
                val author = item.author
                holder.bubbleHelper.setupRoot(binding.root)
                // Both media views are hidden first and at most one is shown again. Content that
                // is neither ImageContent nor VideoContent therefore leaves the media area empty.
                binding.imageWithLoadingView.isVisible = false
                binding.videoThumbnailView.isVisible = false
                val media = item.content
                val dimensions = item.aspect
                if (media is ImageContent) {
                    val imageView = binding.imageWithLoadingView
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    // The URL is read when the image is tapped, and the item and that URL go to
                    // the image callback.
                    imageView.setOnClickListener { holder.onImageClick(item, item.content.url()) }
                    val backgroundProvider = holder.colorsProvider
                    imageView.setBackgroundColor(
                        if (author == User2) {
                            backgroundProvider.colors.userImageBackgroundColor
                        } else {
                            backgroundProvider.colors.otherImageBackgroundColor
                        }
                    )
                    val tintProvider = holder.colorsProvider
                    imageView.setLoadingViewColorTint(
                        if (author == User2) {
                            tintProvider.colors.userImageLoadingTint
                        } else {
                            tintProvider.colors.otherImageLoadingTint
                        }
                    )
                    // Image and video content are sized from item.aspect relative to the
                    // bubble content layout.
                    imageView.setDimensionRatio(dimensions, binding.bubbleContentConstraintLayout)
                    imageView.loadImage(item.content.url())
                    imageView.isVisible = true
                } else if (media is VideoContent) {
                    val videoView = binding.videoThumbnailView
                    // The play action passes the item and its content URL to the video callback.
                    // Nothing is loaded into the thumbnail view in this branch.
                    videoView.onPlayVideoAction = { holder.onPlayVideoButtonClick(item, item.content.url()) }
                    videoView.setDimensionRatio(dimensions, binding.bubbleContentConstraintLayout)
                    videoView.isVisible = true
                }
                // Action buttons follow the same rule as in the action-buttons branch: show and
                // rewire when there are buttons, otherwise hide and reset.
                val noActionButtons = item.buttons.isEmpty()
                val actionButtonsView = binding.actionButtonsContainerView
                actionButtonsView.isVisible = !noActionButtons
                if (!noActionButtons) {
                    actionButtonsView.setButtons(item.buttons, false)
                    actionButtonsView.onActionButtonClick = { holder.onActionButtonClick(item, it) }
                } else {
                    actionButtonsView.resetButtons()
                }
                holder.bubbleHelper.styleBubble(binding.messageBubble, author, item.groupPosition)
                val colorType = holder.colorsProvider.bubbleColorType(author)
                binding.messageBubble.backgroundColorType = colorType
            }

            is QuickButtonsMessage -> {
                holder as QuickButtonsTemplateHolder
                val binding = holder.binding
                val author = item.author
                val recyclerView = binding.recyclerView
                val messageBubble = binding.textMessageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.bindDateTime(
                    author, item.timestampMillis, binding.root, binding.dateTimeTextView, item.showDetails
                )
                messageBubble.setOnClickListener { holder.messageBubbleClicked(item) }
                val textColor = holder.colorsProvider.textColor(author)
                val provider = holder.colorsProvider
                val linkColor = if (author == User2) {
                    provider.colors.userMessageLinkColor
                } else {
                    provider.colors.otherMessageLinkColor
                }
                messageBubble.messageTextColor = textColor
                messageBubble.message = item.message
                messageBubble.setLinksTextColor(linkColor)
                // The inner list's adapter and layout manager are looked up with safe casts. If
                // either is missing or of another class, the step below that uses it is skipped.
                val quickButtonsAdapter = recyclerView.adapter as? QuickButtonAdapter
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // Active items replace the adapter's buttons wholesale, refresh it with
                // notifyDataSetChanged and point its click lambda at this item. Inactive items
                // only hide the button list, leaving the adapter's earlier contents in place.
                if (item.isActive) {
                    if (quickButtonsAdapter != null) {
                        quickButtonsAdapter.quickButtons.clear()
                        quickButtonsAdapter.quickButtons.addAll(item.buttons)
                        quickButtonsAdapter.notifyDataSetChanged()
                    }
                    if (quickButtonsAdapter != null) {
                        quickButtonsAdapter.onClick = { holder.onQuickButtonClick(item, it) }
                    }
                    recyclerView.isVisible = true
                } else {
                    recyclerView.isVisible = false
                }
                // Scrolls the button row back to its first button on every bind, active or not.
                layoutManager?.scrollToPositionWithOffset(0, 0)
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
            }

            is TextChatMessage -> {
                // Text rows combine date and time, author alignment, bubble styling, text and link
                // colors, and delivery status with retry.
                holder as TextRetryHolder
                val binding = holder.binding
                val author = item.author
                val messageBubble = binding.textMessageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.bindDateTime(
                    item.author, item.timestampMillis, binding.root, binding.dateTimeTextView, item.showDetails
                )
                holder.bubbleHelper.alignBubble(author, binding.root, messageBubble)
                messageBubble.setOnClickListener { holder.messageBubbleClicked(item) }
                holder.bubbleHelper.styleBubble(messageBubble, author, item.groupPosition)
                messageBubble.backgroundColorType = holder.colorsProvider.bubbleColorType(author)
                val textColor = holder.colorsProvider.textColor(author)
                val provider = holder.colorsProvider
                val linkColor = if (author == User2) {
                    provider.colors.userMessageLinkColor
                } else {
                    provider.colors.otherMessageLinkColor
                }
                messageBubble.messageTextColor = textColor
                messageBubble.message = item.text
                messageBubble.setLinksTextColor(linkColor)
                holder.bubbleHelper.bindDeliveryStatus(
                    item, item.messageStatus, binding.messageDeliveryStatusView, holder.onRetryButtonClick
                )
            }

            is TypingIndicator -> {
                // Typing rows show only a styled bubble; no text, date or status is bound.
                holder as TypingOnHolder
                val binding = holder.binding
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.styleBubble(
                    binding.messageBubbleView, item.author, item.groupPosition
                )
                val colorType = holder.colorsProvider.bubbleColorType(item.author)
                binding.messageBubbleView.backgroundColorType = colorType
            }

            is VideoFileMessage -> {
                holder as VideoFileItemViewHolder
                val binding = holder.binding
                val messageBubble = binding.messageBubbleView
                holder.bubbleHelper.setupRoot(binding.root)
                holder.bubbleHelper.alignBubble(item.author, binding.root, messageBubble)
                // The bubble uses the fixed MediaAspect.OTHER ratio, not a ratio taken from the
                // item.
                messageBubble.setDimensionRatio(MediaAspect.OTHER, binding.root)
                holder.bubbleHelper.styleBubble(messageBubble, item.author, item.groupPosition)
                messageBubble.backgroundColorType = (
                    holder.colorsProvider.bubbleColorType(item.author)
                )
                val videoUrl = item.fileUrl
                // Without a URL the play action becomes a no-op and the thumbnail is hidden, so a
                // recycled view cannot start an earlier item's video.
                if (videoUrl != null) {
                    val videoView = binding.videoThumbnailView
                    videoView.onPlayVideoAction = { holder.onPlayVideoButtonClick(item, videoUrl) }
                    videoView.setVisibleAnimated(true)
                } else {
                    val videoView = binding.videoThumbnailView
                    videoView.onPlayVideoAction = {}
                    videoView.setVisibleAnimated(false)
                }
                holder.bubbleHelper.bindDeliveryStatus(
                    item, item.messageStatus, binding.messageDeliveryStatusView, holder.onRetryButtonClick
                )
                when (item.messageStatus) {
                    MessageStatus.Sending, MessageStatus.Uploading -> {
                        // Sending and Uploading show a progress bar in videoUploadLoadingColor for
                        // every author; other statuses empty the container.
                        val progressColor = holder.colorsProvider.colors.videoUploadLoadingColor
                        holder.bubbleHelper.showInContainer(
                            holder.bubbleHelper.createProgressBar(holder.context, progressColor),
                            binding.uploadingLoadingViewContainer
                        )
                    }

                    else -> binding.uploadingLoadingViewContainer.removeAllViews()
                }
            }

            is SectionHeader -> {
                holder as SectionHeaderHolder
                val binding = holder.binding
                val author = item.messageAuthor
                val showDateTime = item.shouldShowTimeStamp
                // Start and end margins both take the bubble helper's horizontalMargin.
                binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val horizontalMargin = holder.bubbleHelper.horizontalMargin
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }
                // No timestamp and no author gives 8 dp top and 0 bottom padding; any other case
                // gives 10 dp top and 6 dp bottom. For example, a header with an author but no
                // timestamp gets 10 dp and 6 dp.
                val (paddingTop, paddingBottom) = if (!showDateTime && author == null) {
                    Pair(8.dpToPx, 0)
                } else {
                    Pair(10.dpToPx, 6.dpToPx)
                }
                binding.root.setPadding(0, paddingTop, 0, paddingBottom)
                // Only a header with an author supplies a name and avatar. No author hides the author row and
                // clears the name text.
                val (authorName, avatarUrl, showAuthor) = when (author) {
                    null -> Triple(null, null, false)
                    else -> Triple(author.name, author.imageUrl, true)
                }
                binding.authorLinearLayout.visibility = if (showAuthor) View.VISIBLE else View.GONE
                val nameTextView = binding.nameTextView
                nameTextView.text = authorName
                nameTextView.setTextColor(holder.colorsProvider.colors.authorNameTextColor)
                val avatarView = binding.imageView
                // The avatar shows only for a non-blank URL. The author row's visibility is set
                // separately, so an author with a blank image URL shows a name without an avatar.
                avatarView.visibility =
                    if (!avatarUrl.isNullOrBlank()) View.VISIBLE else View.GONE
                // Coil loads avatarUrl into the avatar view with a circle crop. The request is
                // built and enqueued on every bind, whatever avatarUrl holds.
                val imageLoader = Coil.imageLoader(avatarView.context)
                val requestBuilder = ImageRequest.Builder(avatarView.context)
                requestBuilder.data(avatarUrl)
                requestBuilder.target(ImageViewTarget(avatarView))
                requestBuilder.transformations(CircleCropTransformation())
                imageLoader.enqueue(requestBuilder.build())
                val dateTimeTextView = binding.dateTimeTextView
                // The date text is still formatted and set when the view is hidden.
                dateTimeTextView.visibility = if (showDateTime) View.VISIBLE else View.GONE
                val timestamp = item.time
                val now = System.currentTimeMillis()
                // The Calendar turns the millisecond timestamp into the Date that the chosen
                // format receives. Timestamps from an earlier day use dateTimeFormat.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                // Same-day timestamps show the time only.
                val formattedDateTime = (
                    if (DateFormats.isSameDay(timestamp, now)) {
                        DateFormats.timeFormat
                    } else {
                        DateFormats.dateTimeFormat
                    }
                    ).format(calendar.time)
                dateTimeTextView.text = formattedDateTime
                dateTimeTextView.setTextColor(holder.colorsProvider.colors.headerDateTextColor)
            }
        }
    }
}
