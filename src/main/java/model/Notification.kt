/*
 * Declares the chat's notices as seven singleton objects of the sealed Notification type, each
 * fixing a NotificationSubType and an icon drawable: four are ERROR with the error icon, three
 * SUCCESS with the success icon. Being sealed, Notification lets a when expression cover every
 * notice without an else.
 */
package model

import androidx.annotation.DrawableRes
import pl.pridaria.app.R

enum class NotificationSubType { SUCCESS, ERROR }

/** A notice shown in the chat's NotificationBar, with its icon and whether it reports good or bad news. */
sealed class Notification(val notificationSubtype: NotificationSubType, @DrawableRes val iconRes: Int)

object UnableToConnect : Notification(NotificationSubType.ERROR, R.drawable.priledex_ic_notification_error)
object ServiceUpdate : Notification(NotificationSubType.ERROR, R.drawable.priledex_ic_notification_error)
object ResponseError : Notification(NotificationSubType.ERROR, R.drawable.priledex_ic_notification_error)
object NetworkError : Notification(NotificationSubType.ERROR, R.drawable.priledex_ic_notification_error)
object NewMessages : Notification(NotificationSubType.SUCCESS, R.drawable.priledex_ic_notification_success)
object ChatClosed : Notification(NotificationSubType.SUCCESS, R.drawable.priledex_ic_notification_success)
object ChatFinished : Notification(NotificationSubType.SUCCESS, R.drawable.priledex_ic_notification_success)
