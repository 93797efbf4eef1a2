/*
 * Stand-in for the chat vendor's server (the chat host the app names), for runs and tests only. The
 * real server can't be had; this one answers the GraphQL operations the chat SDK sends over HTTP
 * (sign-up, sign-in, messages, send text/button/file, referral, metadata, active/inactive,
 * delivered/read, message preview) and the newMessage subscription over a WebSocket in the
 * protocol of Apollo's WebSocketNetworkTransport ("graphql-ws": connection_init/ack, start, data,
 * stop). It keeps users, conversations and their messages in memory, signs in a JWT only when its
 * RS256 signature checks against the public half of the key the app signs with
 * (src/main/assets/priledex.key), and lets a run post an agent's message as an agent's console would
 * (postAgentMessage), which goes to the conversation's subscribers. The file upload (REST, multipart,
 * POST .../rest/instances/{instanceId}/conversations/{conversationId}/files) keeps the file and answers
 * its id ({"fileId": ...}), which sendFile then names. An agent's file (postAgentFile) is kept alike and
 * posted as a file message; each kept file is served at its message's URL (GET /files/{fileId}[/{name}]).
 *
 * In a test: ChatStandIn().use { it.start(); System.setProperty("pridaria.chatUrl", it.url) ... }.
 */
package stubs.chat

