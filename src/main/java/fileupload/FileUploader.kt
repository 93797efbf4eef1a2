/*
 * Builds, without sending, a multipart POST request that uploads one file to a conversation's
 * files endpoint under an instance on the chat host. The host comes from the cached configuration.
 * The file becomes a single form part, typed by the given MIME type.
 */
package fileupload

import app.chat.message.MimeType
import app.config.MissingConfigurationException
import app.state.LockedCache
import multipart.FormParts
import network.NetworkUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FileUploader(
    val okHttpClient: OkHttpClient,
    private val configurationLocalDataSource: LockedCache,
    private val networkUtils: NetworkUtils,
) {

    @Throws(MissingConfigurationException::class)
    fun uploadFile(
        conversationUuid: String,
        instanceId: String,
        mimeType: MimeType,
        fileToUpload: File,
        file: String
    ): Request {
        // A missing configuration or a missing chat host throws MissingConfigurationException
        // before any request is built.
        val host = configurationLocalDataSource.getValue()?.chatHost ?: throw MissingConfigurationException()
        // The chat server URL setting the Apollo clients read (chatServerUrl()), when set, stands
        // for the host.
        val baseUrl = "${System.getProperty("pridaria.chatUrl") ?: "https://$host"}/rest"
        val url = "$baseUrl/instances/${instanceId}/conversations/${conversationUuid}/files"
        val mediaType = mimeType.type.toMediaType()
        val fileBody = fileToUpload.asRequestBody(mediaType)
        val attachment = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(FormParts.create(file, fileBody))
            .build()

        // Set up the request
        val builder = Request.Builder()
        builder.url(url)
        builder.method("POST", attachment)
        return builder.build()
    }

}
