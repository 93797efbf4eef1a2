package app.di

import app.apollo.ApolloRequestFactory
import app.network.WebSocketConnectionStatusChecker
// joined with issue: chat SDK views: import com.google.android.gms.internal.measurement.e4_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
// joined with issue: chat SDK views: import local.ColorsConfigurationLocalDataSource
import messages.MessageRepository
// joined with issue: chat SDK views: import pl.pridaria.app.R
// joined with issue: chat SDK views: import platform.AppContext
// joined with issue: chat SDK views: import repository.ColorsProvider
// joined with issue: chat SDK views: import style.Gradient
// joined with issue: chat SDK views: import style.SolidColor
// joined with issue: chat SDK views: import app.session.DownloadTracker
import app.session.SubscriptionManager
import app.session.UserStatusManager
// joined with issue: chat SDK views: import theme.Colors
import app.conversation.ApolloSessionDependencies
// joined with issue: chat with support: import app.conversation.ConversationArchiver
import app.conversation.ConversationDeleter
import app.conversation.ConversationRenamer
import app.conversation.FileCacheWrapper
import app.conversation.FileExportWrapper
import app.conversation.FileImportWrapper
import app.conversation.FileStorageWrapper
import app.conversation.FileSyncWrapper
// joined with issue: chat with support: import app.conversation.FileUploadConfigHolder
import app.conversation.ConversationDependencies
import app.conversation.InternetStatusHolder
import app.conversation.WidgetConfigHolder
import app.conversation.PermissionsCheckerHolder
// joined with issue: chat with support: import app.conversation.SendFileUseCase
import app.conversation.ConversationStarter
// joined with issue: chat SDK views: import usecase.SettingsHolder
// joined with issue: chat with support: import app.conversation.StringsConfigHolder
import app.conversation.SubscriptionHolder
import app.conversation.WebSocketStatusHolder

/**
 * Deferred constructor for one dependency, chosen by index. Each instance is bound to a single
 * index, and every call to invoke builds a new object from the container's current members. Any
 * index outside 0..28 falls through to the else branch and builds a
 * WebSocketConnectionStatusChecker, so a wrong index does not throw.
 */
class LazyServiceFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Builds the dependency for this index. Reading a container member or getter here may resolve
     * that member first, so the order of the reads inside a branch is the order in which those
     * members are resolved.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> ConversationDependencies(container.sessionDataProvider, container.getConversationRepository(), container.getDispatchersProvider())
            1 -> {
                // The configuration factory is resolved, but the builder takes no arguments
                container.configurationFactory
                ApolloRequestFactory()
            }
            2 -> MessageRepository(container.getDispatchersProvider())
            3 -> FileCacheWrapper(container.getFileHelper())
            4 -> FileImportWrapper(container.getFileHelper())
            5 -> SubscriptionHolder(container.subscriptionManager)
            6 -> PermissionsCheckerHolder(container.permissionsChecker)
            7 -> FileStorageWrapper(container.getFileHelper())
            // Builds a client with both 60-second settings that retries on connection failure.
            // The request interceptor is added before the request factory, and that order is kept
            // as written.
            8 -> {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                builder.addInterceptor(container.requestInterceptor)
                builder.addInterceptor(container.apolloRequestFactory)
                // The builder is handed over only after it is fully configured. Any later change
                // to the builder is not part of this call.
                builder.build()
            }
            9 -> WebSocketStatusHolder(container.webSocketConnectionStatusChecker)
            10 -> FileSyncWrapper(container.getFileHelper())
            11 -> FileExportWrapper(container.getFileHelper())
            12 -> {
                val sessionDataProvider = container.sessionDataProvider
                val conversationRepository = container.getConversationRepository()
                val internetConnectionStatusChecker = container.internetConnectionStatusChecker
                // The local names only fix the order in which the session provider, repository and
                // checker are resolved. The constructor gets them in a different order from that.
                SubscriptionManager(
                    conversationRepository,
                    internetConnectionStatusChecker,
                    container.getDispatchersProvider(),
                    sessionDataProvider,
                )
            }
            13 -> InternetStatusHolder(container.internetConnectionStatusChecker)
            // joined with issue: chat with support: 14 -> FileUploadConfigHolder(container.layoutConfigurationRepository)
            15 -> ConversationDeleter(container.sessionDataProvider, container.getConversationRepository())
            // joined with issue: chat SDK views: 16 -> DownloadTracker(
                // joined with issue: chat SDK views: container.getContext(),
                // joined with issue: chat SDK views: container.permissionsChecker,
                // joined with issue: chat SDK views: container.getStringsProvider(),
                // joined with issue: chat SDK views: container.internetConnectionStatusChecker,
                // joined with issue: chat SDK views: container.getDispatchersProvider(),
            // joined with issue: chat SDK views: )
            17 -> ApolloSessionDependencies(
                container.subscriptionManager,
                container.authenticatedApolloClientProvider,
                container.notAuthenticatedApolloClientProvider,
                container.sessionDataProvider,
                container.setReferralActionHelper,
            )
            // joined with issue: chat with support: 18 -> StringsConfigHolder(container.stringsConfigurationRepository)
            // joined with issue: chat with support: 19 -> ConversationArchiver(container.sessionDataProvider, container.getConversationRepository())
            // Fills a new local colors source from resources through the configuration factory's
            // context. It does not use the container's colorsConfigurationLocalDataSource, so this
            // gives a separate object from the one index 23 wraps.
            // joined with issue: chat SDK views: 20 -> {
                // joined with issue: chat SDK views: val configurationFactory = container.configurationFactory
                // joined with issue: chat SDK views: val dataSource = ColorsConfigurationLocalDataSource()
                // joined with issue: chat SDK views: val resourcesProvider = configurationFactory.resourcesProvider
                // joined with issue: chat SDK views: // The first two colors go through e4_2.c while the rest use context.getColor. Both
                // joined with issue: chat SDK views: // read from the same context object.
                // joined with issue: chat SDK views: val validationErrorColor = e4_2.c(resourcesProvider.context, R.color.priledex_validation_error)
                // joined with issue: chat SDK views: val context = resourcesProvider.context
                // joined with issue: chat SDK views: val greyTertiaryColor = e4_2.c(context, R.color.priledex_grey_tertiary)
                // joined with issue: chat SDK views: // Colors takes its arguments by position, and several resources repeat, for
                // joined with issue: chat SDK views: // example grey_tertiary twice in a row. Moving or merging an argument changes
                // joined with issue: chat SDK views: // which color slot gets which value.
                // joined with issue: chat SDK views: dataSource.colors = Colors(
                    // joined with issue: chat SDK views: validationErrorColor,
                    // joined with issue: chat SDK views: greyTertiaryColor,
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_chat_gradient_start),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_white),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_bubble),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_bubble),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_bubble),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_white),
                    // joined with issue: chat SDK views: SolidColor(context.getColor(R.color.priledex_grey_bubble)),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_secondary),
                    // joined with issue: chat SDK views: Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_validation_success),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_secondary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_secondary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_bubble),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_links),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_background),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_divider_regular),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_chat_gradient_start),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_quick_button_background),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_quick_button_background),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_quick_button_text),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_quick_button_stroke),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_quick_button_background),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_buttons_enabled),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_buttons_pressed),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_action_button_text),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_white),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_validation_error),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_white),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_validation_success),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_logo_button_background),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_logo_button_background_pressed),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_logo_button_pressed_stroke),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_buttons_enabled),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_buttons_pressed),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_primary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_tertiary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_transparent),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_announcement_stroke),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_secondary),
                    // joined with issue: chat SDK views: context.getColor(R.color.priledex_grey_secondary),
                // joined with issue: chat SDK views: )
                // joined with issue: chat SDK views: dataSource
            // joined with issue: chat SDK views: }
            // joined with issue: chat SDK views: 21 -> SettingsHolder(container.settingsRepository)
            // joined with issue: chat with support: 22 -> SendFileUseCase(container.getConversationRepository(), container.sessionDataProvider, container.getFileHelper())
            // Wraps the container's own colors source, not the new one built in branch 20.
            // joined with issue: chat SDK views: 23 -> ColorsProvider(container.colorsConfigurationLocalDataSource)
            24 -> WidgetConfigHolder(container.conversationHistoryRepository)
            25 -> {
                val sessionDataProvider = container.sessionDataProvider
                val conversationRepository = container.getConversationRepository()
                ConversationStarter(container.configurationRepository, sessionDataProvider, conversationRepository)
            }
            26 -> {
                val dispatchersProvider = container.getDispatchersProvider()
                val conversationRepository = container.getConversationRepository()
                UserStatusManager(container.sessionDataProvider, conversationRepository, dispatchersProvider)
            }
            // Only the container's apolloBuilder is passed here. This branch builds no client
            // itself.
            // joined with issue: chat SDK views: 27 -> AppContext(container.apolloBuilder)
            28 -> {
                val conversationRepository = container.getConversationRepository()
                ConversationRenamer(container.sessionDataProvider, conversationRepository)
            }
            else -> WebSocketConnectionStatusChecker(container.authenticatedApolloClientProvider)
        }
    }
}
