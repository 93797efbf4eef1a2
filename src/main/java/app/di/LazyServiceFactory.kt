/*
 * Builds one of the app's services, holders, use cases or HTTP clients according to an integer
 * index, as a zero-argument function that the container can keep and call later. Every branch
 * reads its collaborators from the shared DependencyContainer at call time, so the container
 * properties a branch touches must be ready when invoke runs. Most branches wrap one or a few
 * container values in a constructor. Branch 20 does real assembly work, filling a colors data
 * source from Android color resources through a context. Each call constructs a new object, and
 * nothing here is cached, so repeated calls with one index give distinct instances.
 */
package app.di

import app.apollo.ApolloRequestFactory
import app.network.WebSocketConnectionStatusChecker
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import local.ColorsConfigurationLocalDataSource
import messages.MessageRepository
import pl.pridaria.app.R
// Out, in no file (entry 27): import platform.AppContext
import providers.ColorsProvider
import app.ui3.GradientColorType
import app.ui3.SolidColorType
import app.session.DownloadTracker
import app.session.SubscriptionManager
import app.session.UserStatusManager
import theme.Colors
import app.conversation.ApolloSessionDependencies
// Out (entry 19): import app.conversation.ConversationArchiver
import app.conversation.SendButtonUseCase
import app.conversation.SendTextUseCase
import app.conversation.FileCacheWrapper
import app.conversation.FileExportWrapper
import app.conversation.FileImportWrapper
import app.conversation.FileStorageWrapper
import app.conversation.FileSyncWrapper
import app.conversation.FileUploadConfigHolder
import app.coroutine.FileUploadConfigurationRepository
import app.conversation.ConversationDependencies
import app.conversation.InternetStatusHolder
import app.conversation.WidgetConfigHolder
import app.conversation.PermissionsCheckerHolder
import app.conversation.SendFileUseCase
import app.conversation.ConversationStarter
// Out, in no file (entry 21): import usecase.SettingsHolder
// Out (entry 18): import app.conversation.StringsConfigHolder
import app.conversation.SubscriptionHolder
import app.conversation.WebSocketStatusHolder

/**
 * The index is fixed at construction and selects the branch in invoke. Arity 0 on Lambda matches
 * Function0, so an instance fits any slot that takes a no-argument function returning Any.
 */
class LazyServiceFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The result is typed Any, so each caller casts to the type its index builds. Any index
        // with no matching branch, including negatives, values above 28 and the unmatched numbers
        // in between, falls to the else branch and yields a WebSocketConnectionStatusChecker.
        return when (index) {
            // The repository and the dispatchers come from getter functions, while
            // sessionDataProvider is a property. All three are read at the moment this index is
            // invoked.
            0 -> ConversationDependencies(container.sessionDataProvider, container.getConversationRepository(), container.getDispatchersProvider())
            1 -> {
                // The configuration factory is resolved, but the builder takes no arguments
                container.configurationFactory
                ApolloRequestFactory()
            }
            2 -> MessageRepository(container.getDispatchersProvider())
            // Branches 3, 4, 7, 10 and 11 each wrap a getFileHelper() result in a different
            // wrapper type, and each call asks the container for the helper again.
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
                builder.build()
            }
            // The holder wraps the container's webSocketConnectionStatusChecker property. A new
            // checker of that type is what the else branch below builds from
            // authenticatedApolloClientProvider.
            9 -> WebSocketStatusHolder(container.webSocketConnectionStatusChecker)
            10 -> FileSyncWrapper(container.getFileHelper())
            11 -> FileExportWrapper(container.getFileHelper())
            12 -> {
                val sessionDataProvider = container.sessionDataProvider
                // The collaborators are read into locals in one order but passed in another:
                // repository, internet connection checker, dispatchers, then sessionDataProvider
                // last, which is the order SubscriptionManager expects.
                val conversationRepository = container.getConversationRepository()
                val internetConnectionStatusChecker = container.internetConnectionStatusChecker
                SubscriptionManager(
                    conversationRepository,
                    internetConnectionStatusChecker,
                    container.getDispatchersProvider(),
                    sessionDataProvider,
                )
            }
            // The holder receives the same container property that branches 12 and 16 read as
            // internetConnectionStatusChecker.
            13 -> InternetStatusHolder(container.internetConnectionStatusChecker)
            // This branch does not read a repository from the container. It constructs its own
            // FileUploadConfigurationRepository with no arguments, so every holder built by this
            // index gets a separate, fresh repository.
            14 -> FileUploadConfigHolder(FileUploadConfigurationRepository())
            // The same two collaborators, in the same order, also build SendTextUseCase at index
            // 28.
            15 -> SendButtonUseCase(container.sessionDataProvider, container.getConversationRepository())
            // Two different container checkers are passed here, networkStatusChecker and
            // internetConnectionStatusChecker, so swapping them would type-check only if both
            // share a type.
            16 -> DownloadTracker(
                container.getContext(),
                container.permissionsChecker,
                container.networkStatusChecker,
                container.internetConnectionStatusChecker,
                container.getDispatchersProvider(),
            )
            // LazyNetworkFactory index 13 reads these same five properties, in this order, and
            // discards them. Here they become the constructor arguments.
            17 -> ApolloSessionDependencies(
                container.subscriptionManager,
                container.authenticatedApolloClientProvider,
                container.notAuthenticatedApolloClientProvider,
                container.sessionDataProvider,
                container.setReferralActionHelper,
            )
            // Out: its SessionHolder holds a type no file has.
            // 18 -> StringsConfigHolder(container.stringsConfigurationRepository)
            // Out: it would save a referral message locally, and the repository keeps no local messages.
            // 19 -> ConversationArchiver(container.sessionDataProvider, container.getConversationRepository())
            // Fills a new local colors source from resources through the configuration factory's
            // context: the container's colorsConfigurationLocalDataSource, which index 23 wraps.
            20 -> {
                // The factory is used only for its resourcesProvider. The returned value is the
                // new data source, not the factory. Context.getColor exists from API 23, while
                // ContextCompat.getColor resolves colors on older levels too.
                val configurationFactory = container.configurationFactory
                // The source starts empty and is returned only after its colors field is assigned,
                // so no caller receives it unfilled.
                val dataSource = ColorsConfigurationLocalDataSource()
                val resourcesProvider = configurationFactory.resourcesProvider
                // The first two colors go through ContextCompat.getColor while the rest use
                // context.getColor. Both read from the same context object.
                val validationErrorColor = ContextCompat.getColor(resourcesProvider.context, R.color.priledex_validation_error)
                val context = resourcesProvider.context
                // These two locals feed only requestStatusProcessingColor and
                // requestStatusDeliveredColor. Later grey_tertiary slots such as
                // headerDateTextColor call context.getColor again instead of reusing
                // greyTertiaryColor, so changing this local alters only the delivered status
                // color.
                val greyTertiaryColor = ContextCompat.getColor(context, R.color.priledex_grey_tertiary)
                // Several resources repeat, for example grey_tertiary twice in a row: each named
                // slot takes its own value.
                dataSource.colors = Colors(
                    requestStatusProcessingColor = validationErrorColor,
                    requestStatusDeliveredColor = greyTertiaryColor,
                    requestStatusReadColor = context.getColor(R.color.priledex_chat_gradient_start),
                    authorNameTextColor = context.getColor(R.color.priledex_grey_primary),
                    headerDateTextColor = context.getColor(R.color.priledex_grey_tertiary),
                    chatLoadingIndicatorColor = context.getColor(R.color.priledex_grey_tertiary),
                    userMessageBackground = GradientColorType(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    userMessageIconColor = context.getColor(R.color.priledex_white),
                    chipsBackgroundColor = context.getColor(R.color.priledex_grey_bubble),
                    chipsPressedBackgroundColor = context.getColor(R.color.priledex_grey_bubble),
                    playIconColor = context.getColor(R.color.priledex_grey_primary),
                    userImageBackgroundColor = context.getColor(R.color.priledex_grey_bubble),
                    userMessageLinkColor = context.getColor(R.color.priledex_white),
                    otherMessageBackground = SolidColorType(context.getColor(R.color.priledex_grey_bubble)),
                    otherMessageTextColor = context.getColor(R.color.priledex_grey_primary),
                    otherMessageDownloadColor = context.getColor(R.color.priledex_grey_secondary),
                    otherMessageFileIconColorType = GradientColorType(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    otherMessageDownloadCompletedColor = context.getColor(R.color.priledex_validation_success),
                    otherMessageLoadingColor = context.getColor(R.color.priledex_grey_secondary),
                    otherImageLoadingTint = context.getColor(R.color.priledex_grey_secondary),
                    userImageLoadingTint = context.getColor(R.color.priledex_grey_primary),
                    otherImageBackgroundColor = context.getColor(R.color.priledex_grey_bubble),
                    otherMessageLinkColor = context.getColor(R.color.priledex_links),
                    backgroundColor = context.getColor(R.color.priledex_background),
                    textColor = context.getColor(R.color.priledex_grey_primary),
                    hintColor = context.getColor(R.color.priledex_grey_tertiary),
                    secondaryMain = context.getColor(R.color.priledex_grey_tertiary),
                    sendTextFillColor = GradientColorType(context.getColor(R.color.priledex_chat_gradient_start), context.getColor(R.color.priledex_chat_gradient_end)),
                    dividerColor = context.getColor(R.color.priledex_divider_regular),
                    pickAttachmentFillColor = context.getColor(R.color.priledex_chat_gradient_start),
                    quickButtonBackground = context.getColor(R.color.priledex_quick_button_background),
                    quickButtonBackgroundPressed = context.getColor(R.color.priledex_quick_button_background),
                    quickButtonText = context.getColor(R.color.priledex_quick_button_text),
                    quickButtonBorder = context.getColor(R.color.priledex_quick_button_stroke),
                    quickButtonBorderPressed = context.getColor(R.color.priledex_quick_button_background),
                    buttonColor = context.getColor(R.color.priledex_buttons_enabled),
                    buttonPressedColor = context.getColor(R.color.priledex_buttons_pressed),
                    buttonTextColor = context.getColor(R.color.priledex_action_button_text),
                    loaderColor = context.getColor(R.color.priledex_grey_primary),
                    notificationErrorColor = context.getColor(R.color.priledex_white),
                    notificationBackgroundErrorColor = context.getColor(R.color.priledex_validation_error),
                    notificationSuccessColor = context.getColor(R.color.priledex_white),
                    notificationBackgroundSuccessColor = context.getColor(R.color.priledex_validation_success),
                    subtitleTextColor = context.getColor(R.color.priledex_grey_primary),
                    typingDotColor = context.getColor(R.color.priledex_grey_tertiary),
                    logoBackgroundColor = context.getColor(R.color.priledex_logo_button_background),
                    logoBackgroundPressedColor = context.getColor(R.color.priledex_logo_button_background_pressed),
                    logoBorderColor = context.getColor(R.color.priledex_logo_button_pressed_stroke),
                    logoLettersColor = context.getColor(R.color.priledex_buttons_enabled),
                    logoRunColor = context.getColor(R.color.priledex_buttons_pressed),
                    announcementTextColor = context.getColor(R.color.priledex_grey_primary),
                    announcementSecondaryTextColor = context.getColor(R.color.priledex_grey_tertiary),
                    announcementBackgroundColor = context.getColor(R.color.priledex_transparent),
                    announcementBorderColor = context.getColor(R.color.priledex_announcement_stroke),
                    imageUploadLoadingColor = context.getColor(R.color.priledex_grey_secondary),
                    videoUploadLoadingColor = context.getColor(R.color.priledex_grey_secondary),
                )
                // The holder is returned rather than the Colors value, and consumers read its
                // colors field, as branch 23 does with the container's source.
                dataSource
            }
            // Out: SettingsHolder and the container's settingsRepository are in no file; nothing reads the field.
            // 21 -> SettingsHolder(container.settingsRepository)
            22 -> SendFileUseCase(container.getConversationRepository(), container.sessionDataProvider, container.getFileHelper())
            // Wraps the container's own colors source, the one branch 20 built.
            23 -> ColorsProvider(container.colorsConfigurationLocalDataSource.colors)
            // This branch takes conversationHistoryRepository, a different container property from
            // the conversation repository that most other branches fetch through
            // getConversationRepository.
            24 -> WidgetConfigHolder(container.conversationHistoryRepository)
            25 -> {
                val sessionDataProvider = container.sessionDataProvider
                val conversationRepository = container.getConversationRepository()
                // configurationRepository is read inline and passed first, after the two locals
                // have been read. The locals fix the container read order, but the argument order
                // follows the ConversationStarter constructor.
                ConversationStarter(container.configurationRepository, sessionDataProvider, conversationRepository)
            }
            26 -> {
                val dispatchersProvider = container.getDispatchersProvider()
                val conversationRepository = container.getConversationRepository()
                // The dispatchers provider is read first but passed last. sessionDataProvider is
                // read only here, when the constructor arguments are evaluated left to right.
                UserStatusManager(container.sessionDataProvider, conversationRepository, dispatchersProvider)
            }
            // Only the container's apolloBuilder is passed here. This branch builds no client
            // itself.
            // Out: AppContext and the container's apolloBuilder are in no file; nothing reads the field.
            // 27 -> AppContext(container.apolloBuilder)
            28 -> {
                // The repository is fetched before sessionDataProvider is read, even though
                // sessionDataProvider is the first argument. Kotlin evaluates the call's arguments
                // only after this local is set.
                val conversationRepository = container.getConversationRepository()
                SendTextUseCase(container.sessionDataProvider, conversationRepository)
            }
            else -> WebSocketConnectionStatusChecker(container.authenticatedApolloClientProvider)
        }
    }
}
