/*
 * Builds the container's entries from a kind number, with one shared factory instance per kind
 * held as a constant in the companion. Kinds 0, 2, 5 and 6 take no arguments from elsewhere. The
 * other kinds reach back into DependencyHolder.dependencies when invoked, so they may only be
 * invoked after the container is assigned. Kind 3 assembles the chat processor from the
 * container's session provider, conversation repository, file helper, status checkers and referral
 * helper. Every invoke builds new objects; any caching is left to the container's delegates.
 */
package app.di

import app.chat2.ChatRepository
import app.conversation.SendButtonUseCase
import app.conversation.ConversationDependencies
import app.conversation.SendTextUseCase
import app.conversation.NotifyMessageReadUseCase
import app.conversation.FileCacheWrapper
import app.conversation.FileExportWrapper
import app.conversation.FileImportWrapper
import app.conversation.FileStorageWrapper
import app.conversation.FileUtilsWrapper
import app.conversation.InternetStatusHolder
import app.conversation.NotifyMessageDeliveredUseCase
import app.conversation.SendFileUseCase
import app.conversation.SubscriptionHolder
import app.conversation.WebSocketStatusHolder
import app.mapper.TemplateMapper
import app.network.PermissionsChecker
import app.resources.DependencyHolder
import app.state.LockedCache
import app.state.ValueMap
import dispatchers.DispatchersProvider
import ids.IdGenerator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import messages.MessageRepository
import network.NetworkUtils
import notifications.GlobalNotificationNotifier

/**
 * The container's entries that are built without it: each constant is one kind. Kinds that need
 * another dependency read DependencyHolder.dependencies, so they are only invoked after the
 * container is assigned. Kinds whose container field is read by no getter and names a type no
 * file holds build Unit.
 */
class ServiceFactory(@JvmField val kind: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * A new object is built on every call. The container's lazy delegates are what keep a single
     * instance.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> DispatchersProvider()
            1 -> PermissionsChecker(DependencyHolder.dependencies.getContext())
            2 -> TemplateMapper(ValueMap())
            // The chat processor over the container's message store; its use cases are built
            // here from the container's session, repository and file helper.
            3 -> DependencyHolder.dependencies.let {
                val session = it.sessionDataProvider
                val repository = it.getConversationRepository()
                val fileHelper = it.getFileHelper()
                // The arguments are positional, and several share a type family, so their order
                // must match ChatRepository's constructor exactly.
                ChatRepository(
                    it.`chatProcessorMessagesHolder$delegate`.value as MessageRepository,
                    SendTextUseCase(session, repository),
                    SubscriptionHolder(it.subscriptionManager),
                    ConversationDependencies(session, repository, it.getDispatchersProvider()),
                    SendFileUseCase(repository, session, fileHelper),
                    SendButtonUseCase(session, repository),
                    FileUtilsWrapper(fileHelper),
                    IdGenerator(),
                    FileStorageWrapper(fileHelper),
                    FileExportWrapper(fileHelper),
                    FileCacheWrapper(fileHelper),
                    FileImportWrapper(fileHelper),
                    NotifyMessageReadUseCase(session, repository),
                    NotifyMessageDeliveredUseCase(session, repository),
                    GlobalNotificationNotifier(),
                    WebSocketStatusHolder(it.webSocketConnectionStatusChecker),
                    InternetStatusHolder(it.internetConnectionStatusChecker),
                    it.getDispatchersProvider(),
                    it.setReferralActionHelper,
                )
            }
            // This builds the message store itself. It needs only the container's dispatchers
            // provider.
            4 -> MessageRepository(DependencyHolder.dependencies.getDispatchersProvider())
            5 -> LockedCache()
            6 -> NetworkUtils()
            // The only kind that uses the file helper without the rest of the chat processor.
            9 -> FileStorageWrapper(DependencyHolder.dependencies.getFileHelper())
            // Builds the same use case that kind 3 passes into the processor, but as a separate
            // instance.
            11 -> DependencyHolder.dependencies.let {
                NotifyMessageReadUseCase(it.sessionDataProvider, it.getConversationRepository())
            }
            else -> Unit
        }
    }

    /**
     * Each constant is the single factory for its kind, and its number is what invoke matches on.
     * The names do not always match the built type: PUBLIC_MODELS_MAPPER builds a TemplateMapper,
     * CONFIGURATION_REPOSITORY a LockedCache and GET_FILE_NAME_USE_CASE a FileStorageWrapper.
     * Kinds 7, 8, 10 and 12 fall to the else branch.
     */
    companion object {
        @JvmField val DISPATCHERS_PROVIDER = ServiceFactory(0)
        @JvmField val PERMISSIONS_CHECKER = ServiceFactory(1)
        @JvmField val PUBLIC_MODELS_MAPPER = ServiceFactory(2)
        @JvmField val CHAT_PROCESSOR = ServiceFactory(3)
        @JvmField val CHAT_PROCESSOR_MESSAGES_HOLDER = ServiceFactory(4)
        @JvmField val CONFIGURATION_REPOSITORY = ServiceFactory(5)
        @JvmField val NETWORK_UTILS = ServiceFactory(6)
        @JvmField val SEND_REFERRAL_USE_CASE = ServiceFactory(7)
        @JvmField val SEND_CONTEXT_USE_CASE = ServiceFactory(8)
        @JvmField val GET_FILE_NAME_USE_CASE = ServiceFactory(9)
        @JvmField val ENABLE_NOTIFICATIONS_USE_CASE = ServiceFactory(10)
        @JvmField val NOTIFY_MESSAGE_READ_USE_CASE = ServiceFactory(11)
        @JvmField val GET_DEVICE_USE_CASE = ServiceFactory(12)
    }
}
