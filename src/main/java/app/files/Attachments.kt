package app.files

import android.content.Context
import app.chat.message.ContentUri

/** The picked file as the chat's attachment. */
object Attachments {
    /** Null when the content resolver tells nothing of the uri (no name, no size): nothing to attach. */
    fun fromUri(context: Context, uri: String): ContentUri? =
        ContentUri(uri).takeIf { with(ContentUriFileHandler(context)) { it.queryContentFileInfo() } != null }
}