import com.squareup.moshi.Moshi
import java.io.Closeable
import java.io.File
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class ChatStandIn(keyFile: File = File("src/main/assets/priledex.key")) : Closeable {

    class Author(val userId: String, val firstName: String?)
    class Message(val id: String, val time: Long, val author: Author, val payload: Map<String, Any?>, var status: String)
    class Conversation(val id: String) {
        val messages = CopyOnWriteArrayList<Message>()
        val referrals = CopyOnWriteArrayList<String>()
        var metadata: Map<String, Any?> = emptyMap()
        var active: Boolean? = null
        var preview: String? = null
    }
    class StoredFile(val id: String, val conversationId: String, val disposition: String?, val bytes: ByteArray)
    class Subscriber(val socket: WebSocket, val id: String, val conversationId: String, val legacy: Boolean)

    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val publicKey = (KeyFactory.getInstance("RSA").generatePrivate(
        PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(keyFile.readText().trim()))
    ) as RSAPrivateCrtKey).let { KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(it.modulus, it.publicExponent)) }
    private val passwords = mutableMapOf<String, String>()
    /** The open newMessage subscriptions. */
    val subscribers = CopyOnWriteArrayList<Subscriber>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    val conversations = java.util.concurrent.ConcurrentHashMap<String, Conversation>()
    /** The uploaded files by id. */
    val files = java.util.concurrent.ConcurrentHashMap<String, StoredFile>()
    /** The names of the operations received, in order. */
    val operations = CopyOnWriteArrayList<String>()
    /** The session tokens handed out, with the user each belongs to. */
    val sessions = java.util.concurrent.ConcurrentHashMap<String, String>()
    private var clock = 1_700_000_000_000L

    val url: String get() = server.url("/graphql").toString()

    fun start(): ChatStandIn = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.getHeader("Upgrade").equals("websocket", true)) {
                    MockResponse().withWebSocketUpgrade(Socket())
                        .setHeader("Sec-WebSocket-Protocol", request.getHeader("Sec-WebSocket-Protocol") ?: "graphql-ws")
                } else if (request.method == "GET" && request.path.orEmpty().startsWith("/files/")) {
                    files[request.path!!.removePrefix("/files/").substringBefore('/')]
                        ?.let { MockResponse().setBody(okio.Buffer().write(it.bytes)) } ?: MockResponse().setResponseCode(404)
                } else if (request.path.orEmpty().contains("/rest/instances/")) {
                    upload(request)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val body = json.fromJson(request.body.readUtf8()) as Map<String, Any?>
                    operations += body["operationName"] as String
                    answer(body["operationName"] as String, (body["variables"] as Map<String, Any?>?).orEmpty())
                }
        }
        server.start()
    }

    override fun close() {
        // Open WebSockets would hold the server's shutdown past its wait.
        sockets.forEach { it.close(1001, "stand-in closing") }
        server.shutdown()
    }

    fun conversation(id: String): Conversation = conversations.getOrPut(id) { Conversation(id) }

    /** Posts a message from an agent to the conversation, as the agent's console would, and sends it to its subscribers. */
    fun postAgentMessage(conversationId: String, text: String, agent: Author = Author("agent-1", "Ada")): Message =
        add(conversationId, agent, linkedMapOf("__typename" to "Text", "value" to text))

    /** Posts an agent's message with quick replies (id to caption), as the agent's console would. */
    fun postAgentQuickButtons(conversationId: String, text: String, buttons: Map<String, String>, agent: Author = Author("agent-1", "Ada")): Message =
        add(conversationId, agent, linkedMapOf("__typename" to "QuickButtonsTemplate", "message" to text,
            "buttons" to buttons.map { (id, caption) -> linkedMapOf("caption" to caption, "buttonId" to id) }))

    /** Posts an agent's file (kept like an upload, served at its URL under its name), as the agent's console would. */
    fun postAgentFile(conversationId: String, fileName: String, bytes: ByteArray, fileType: String = "OTHER", agent: Author = Author("agent-1", "Ada")): Message {
        val file = StoredFile("file-${UUID.randomUUID()}", conversationId, "attachment; filename=\"$fileName\"", bytes)
        files[file.id] = file
        return add(conversationId, agent, linkedMapOf("__typename" to "File", "fileId" to file.id,
            "url" to server.url("/files/${file.id}/$fileName").toString(), "fileType" to fileType, "dimensions" to null))
    }

    @Synchronized
    private fun add(conversationId: String, author: Author, payload: Map<String, Any?>): Message {
        val message = Message("m${++clock}", clock, author, payload, "SENT")
        conversation(conversationId).messages += message
        subscribers.filter { it.conversationId == conversationId }.forEach { s ->
            val frame = mapOf("id" to s.id, "type" to if (s.legacy) "data" else "next",
                "payload" to mapOf("data" to mapOf("newMessage" to write(message))))
            s.socket.send(json.toJson(frame))
        }
        return message
    }

    private fun ok(data: Map<String, Any?>) = MockResponse().setBody(json.toJson(mapOf("data" to data)))

    private fun refused(reason: String) =
        MockResponse().setResponseCode(401).setBody(json.toJson(mapOf("errors" to listOf(mapOf("message" to reason)))))

    /** The conversation's owner: sign-in makes the user's conversation under the user's own id. */
    private fun owner(conversationId: String) = Author(conversationId, conversation(conversationId).metadata["firstName"] as String?)

    private fun answer(operation: String, v: Map<String, Any?>): MockResponse {
        val conversationId = v["conversationId"] as String?
        return when (operation) {
            "SignUp" -> {
                val userId = "user-${UUID.randomUUID()}"
                val password = UUID.randomUUID().toString()
                passwords[userId] = password
                ok(mapOf("signup" to linkedMapOf("userId" to userId, "password" to password)))
            }
            "SignIn" -> {
                val authorId = v["authorId"] as String
                val signedIn = when (v["authType"]) {
                    "Jwt" -> jwtSubject(v["authToken"] as String?) == authorId
                    else -> passwords[authorId] != null && passwords[authorId] == v["password"]
                }
                if (!signedIn) refused("sign-in refused") else {
                    val token = UUID.randomUUID().toString()
                    sessions[token] = authorId
                    conversation(authorId)
                    ok(mapOf("signin" to linkedMapOf("result" to mapOf("token" to token), "errors" to null)))
                }
            }
            "Messages" -> {
                // Newest first, a page of entriesPerPage from offset; next is the offset of the following page.
                val all = conversation(conversationId!!).messages.sortedByDescending { it.time }
                val offset = (v["offset"] as Number).toInt()
                val page = all.drop(offset).take((v["entriesPerPage"] as Number).toInt())
                val next = if (offset + page.size < all.size) (offset + page.size).toLong() else null
                ok(mapOf("messages" to linkedMapOf("next" to next, "edges" to page.map { mapOf("node" to write(it)) })))
            }
            "SendText" -> ok(mapOf("sendText" to write(add(conversationId!!, owner(conversationId), linkedMapOf("__typename" to "Text", "value" to v["text"])))))
            "SendButton" -> ok(mapOf("sendButton" to write(add(conversationId!!, owner(conversationId), linkedMapOf("__typename" to "Button", "buttonId" to v["buttonId"])))))
            "sendFile" -> ok(mapOf("sendFile" to write(add(conversationId!!, owner(conversationId),
                linkedMapOf("__typename" to "File", "fileId" to v["fileId"], "url" to server.url("/files/${v["fileId"]}").toString(), "fileType" to "OTHER", "dimensions" to null)))))
            "SendReferral" -> {
                conversation(conversationId!!).referrals += v["referralId"] as String
                ok(mapOf("sendReferral" to write(postAgentMessage(conversationId, "How can we help?"))))
            }
            "metadata" -> {
                conversation(conversationId!!).metadata = v - "conversationId"
                ok(mapOf("metadata" to linkedMapOf("__typename" to "MetadataResult", "errors" to null)))
            }
            "active", "Inactive" -> {
                conversation(conversationId!!).active = operation == "active"
                ok(mapOf(operation.lowercase() to mapOf("errors" to null)))
            }
            "delivered", "read" -> {
                // Marks the agents' messages up to the given time as delivered to (or read by) the user.
                val status = if (operation == "read") "READ" else "DELIVERED"
                conversation(conversationId!!).messages
                    .filter { it.author.userId != conversationId && it.time <= (v["time"] as Number).toLong() && it.status != "READ" }
                    .forEach { it.status = status }
                ok(mapOf(operation to "OK"))
            }
            "UpdateMessagePreview" -> {
                conversation(conversationId!!).preview = v["previewText"] as String
                ok(mapOf("updateMessagePreview" to "OK"))
            }
            else -> MockResponse().setBody(json.toJson(mapOf("errors" to listOf(mapOf("message" to "unknown operation $operation")))))
        }
    }

    /** Keeps the multipart request's first part as the conversation's file and answers its id. */
    private fun upload(request: RecordedRequest): MockResponse {
        val conversationId = request.path!!.substringAfter("/conversations/").substringBefore("/files")
        val boundary = request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        val part = MultipartReader(request.body, boundary).nextPart() ?: return MockResponse().setResponseCode(400)
        val file = StoredFile("file-${UUID.randomUUID()}", conversationId, part.headers["Content-Disposition"], part.body.readByteArray())
        files[file.id] = file
        return MockResponse().setBody(json.toJson(mapOf("fileId" to file.id)))
    }

    /** The JWT's subject when its RS256 signature checks against the app's key, else null. */
    private fun jwtSubject(token: String?): String? {
        // Only the signature and sub are read. The header's alg and claims such as exp go
        // unchecked, whereas a JWT past its exp must be refused.
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        val verifier = Signature.getInstance("SHA256withRSA")
        verifier.initVerify(publicKey)
        verifier.update("${parts[0]}.${parts[1]}".toByteArray())
        if (!verifier.verify(Base64.getUrlDecoder().decode(parts[2]))) return null
        @Suppress("UNCHECKED_CAST")
        return (json.fromJson(String(Base64.getUrlDecoder().decode(parts[1]))) as Map<String, Any?>)["sub"] as String?
    }

    /** A message in the fields and order of the SDK's Message fragment. */
    private fun write(m: Message): Map<String, Any?> = linkedMapOf(
        "__typename" to "Message", "id" to m.id, "time" to m.time,
        "author" to linkedMapOf("__typename" to "Author", "appId" to "app", "userId" to m.author.userId,
            "metadata" to linkedMapOf("instanceId" to "instance", "appId" to "app", "userId" to m.author.userId,
                "firstName" to m.author.firstName, "lastName" to null, "profilePictureUrl" to null)),
        "payload" to m.payload, "status" to m.status,
    )

    private inner class Socket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            @Suppress("UNCHECKED_CAST")
            val frame = json.fromJson(text) as Map<String, Any?>
            // Other frame types go unanswered. A ping gets no pong, which the graphql-transport-ws
            // protocol requires of a server.
            when (frame["type"]) {
                "connection_init" -> webSocket.send("""{"type":"connection_ack"}""")
                "start", "subscribe" -> {
                    @Suppress("UNCHECKED_CAST")
                    val variables = ((frame["payload"] as Map<String, Any?>)["variables"] as Map<String, Any?>?).orEmpty()
                    subscribers += Subscriber(webSocket, frame["id"] as String, variables["conversationId"] as String, frame["type"] == "start")
                }
                "stop", "complete" -> subscribers.removeAll { it.socket == webSocket && it.id == frame["id"] }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscribers.removeAll { it.socket == webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscribers.removeAll { it.socket == webSocket }
        }
    }
}
