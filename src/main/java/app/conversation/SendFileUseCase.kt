/*
 * Uploads a file to the current conversation. It reads the file's MIME type on the caller's
 * context and waits for the session. It then passes the conversation, instance and user ids with
 * the file to the repository on the io dispatcher and returns whatever the upload returns.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import app.files.ContentUriFileHandler
import java.io.File
import kotlinx.coroutines.withContext

internal class SendFileUseCase(
    private val conversationRepository: ConversationRepository,
    private val sessionDataProvider: SessionManager,
    private val fileHelper: ContentUriFileHandler,
) {
    suspend fun uploadFile(file: File, fileName: String): Any? {
        val fileMimeType = fileHelper.getMimeType(file)
        val sessionData = sessionDataProvider.awaitSession()
        return withContext(conversationRepository.dispatchersProvider.io) {
            conversationRepository.uploadFile(
                sessionData.conversationId,
                sessionData.instanceId,
                file,
                fileMimeType,
                fileName,
                sessionData.userId
            )
        }
    }
}
