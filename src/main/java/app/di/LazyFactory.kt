/*
 * Maps an index to a newly built object, with the DependencyContainer supplying every constructor
 * argument through its fields and getters. It is a zero-argument function, so callers keep it and
 * invoke it when they need the object. Each invoke builds a new object and caches nothing; any
 * sharing depends on how the caller holds the result. The container's getters are read at invoke
 * time, not at construction, so the container must be fully set up before any index is invoked.
 */
package app.di

import app.chat.mapper.MessageRowMapper
import app.conversation.ConversationDependencies
import app.conversation.InternetStatusHolder
import app.conversation.LayoutConfigHolder
import app.conversation.SendMetadataUseCase
import app.conversation.NotifyMessageDeliveredUseCase
import app.conversation.PermissionsCheckerHolder
import app.conversation.ConversationStarter
import app.conversation.FileRemovalWrapper
import app.conversation.SystemDownloadHolder
import app.conversation.WebSocketStatusHolder
import app.conversation.WidgetConfigHolder
import app.coroutine.CredentialsHolder
import app.coroutine.LayoutConfigurationRepository
import app.coroutine.NotAuthenticatedApolloFactory
import app.files.ContentUriFileHandler
import app.network.InternetConnectionStatusChecker
import app.network.WebSocketConnectionStatusChecker
import app.referral.SetReferralActionHelper
import app.state.ProducerHolder
import configuration.ConfigurationFactory
import fileupload.FileUploader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import pl.pridaria.app.R
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.NotAuthenticatedApolloClientProvider
import providers.ResourcesProvider
import providers.StringsProvider
import theme.Strings

/**
 * Third index-based constructor, for the providers, checkers and holders the other two factories
 * take from the container. Indices whose container field is read by no getter and names a type no
 * file holds build Unit.
 */
class LazyFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Every call walks the when again and builds new instances, so two invokes of the same index
     * never return the same object.
     */
    override fun invoke(): Any {
        return when (index) {
            // Reads resourcesProvider and settingsProvider from the container, so those two
            // entries are resolved first.
            1 -> ConfigurationFactory(container.resourcesProvider, container.settingsProvider)
            2 -> WebSocketStatusHolder(container.webSocketConnectionStatusChecker)
            3 -> ResourcesProvider(container.getContext())
            4 -> AuthenticatedApolloClientProvider(container.okHttpClient)
            5 -> SendMetadataUseCase(container.sessionDataProvider, container.getConversationRepository())
            6 -> NotAuthenticatedApolloClientProvider(container.notAuthenticatedOkHttpClient)
            7 -> FileUploader(container.notAuthenticatedOkHttpClient, container.configurationLocalDataSource, container.networkUtils)
            8 -> PermissionsCheckerHolder(container.permissionsChecker)
            9 -> CredentialsHolder(container.instanceStore)
            // Needs nothing from the container. The repository and its ProducerHolder are built
            // new for each holder, so two holders share no layout configuration state.
            11 -> LayoutConfigHolder(LayoutConfigurationRepository(ProducerHolder()))
            12 -> NotifyMessageDeliveredUseCase(container.sessionDataProvider, container.getConversationRepository())
            // The four arguments are positional; their order must match
            // NotAuthenticatedApolloFactory's constructor.
            13 -> NotAuthenticatedApolloFactory(
                container.notAuthenticatedApolloClientProvider,
                container.dataCache,
                container.fileUploadConfigurationRepository,
                container.getDispatchersProvider(),
            )
            // The ConversationStarter is built here rather than taken from the container, so every
            // helper gets its own starter over the shared session provider and conversation
            // repository.
            14 -> SetReferralActionHelper(
                ConversationStarter(container.configurationRepository, container.sessionDataProvider, container.getConversationRepository()),
            )
            15 -> FileRemovalWrapper(container.getFileHelper())
            16 -> ContentUriFileHandler(container.getContext())
            21 -> MessageRowMapper(container.getLayoutConfigurationUseCase)
            // Takes the same three arguments that ServiceFactory kind 3 passes when it builds
            // ConversationDependencies for the chat processor, but each invoke builds a separate
            // instance.
            23 -> ConversationDependencies(container.sessionDataProvider, container.getConversationRepository(), container.getDispatchersProvider())
            24 -> SystemDownloadHolder(container.systemDownloadManager)
            25 -> WidgetConfigHolder(container.conversationHistoryRepository)
            26 -> InternetStatusHolder(container.internetConnectionStatusChecker)
            27 -> WebSocketConnectionStatusChecker(container.authenticatedApolloClientProvider)
            // Sits after 27, but the when matches on equality and each index appears once, so the
            // order of the branches has no effect.
            17 -> InternetConnectionStatusChecker(container.getContext())
            // The views' texts, read from the SDK's string resources through the configuration's
            // context, as LazyServiceFactory 20 reads the palette.
            28 -> {
                // Reading configurationFactory here means that entry is resolved before any string
                // is looked up.
                val context = container.configurationFactory.resourcesProvider.context
                // The texts are copied into Strings as plain values when this index is invoked. A
                // resource or locale change after that does not reach this StringsProvider.
                StringsProvider(
                    Strings(
                        inputHint = context.getString(R.string.priledex_input_hint),
                        messageStatusDelivered = context.getString(R.string.priledex_message_status_delivered),
                        messageStatusRead = context.getString(R.string.priledex_message_status_read),
                        messageStatusProcessing = context.getString(R.string.priledex_message_status_processing),
                        messageStatusTryAgainPart = context.getString(R.string.priledex_message_status_try_again_part),
                        notificationUnableToConnect = context.getString(R.string.priledex_notification_unable_to_connect),
                        notificationServiceUpdate = context.getString(R.string.priledex_notification_service_update),
                        notificationResponseError = context.getString(R.string.priledex_notification_response_error),
                        notificationLostConnection = context.getString(R.string.priledex_notification_lost_connection),
                        notificationNewMessages = context.getString(R.string.priledex_notification_new_messages),
                        notificationClosedChat = context.getString(R.string.priledex_notification_closed_chat),
                        notificationServiceHasBeenFinished = context.getString(R.string.priledex_notification_service_has_been_finished),
                        fileNameFallback = context.getString(R.string.priledex_default_file_name_without_prefix),
                    ),
                )
            }
            else -> Unit
        }
    }
}
