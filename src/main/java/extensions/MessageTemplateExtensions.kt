package extensions

import app.chat.message.Announcement
import app.chat.message.ButtonMessage
import app.chat.message.CallButtonTemplate
import app.chat.message.CarouselTemplate
import app.chat.message.File
import app.chat.message.ImageTemplate
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.PersistentButtonsTemplate
import app.chat.message.QuickButtonsTemplate
import app.chat.message.TextMessage
import app.chat.message.TypingOn
import app.chat.message.UrlButtonTemplate
import app.chat.message.VideoTemplate

/** A copy of the message with its details shown or hidden; a typing indicator never shows details. */
fun MessageTemplate.setShowDetails(showDetails: Boolean): MessageTemplate = when (this) {
    is Announcement -> copy(showDetails = showDetails)
    is ButtonMessage -> copy(showDetails = showDetails)
    is CallButtonTemplate -> copy(showDetails = showDetails)
    is CarouselTemplate -> copy(showDetails = showDetails)
    is File -> copy(showDetails = showDetails)
    is ImageTemplate -> copy(showDetails = showDetails)
    is PersistentButtonsTemplate -> copy(showDetails = showDetails)
    is QuickButtonsTemplate -> copy(showDetails = showDetails)
    is TextMessage -> copy(showDetails = showDetails)
    is TypingOn -> this
    is UrlButtonTemplate -> copy(showDetails = showDetails)
    is VideoTemplate -> copy(showDetails = showDetails)
}

/** A copy of the message with another status. */
fun MessageTemplate.setMessageStatus(messageStatus: MessageStatus): MessageTemplate = when (this) {
    is Announcement -> copy(messageStatus = messageStatus)
    is ButtonMessage -> copy(messageStatus = messageStatus)
    is CallButtonTemplate -> copy(messageStatus = messageStatus)
    is CarouselTemplate -> copy(messageStatus = messageStatus)
    is File -> copy(messageStatus = messageStatus)
    is ImageTemplate -> copy(messageStatus = messageStatus)
    is PersistentButtonsTemplate -> copy(messageStatus = messageStatus)
    is QuickButtonsTemplate -> copy(messageStatus = messageStatus)
    is TextMessage -> copy(messageStatus = messageStatus)
    is TypingOn -> copy(messageStatus = messageStatus)
    is UrlButtonTemplate -> copy(messageStatus = messageStatus)
    is VideoTemplate -> copy(messageStatus = messageStatus)
}
