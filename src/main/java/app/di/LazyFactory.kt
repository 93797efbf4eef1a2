package app.di

import app.chat.mapper.MessageRowMapper
import app.conversation.ConversationDependencies
import app.conversation.InternetStatusHolder
import app.conversation.LayoutConfigHolder
import app.conversation.MessageSender
import app.conversation.NotifyMessageDeliveredUseCase
import app.conversation.PermissionsCheckerHolder
import app.conversation.ConversationStarter
import app.conversation.FileRemovalWrapper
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
import priledex.auth.AuthenticatedApolloClientProvider
import priledex.auth.NotAuthenticatedApolloClientProvider
import providers.ResourcesProvider

/**
 * Third index-based constructor, for the providers, checkers and holders the other two factories
 * take from the container. Indices whose container field is read by no getter and names a type no
 * file holds build Unit.
 */
class LazyFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            1 -> ConfigurationFactory(container.resourcesProvider, container.settingsProvider)
            2 -> WebSocketStatusHolder(container.webSocketConnectionStatusChecker)
            3 -> ResourcesProvider(container.getContext())
            4 -> AuthenticatedApolloClientProvider(container.okHttpClient)
            5 -> MessageSender(container.sessionDataProvider, container.getConversationRepository())
            6 -> NotAuthenticatedApolloClientProvider(container.notAuthenticatedOkHttpClient)
            7 -> FileUploader(container.notAuthenticatedOkHttpClient, container.configurationLocalDataSource, container.networkUtils)
            8 -> PermissionsCheckerHolder(container.permissionsChecker)
            9 -> CredentialsHolder(container.instanceStore)
            11 -> LayoutConfigHolder(LayoutConfigurationRepository(ProducerHolder()))
            12 -> NotifyMessageDeliveredUseCase(container.sessionDataProvider, container.getConversationRepository())
            13 -> NotAuthenticatedApolloFactory(
                container.notAuthenticatedApolloClientProvider,
                container.dataCache,
                container.fileUploadConfigurationRepository,
                container.getDispatchersProvider(),
            )
            14 -> SetReferralActionHelper(
                ConversationStarter(container.configurationRepository, container.sessionDataProvider, container.getConversationRepository()),
            )
            15 -> FileRemovalWrapper(container.getFileHelper())
            16 -> ContentUriFileHandler(container.getContext())
            21 -> MessageRowMapper(container.getLayoutConfigurationUseCase)
            23 -> ConversationDependencies(container.sessionDataProvider, container.getConversationRepository(), container.getDispatchersProvider())
            25 -> WidgetConfigHolder(container.conversationHistoryRepository)
            26 -> InternetStatusHolder(container.internetConnectionStatusChecker)
            27 -> WebSocketConnectionStatusChecker(container.authenticatedApolloClientProvider)
            28 -> InternetConnectionStatusChecker(container.getContext())
            else -> Unit
        }
    }
}
