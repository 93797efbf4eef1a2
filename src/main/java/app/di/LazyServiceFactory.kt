package app.di

import builder.ConfigurationBuilder
import checkers.WebSocketConnectionStatusChecker
import com.google.android.gms.internal.measurement.e4_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import net.connection.x_2
import net.connection.y_2
import local.ColorsConfigurationLocalDataSource
import messages.MessageRepository
import pl.pridaria.app.R
import platform.AppContext
import repository.ColorsProvider
import style.Gradient
import style.SolidColor
import app.session.DownloadTracker
import app.session.SubscriptionManager
import app.session.UserStatusManager
import theme.Colors
import app.conversation.ApolloSessionDependencies
import app.conversation.ConversationArchiver
import app.conversation.ConversationDeleter
import app.conversation.ConversationRenamer
import app.conversation.FileCacheWrapper
import app.conversation.FileExportWrapper
import app.conversation.FileImportWrapper
import app.conversation.FileStorageWrapper
import app.conversation.FileSyncWrapper
import app.conversation.FileUploadConfigHolder
import usecase.GetConversationHistoryUseCase
import app.conversation.InternetStatusHolder
import usecase.LoadConversationHistoryUseCase
import app.conversation.PermissionsCheckerHolder
import app.conversation.SendFileUseCase
import usecase.SendReferralUseCase
import usecase.SettingsHolder
import app.conversation.StringsConfigHolder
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
            0 -> GetConversationHistoryUseCase(container.sessionDataProvider, container.getConversationRepository(), container.getDispatchersProvider())
            1 -> {
                // The configuration factory is resolved, but the builder takes no arguments
                container.configurationFactory
                ConfigurationBuilder()
            }
            2 -> MessageRepository(container.getDispatchersProvider())
            3 -> FileCacheWrapper(container.getFileHelper())
            4 -> FileImportWrapper(container.getFileHelper())
            5 -> SubscriptionHolder(container.subscriptionManager)
            6 -> PermissionsCheckerHolder(container.permissionsChecker)
            7 -> FileStorageWrapper(container.getFileHelper())
            // Builds a client with both 60-second settings and an extra option set through d().
            // The request interceptor is added before the request factory, and that order is kept
            // as written.
            8 -> {
                val builder = x_2()
                builder.b(60L, TimeUnit.SECONDS)
                builder.c(60L, TimeUnit.SECONDS)
                builder.d()
                builder.a(container.requestInterceptor)
                builder.a(container.apolloRequestFactory)
                // The builder is handed over only after it is fully configured. Any later change
                // to the builder is not part of this call.
                y_2(builder)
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
            14 -> FileUploadConfigHolder(container.layoutConfigurationRepository)
            15 -> ConversationDeleter(container.sessionDataProvider, container.getConversationRepository())
            16 -> DownloadTracker(
                container.getContext(),
                container.permissionsChecker,
                container.getStringsProvider(),
                container.internetConnectionStatusChecker,
                container.getDispatchersProvider(),
            )
            17 -> ApolloSessionDependencies(
                container.subscriptionManager,
                container.authenticatedApolloClientProvider,
                container.notAuthenticatedApolloClientProvider,
                container.sessionDataProvider,
                container.setReferralActionHelper,
            )
            18 -> StringsConfigHolder(container.stringsConfigurationRepository)
            19 -> ConversationArchiver(container.sessionDataProvider, container.getConversationRepository())
            // Fills a new local colors source from resources through the configuration factory's
            // context. It does not use the container's colorsConfigurationLocalDataSource, so this
            // gives a separate object from the one index 23 wraps.
            20 -> {
                val configurationFactory = container.configurationFactory
                val dataSource = ColorsConfigurationLocalDataSource()
                val resourcesProvider = configurationFactory.resourcesProvider
                // The first two colors go through e4_2.c while the rest use context.getColor. Both
                // read from the same context object.
                val validationErrorColor = e4_2.c(resourcesProvider.context, R.color.priledex_validation_error)
                val context = resourcesProvider.context
                val greyTertiaryColor = e4_2.c(context, R.color.priledex_grey_tertiary)
                // Colors takes its arguments by position, and several resources repeat, for
                // example grey_tertiary twice in a row. Moving or merging an argument changes
                // which color slot gets which value.
                dataSource.colors = Colors(
                    validationErrorColor,
                    greyTertiaryColor,
                    context.getColor(R.color.priledex_chat_gradient_start),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    context.getColor(R.color.priledex_white),
                    context.getColor(R.color.priledex_grey_bubble),
                    context.getColor(R.color.priledex_grey_bubble),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_bubble),
                    context.getColor(R.color.priledex_white),
                    SolidColor(context.getColor(R.color.priledex_grey_bubble)),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_secondary),
                    Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    context.getColor(R.color.priledex_validation_success),
                    context.getColor(R.color.priledex_grey_secondary),
                    context.getColor(R.color.priledex_grey_secondary),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_bubble),
                    context.getColor(R.color.priledex_links),
                    context.getColor(R.color.priledex_background),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    Gradient(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    context.getColor(R.color.priledex_divider_regular),
                    context.getColor(R.color.priledex_chat_gradient_start),
                    context.getColor(R.color.priledex_quick_button_background),
                    context.getColor(R.color.priledex_quick_button_background),
                    context.getColor(R.color.priledex_quick_button_text),
                    context.getColor(R.color.priledex_quick_button_stroke),
                    context.getColor(R.color.priledex_quick_button_background),
                    context.getColor(R.color.priledex_buttons_enabled),
                    context.getColor(R.color.priledex_buttons_pressed),
                    context.getColor(R.color.priledex_action_button_text),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_white),
                    context.getColor(R.color.priledex_validation_error),
                    context.getColor(R.color.priledex_white),
                    context.getColor(R.color.priledex_validation_success),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    context.getColor(R.color.priledex_logo_button_background),
                    context.getColor(R.color.priledex_logo_button_background_pressed),
                    context.getColor(R.color.priledex_logo_button_pressed_stroke),
                    context.getColor(R.color.priledex_buttons_enabled),
                    context.getColor(R.color.priledex_buttons_pressed),
                    context.getColor(R.color.priledex_grey_primary),
                    context.getColor(R.color.priledex_grey_tertiary),
                    context.getColor(R.color.priledex_transparent),
                    context.getColor(R.color.priledex_announcement_stroke),
                    context.getColor(R.color.priledex_grey_secondary),
                    context.getColor(R.color.priledex_grey_secondary),
                )
                dataSource
            }
            21 -> SettingsHolder(container.settingsRepository)
            22 -> SendFileUseCase(container.getConversationRepository(), container.sessionDataProvider, container.getFileHelper())
            // Wraps the container's own colors source, not the new one built in branch 20.
            23 -> ColorsProvider(container.colorsConfigurationLocalDataSource)
            24 -> LoadConversationHistoryUseCase(container.conversationHistoryRepository)
            25 -> {
                val sessionDataProvider = container.sessionDataProvider
                val conversationRepository = container.getConversationRepository()
                SendReferralUseCase(container.configurationRepository, sessionDataProvider, conversationRepository)
            }
            26 -> {
                val dispatchersProvider = container.getDispatchersProvider()
                val conversationRepository = container.getConversationRepository()
                UserStatusManager(container.sessionDataProvider, conversationRepository, dispatchersProvider)
            }
            // Only the container's apolloBuilder is passed here. This branch builds no client
            // itself.
            27 -> AppContext(container.apolloBuilder)
            28 -> {
                val conversationRepository = container.getConversationRepository()
                ConversationRenamer(container.sessionDataProvider, conversationRepository)
            }
            else -> WebSocketConnectionStatusChecker(container.authenticatedApolloClientProvider)
        }
    }
}
