/*
 * Displays a single notification banner whose text, icon and color scheme depend on which
 * Notification object is passed in. The init block inflates the layout, checks that each required
 * child exists, stores the close button, icon and message text in a MultiViewHolder, and starts
 * the bar hidden. showNotification first recolors the bar through setupColors according to the
 * notification's subtype, then sets the message and icon and makes the bar visible. Hiding the bar
 * again is left to whoever handles onCloseButtonClick.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import holders.MultiViewHolder
import model.ChatClosed
import model.ChatFinished
import model.NetworkError
import model.NewMessages
import model.Notification
import model.NotificationSubType
import model.ResponseError
import model.ServiceUpdate
import model.UnableToConnect
import pl.pridaria.app.R
import providers.ColorsProvider
import providers.StringsProvider

class NotificationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs,
    0
) {

    private val colorsProvider: ColorsProvider by provider()
    private val stringsProvider: StringsProvider by provider()

    /**
     * Invoked by the close button. The bar does not hide itself, so this handler decides what
     * closing means.
     */
    var onCloseButtonClick: () -> Unit = {}
    private lateinit var binding: MultiViewHolder

    init {
        LayoutInflater.from(context).inflate(
            R.layout.priledex_view_notification_bar,
            this
        )

        // A view missing from the layout is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val closeNotificationButton = findViewById<ImageView>(R.id.closeNotificationButton)
            ?: throw missingView(R.id.closeNotificationButton)
        // The space view is only checked for presence and its reference is not kept.
        findViewById<Space>(R.id.defaultHeightSpace)
            ?: throw missingView(R.id.defaultHeightSpace)
        val notificationIconImageView = findViewById<ImageView>(R.id.notificationIconImageView)
            ?: throw missingView(R.id.notificationIconImageView)
        val notificationMessageTextView = findViewById<TextView>(R.id.notificationMessageTextView)
            ?: throw missingView(R.id.notificationMessageTextView)

        // In this class the holder's first, second and third slots are used as the close button,
        // the notification icon and the message text.
        binding = MultiViewHolder(
            this,
            closeNotificationButton,
            notificationIconImageView,
            notificationMessageTextView,
            15
        )

        // The bar stays hidden until showNotification makes it visible.
        isVisible = false

        (binding.first as ImageView).setOnClickListener {
            onCloseButtonClick()
        }
    }

    /**
     * One color drives the close icon, the notification icon and the text, and a second color
     * drives the background. Both are chosen by subtype: SUCCESS uses the success pair and ERROR
     * uses the error pair.
     */
    private fun setupColors(notificationSubType: NotificationSubType) {
        val colorForIcon = when (notificationSubType) {
            NotificationSubType.SUCCESS -> colorsProvider.colors.notificationSuccessColor
            NotificationSubType.ERROR -> colorsProvider.colors.notificationErrorColor
        }
        (binding.first as ImageView).imageTintList = ColorStateList.valueOf(colorForIcon)
        (binding.second as ImageView).imageTintList = ColorStateList.valueOf(colorForIcon)
        (binding.third as TextView).setTextColor(colorForIcon)

        val colorForBackground = when (notificationSubType) {
            NotificationSubType.SUCCESS -> colorsProvider.colors.notificationBackgroundSuccessColor
            NotificationSubType.ERROR -> colorsProvider.colors.notificationBackgroundErrorColor
        }
        setBackgroundColor(colorForBackground)
    }

    /**
     * Colors, text and icon are all set before the bar becomes visible. Calling this again while
     * the bar is shown restyles it for the new notification. For example, NetworkError shows the
     * lost-connection string with that notification's iconRes.
     */
    fun showNotification(notification: Notification) {
        setupColors(notification.notificationSubtype as NotificationSubType)
        (binding.third as TextView).text = when (notification) {
            UnableToConnect -> stringsProvider.strings.notificationUnableToConnect
            ServiceUpdate -> stringsProvider.strings.notificationServiceUpdate
            ResponseError -> stringsProvider.strings.notificationResponseError
            NetworkError -> stringsProvider.strings.notificationLostConnection
            NewMessages -> stringsProvider.strings.notificationNewMessages
            ChatClosed -> stringsProvider.strings.notificationClosedChat
            ChatFinished -> stringsProvider.strings.notificationServiceHasBeenFinished
        }
        (binding.second as ImageView).setImageResource(notification.iconRes)

        isVisible = true
    }

}
