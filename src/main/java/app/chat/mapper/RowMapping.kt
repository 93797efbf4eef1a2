package app.chat.mapper

import app.chat.message.MessageAuthor
import app.chat.message.OtherUser
import app.chat.message.StringResources
import chat.model.User2
import java.util.concurrent.TimeUnit

/** Messages closer in time than this share one header time. */
private val SAME_TIME_GROUP_MILLIS = TimeUnit.MINUTES.toMillis(5)

/** The author of a message as the chat list shows it. */
internal fun StringResources.mapAuthorToUser(): User2 = when (this) {
    // The app's user maps to the single User2 object; another participant keeps their id, names
    // and image.
    MessageAuthor -> User2
    is OtherUser -> chat.model.OtherUser(id, firstName, lastName, imageUrl)
}

/** True when two timestamps are close enough for one header time to stand for both. */
internal fun formatTimestamp(firstMillis: Long, secondMillis: Long): Boolean =
    Math.abs(firstMillis - secondMillis) < SAME_TIME_GROUP_MILLIS
