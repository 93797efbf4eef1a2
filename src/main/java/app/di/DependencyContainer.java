/*
 * Creates the app's shared objects on demand and hands them out through typed getters. Each
 * instance field is a Kotlin Lazy whose initializer is a lambda over the application, a static
 * ServiceFactory constant, or a LazyFactory, LazyServiceFactory or LazyNetworkFactory given this
 * container and a number. The constructor's assignments only wrap these initializers, so an object
 * is built the first time its getter calls getValue(), and the same instance comes back on every
 * later call. Factories holding the container run only at that first call, so any getter they read
 * finds its field already assigned. Each getter casts the cached Object to its own return type,
 * which is not always the type the field's name suggests, and some pairs of getters share one
 * field. The constructor ends by passing the finished container to startSdkViewsKoin.
 */
package app.di;

import app.files.ContentUriFileHandler;

import app.apollo.ApolloRequestFactory;
import app.conversation.ApolloSessionDependencies;
import app.conversation.ClearSessionUseCase;
import app.conversation.SendMetadataUseCase;
import app.conversation.LayoutConfigHolder;
import app.conversation.FileUploadConfigHolder;
import app.conversation.PermissionsCheckerHolder;
import app.conversation.SystemDownloadHolder;
import app.coroutine.AuthenticatedApolloFactory;
import app.coroutine.ConfigurationHolder;
import app.coroutine.ConversationRepository;
import app.coroutine.CredentialsHolder;
import app.coroutine.NotAuthenticatedApolloFactory;
import app.mapper.TemplateMapper;
import app.network.InternetConnectionStatusChecker;
import app.network.PermissionsChecker;
import app.network.WebSocketConnectionStatusChecker;
import app.referral.SetReferralActionHelper;
import app.session.DownloadTracker;
import app.session.SubscriptionManager;
import app.state.InstanceStore;
import app.state.LockedCache;
import coil.ImageLoader;
import configuration.ConfigurationFactory;
import fileupload.FileUploader;
import interceptor.ApolloSessionStorage;
import network.NetworkUtils;
import okhttp3.OkHttpClient;
import priledex.auth.AuthenticatedApolloClientProvider;
import priledex.auth.NotAuthenticatedApolloClientProvider;
import priledex.auth.SessionManager;
import providers.ResourcesProvider;

import kotlin.LazyKt;

import android.content.Context;


import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.PropertyReference;

import pl.pridaria.app.PridariaApplication;

import kotlin.Lazy;

/**
 * Holds every dependency as a Lazy, read through getValue(). Adding a dependency means adding a
 * field, creating it in the constructor and giving it a slot in $$delegatedProperties.
 */
public final class DependencyContainer {
    /**
     * The delegated properties in declaration order; the getters read their Lazy fields directly.
     */
    public static final PropertyReference[] $$delegatedProperties;
    /**
     * Wraps the application given to the constructor. The value exists before the Lazy does, so
     * getValue() only hands it back. getContext casts it to Context, and a value of any other type
     * would fail with ClassCastException at that call, not here.
     */
    public final Lazy<Object> context$delegate;
    /**
     * Filled from a static ServiceFactory constant rather than from a factory given this
     * container, so its initializer gets no container reference from the constructor.
     * getDispatchersProvider reads it directly.
     */
    private final Lazy<Object> dispatchersProvider;
    /**
     * Public like the other $delegate fields, so outside code can call getValue() on it directly
     * and get the raw Object, skipping the cast that getPermissionsChecker applies.
     */
    public final Lazy<Object> permissionsChecker$delegate;
    /**
     * Read by getWebSocketConnectionStatusChecker, which casts it to
     * app.network.WebSocketConnectionStatusChecker.
     */
    private final Lazy<Object> webSocketConnectionStatusChecker;
    /**
     * Read by getConfigurationFactory, which casts it to ConfigurationFactory from the
     * configuration package.
     */
    public final Lazy<Object> configurationFactory$delegate;
    private final Lazy<Object> idGenerator;
    /**
     * Read by getColorsConfigurationLocalDataSource, which casts it to
     * local.ColorsConfigurationLocalDataSource. getSystemDownloadManager reads
     * stringsConfigurationRepository instead.
     */
    public final Lazy<Object> systemDownloadManager$delegate;
    public final Lazy<Object> chatItemsMapper$delegate;
    /**
     * Read by getFileUploadConfigurationRepository, which casts it to TemplateMapper.
     */
    public final Lazy<Object> publicModelsMapper$delegate;
    /**
     * Shared by getSettingsProvider and getInstanceStore. Both cast the one cached value to
     * InstanceStore, so both return the same instance, and whichever is called first triggers the
     * build.
     */
    public final Lazy<Object> apolloObjectsMapper$delegate;
    public final Lazy<Object> chatProcessor$delegate;
    public final Lazy<Object> chatProcessorMessagesHolder$delegate;
    private final Lazy<Object> alertDialogFactory;
    /**
     * Read by getConfigurationLocalDataSource as LockedCache. getConfigurationRepository reads
     * sendInitialReferralUseCase, not this field.
     */
    private final Lazy<Object> configurationRepository;
    /**
     * Read by getFileHelper, which casts it to ContentUriFileHandler.
     */
    private final Lazy<Object> fileHelper;
    /**
     * Read by getCredentialsRepository, which casts it to app.coroutine.CredentialsHolder.
     */
    public final Lazy<Object> colorsConfigurationRepository$delegate;
    /**
     * Read by getSystemDownloadManager, which casts it to DownloadTracker.
     */
    private final Lazy<Object> stringsConfigurationRepository;
    /**
     * Read by getSubscriptionManager, which casts it to app.session.SubscriptionManager.
     */
    public final Lazy<Object> layoutConfigurationRepository$delegate;
    public final Lazy<Object> authenticationRepository$delegate;
    public final Lazy<Object> credentialsRepository$delegate;
    private final Lazy<Object> widgetConfigRepository;
    /**
     * Shared by getApolloRequestFactory and getDataCache, which both cast it to
     * ApolloRequestFactory.
     */
    private final Lazy<Object> apolloRequestFactory;
    /**
     * Read by getFileRestService, which casts it to fileupload.FileUploader.
     */
    private final Lazy<Object> fileRestService;
    /**
     * Read by getNetworkUtils as network.NetworkUtils. Its initializer is the static NETWORK_UTILS
     * constant.
     */
    public final Lazy<Object> networkUtils$delegate;
    public final Lazy<Object> sendReferralUseCase$delegate;
    private final Lazy<Object> setConfigurationUseCase;
    private final Lazy<Object> getColorsConfigurationUseCase;
    /**
     * Read by getSessionDataProvider, which casts it to priledex.auth.SessionManager.
     */
    public final Lazy<Object> setColorsConfigurationUseCase$delegate;
    /**
     * Read by getNotAuthenticatedApolloClientProvider, which casts it to
     * NotAuthenticatedApolloClientProvider.
     */
    public final Lazy<Object> getStringsConfigurationUseCase$delegate;
    /**
     * Read by getResourcesProvider, which casts it to providers.ResourcesProvider.
     */
    public final Lazy<Object> setStringsConfigurationUseCase$delegate;
    /**
     * Read by getMetadataRepository, which casts it to app.conversation.SendMetadataUseCase.
     */
    private final Lazy<Object> sendMetadataUseCase;
    public final Lazy<Object> sessionStorage$delegate;
    public final Lazy<Object> analyticsTracker$delegate;
    public final Lazy<Object> sendContextUseCase$delegate;
    /**
     * Read by getNetworkStatusChecker, which casts it to providers.StringsProvider.
     */
    public final Lazy<Object> networkStatusChecker$delegate;
    /**
     * Read by getImageLoader, which casts it to coil's ImageLoader.
     */
    public final Lazy<Object> sendTextUseCase$delegate;
    public final Lazy<Object> subscribeToNewMessagesUseCase$delegate;
    /**
     * Read by getConfigurationRepository, which casts it to app.coroutine.ConfigurationHolder.
     */
    private final Lazy<Object> sendInitialReferralUseCase;
    public final Lazy<Object> getConversationHistoryUseCase$delegate;
    /**
     * Read by getAnalyticsTracker, which casts it to providers.ColorsProvider.
     */
    private final Lazy<Object> sendButtonUseCase;
    /**
     * Read by getDownloadFileUseCase, which casts it to SystemDownloadHolder.
     */
    private final Lazy<Object> downloadFileUseCase;
    /**
     * Read by getCheckDownloadDirectoryPermissionsUseCase, which casts it to
     * PermissionsCheckerHolder.
     */
    private final Lazy<Object> checkDownloadDirectoryPermissionsUseCase;
    /**
     * Read by getProfileRepository, which casts it to app.coroutine.NotAuthenticatedApolloFactory.
     */
    private final Lazy<Object> checkIfFileExistsUseCase;
    /**
     * Read by getConversationRepository, which casts it to app.coroutine.ConversationRepository.
     */
    private final Lazy<Object> conversationRepository;
    private final Lazy<Object> sendFileUseCase;
    /**
     * Read by getConversationHistoryRepository, which casts it to
     * app.coroutine.AuthenticatedApolloFactory.
     */
    private final Lazy<Object> createTempFileUseCase;
    public final Lazy<Object> getFileNameUseCase$delegate;
    public final Lazy<Object> removeFileUseCase$delegate;
    /**
     * Shared by getRequestInterceptor and getApolloSessionStorage. Both cast it to
     * interceptor.ApolloSessionStorage and so return one instance.
     */
    public final Lazy<Object> getFileUploadConfigurationUseCase$delegate;
    /**
     * Read by getNotAuthenticatedOkHttpClient. It is a separate Lazy from the one behind
     * getOkHttpClient, so each caches its own value.
     */
    public final Lazy<Object> setFileUploadConfigurationUseCase$delegate;
    public final Lazy<Object> isAttachmentFileSizeCorrectUseCase$delegate;
    public final Lazy<Object> getFileTypeUseCase$delegate;
    /**
     * Read by getOkHttpClient, which casts it to OkHttpClient.
     */
    public final Lazy<Object> getFileDimensionsUseCase$delegate;
    private final Lazy<Object> enableNotificationsUseCase;
    private final Lazy<Object> disableNotificationsUseCase;
    public final Lazy<Object> setUserStatusUseCase$delegate;
    public final Lazy<Object> notifyMessageDeliveredUseCase$delegate;
    private final Lazy<Object> notifyMessageReadUseCase;
    private final Lazy<Object> subscribeToInternetConnectionStatusChangesUseCase;
    private final Lazy<Object> subscribeToWebSocketConnectionStatusChangesUseCase;
    private final Lazy<Object> checkInternetConnectionStatusUseCase;
    private final Lazy<Object> clearSessionUseCase;
    private final Lazy<Object> sessionTimeoutUseCase;
    private final Lazy<Object> updateMessagePreviewUseCase;
    private final Lazy<Object> getWidgetConfigUseCase;
    private final Lazy<Object> notifyInitializationErrorOccurredUseCase;
    private final Lazy<Object> startActiveUserStatusIntervalUseCase;
    private final Lazy<Object> stopActiveUserStatusIntervalUseCase;
    /**
     * Read by getGetLayoutConfigurationUseCase, which casts it to LayoutConfigHolder.
     */
    private final Lazy<Object> getLayoutConfigurationUseCase;
    private final Lazy<Object> setLayoutConfigurationUseCase;
    private final Lazy<Object> getFileUseCase;
    private final Lazy<Object> getUserUseCase;
    private final Lazy<Object> getCurrentUserUseCase;
    private final Lazy<Object> getSessionUseCase;
    /**
     * Read by getGetFileUploadConfigurationUseCase, which casts it to FileUploadConfigHolder.
     */
    private final Lazy<Object> getChatUseCase;
    /**
     * Read by getAuthenticatedApolloClientProvider, which casts it to
     * AuthenticatedApolloClientProvider.
     */
    private final Lazy<Object> getMessageUseCase;
    private final Lazy<Object> getAttachmentUseCase;
    private final Lazy<Object> getStatusUseCase;
    private final Lazy<Object> getNetworkStateUseCase;
    /**
     * Read by getInternetConnectionStatusChecker, which casts it to
     * InternetConnectionStatusChecker.
     */
    private final Lazy<Object> getTimeoutUseCase;
    private final Lazy<Object> getUploadUseCase;
    private final Lazy<Object> getDownloadUseCase;
    private final Lazy<Object> getSettingsUseCase;
    /**
     * Read by getSessionDependencies, which casts it to ApolloSessionDependencies.
     */
    private final Lazy<Object> getProfileUseCase;
    /**
     * Read by getAuthSessionDependencies, which casts it to app.conversation.ClearSessionUseCase.
     */
    private final Lazy<Object> getPreferencesUseCase;
    private final Lazy<Object> getLoggerUseCase;
    private final Lazy<Object> getEventUseCase;
    private final Lazy<Object> getDeviceUseCase;
    /**
     * Read by getSetReferralActionHelper, which casts it to app.referral.SetReferralActionHelper.
     */
    private final Lazy<Object> getHandlerUseCase;
    private final Lazy<Object> getTrackerUseCase;
    private final Lazy<Object> getRouterUseCase;

    // Property references, in delegate declaration order
    static {
        // The order here differs from the field order: for example, fileHelper is at index 5 and
        // conversationRepository at index 18. Fields from getFileUseCase onward have no entry here.
        $$delegatedProperties = new PropertyReference[]{new PropertyReference1Impl(DependencyContainer.class, "dispatchersProvider", "getDispatchersProvider()Lai/priledex/util/dispatchersprovider/DispatchersProvider;", 0), new PropertyReference1Impl(DependencyContainer.class, "permissionsChecker", "getPermissionsChecker()Lai/priledex/domain/checker/PermissionsChecker;", 0), new PropertyReference1Impl(DependencyContainer.class, "webSocketConnectionStatusChecker", "getWebSocketConnectionStatusChecker()Lai/priledex/domain/checker/WebSocketConnectionStatusChecker;", 0), new PropertyReference1Impl(DependencyContainer.class, "configurationFactory", "getConfigurationFactory()Lai/priledex/domain/factory/ConfigurationFactory;", 0), new PropertyReference1Impl(DependencyContainer.class, "idGenerator", "getIdGenerator()Lai/priledex/domain/generator/IdGenerator;", 0), new PropertyReference1Impl(DependencyContainer.class, "fileHelper", "getFileHelper()Lai/priledex/domain/helper/FileHelper;", 0), new PropertyReference1Impl(DependencyContainer.class, "systemDownloadManager", "getSystemDownloadManager()Lai/priledex/domain/manager/SystemDownloadManager;", 0), new PropertyReference1Impl(DependencyContainer.class, "chatItemsMapper", "getChatItemsMapper()Lai/priledex/ui/chat/mapper/ChatItemsMapper;", 0), new PropertyReference1Impl(DependencyContainer.class, "publicModelsMapper", "getPublicModelsMapper()Lai/priledex/data/mapper/PublicModelsMapper;", 0), new PropertyReference1Impl(DependencyContainer.class, "apolloObjectsMapper", "getApolloObjectsMapper()Lai/priledex/data/network/graphql/mapper/ApolloObjectsMapper;", 0), new PropertyReference1Impl(DependencyContainer.class, "chatProcessor", "getChatProcessor()Lai/priledex/domain/processor/ChatProcessor;", 0), new PropertyReference1Impl(DependencyContainer.class, "chatProcessorMessagesHolder", "getChatProcessorMessagesHolder()Lai/priledex/domain/processor/holder/ChatProcessorMessagesHolder;", 0), new PropertyReference1Impl(DependencyContainer.class, "alertDialogFactory", "getAlertDialogFactory()Lai/priledex/ui/factory/AlertDialogFactory;", 0), new PropertyReference1Impl(DependencyContainer.class, "configurationRepository", "getConfigurationRepository()Lai/priledex/domain/repository/ConfigurationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "colorsConfigurationRepository", "getColorsConfigurationRepository()Lai/priledex/domain/repository/ColorsConfigurationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "stringsConfigurationRepository", "getStringsConfigurationRepository()Lai/priledex/domain/repository/StringsConfigurationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "layoutConfigurationRepository", "getLayoutConfigurationRepository()Lai/priledex/domain/repository/LayoutConfigurationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "authenticationRepository", "getAuthenticationRepository()Lai/priledex/domain/repository/AuthenticationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "conversationRepository", "getConversationRepository()Lai/priledex/domain/repository/ConversationRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "credentialsRepository", "getCredentialsRepository()Lai/priledex/domain/repository/CredentialsRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "widgetConfigRepository", "getWidgetConfigRepository()Lai/priledex/domain/repository/WidgetConfigRepository;", 0), new PropertyReference1Impl(DependencyContainer.class, "apolloRequestFactory", "getApolloRequestFactory()Lai/priledex/data/network/graphql/apollo/ApolloRequestFactory;", 0), new PropertyReference1Impl(DependencyContainer.class, "fileRestService", "getFileRestService()Lai/priledex/data/network/rest/service/FileRestService;", 0), new PropertyReference1Impl(DependencyContainer.class, "networkUtils", "getNetworkUtils()Lai/priledex/data/network/NetworkUtils;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendReferralUseCase", "getSendReferralUseCase()Lai/priledex/domain/usecase/SendReferralUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setConfigurationUseCase", "getSetConfigurationUseCase()Lai/priledex/domain/usecase/SetConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getColorsConfigurationUseCase", "getGetColorsConfigurationUseCase()Lai/priledex/domain/usecase/GetColorsConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setColorsConfigurationUseCase", "getSetColorsConfigurationUseCase()Lai/priledex/domain/usecase/SetColorsConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getStringsConfigurationUseCase", "getGetStringsConfigurationUseCase()Lai/priledex/domain/usecase/GetStringsConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setStringsConfigurationUseCase", "getSetStringsConfigurationUseCase()Lai/priledex/domain/usecase/SetStringsConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendMetadataUseCase", "getSendMetadataUseCase()Lai/priledex/domain/usecase/SendMetadataUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendContextUseCase", "getSendContextUseCase()Lai/priledex/domain/usecase/SendContextUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendTextUseCase", "getSendTextUseCase()Lai/priledex/domain/usecase/SendTextUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "subscribeToNewMessagesUseCase", "getSubscribeToNewMessagesUseCase()Lai/priledex/domain/usecase/SubscribeToNewMessagesUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendInitialReferralUseCase", "getSendInitialReferralUseCase()Lai/priledex/domain/usecase/SendInitialReferralUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getConversationHistoryUseCase", "getGetConversationHistoryUseCase()Lai/priledex/domain/usecase/GetConversationHistoryUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendButtonUseCase", "getSendButtonUseCase()Lai/priledex/domain/usecase/SendButtonUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "downloadFileUseCase", "getDownloadFileUseCase()Lai/priledex/domain/usecase/DownloadFileUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "checkDownloadDirectoryPermissionsUseCase", "getCheckDownloadDirectoryPermissionsUseCase()Lai/priledex/domain/usecase/CheckDownloadDirectoryPermissionsUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "checkIfFileExistsUseCase", "getCheckIfFileExistsUseCase()Lai/priledex/domain/usecase/CheckIfFileExistsUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sendFileUseCase", "getSendFileUseCase()Lai/priledex/domain/usecase/SendFileUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "createTempFileUseCase", "getCreateTempFileUseCase()Lai/priledex/domain/usecase/CreateTempFileUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getFileNameUseCase", "getGetFileNameUseCase()Lai/priledex/domain/usecase/GetFileNameUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getFileUploadConfigurationUseCase", "getGetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/GetFileUploadConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setFileUploadConfigurationUseCase", "getSetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/SetFileUploadConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "isAttachmentFileSizeCorrectUseCase", "isAttachmentFileSizeCorrectUseCase()Lai/priledex/domain/usecase/IsAttachmentFileSizeCorrectUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getFileTypeUseCase", "getGetFileTypeUseCase()Lai/priledex/domain/usecase/GetFileTypeUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getFileDimensionsUseCase", "getGetFileDimensionsUseCase()Lai/priledex/domain/usecase/GetFileDimensionsUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "removeFileUseCase", "getRemoveFileUseCase()Lai/priledex/domain/usecase/RemoveFileUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "enableNotificationsUseCase", "getEnableNotificationsUseCase()Lai/priledex/domain/usecase/EnableNotificationsUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "disableNotificationsUseCase", "getDisableNotificationsUseCase()Lai/priledex/domain/usecase/DisableNotificationsUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setUserStatusUseCase", "getSetUserStatusUseCase()Lai/priledex/domain/usecase/SetUserStatusUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "notifyMessageDeliveredUseCase", "getNotifyMessageDeliveredUseCase()Lai/priledex/domain/usecase/NotifyMessageDeliveredUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "notifyMessageReadUseCase", "getNotifyMessageReadUseCase()Lai/priledex/domain/usecase/NotifyMessageReadUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "subscribeToInternetConnectionStatusChangesUseCase", "getSubscribeToInternetConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToInternetConnectionStatusChangesUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "subscribeToWebSocketConnectionStatusChangesUseCase", "getSubscribeToWebSocketConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToWebSocketConnectionStatusChangesUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "checkInternetConnectionStatusUseCase", "getCheckInternetConnectionStatusUseCase()Lai/priledex/domain/usecase/CheckInternetConnectionStatusUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "clearSessionUseCase", "getClearSessionUseCase()Lai/priledex/domain/usecase/ClearSessionUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "sessionTimeoutUseCase", "getSessionTimeoutUseCase()Lai/priledex/domain/usecase/SessionTimeoutUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "updateMessagePreviewUseCase", "getUpdateMessagePreviewUseCase()Lai/priledex/domain/usecase/UpdateMessagePreviewUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getWidgetConfigUseCase", "getGetWidgetConfigUseCase()Lai/priledex/domain/usecase/GetWidgetConfigUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "notifyInitializationErrorOccurredUseCase", "getNotifyInitializationErrorOccurredUseCase()Lai/priledex/domain/usecase/NotifyInitializationErrorOccurredUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "startActiveUserStatusIntervalUseCase", "getStartActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StartActiveUserStatusIntervalUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "stopActiveUserStatusIntervalUseCase", "getStopActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StopActiveUserStatusIntervalUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "getLayoutConfigurationUseCase", "getGetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/GetLayoutConfigurationUseCase;", 0), new PropertyReference1Impl(DependencyContainer.class, "setLayoutConfigurationUseCase", "getSetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/SetLayoutConfigurationUseCase;", 0)};
    }

    /**
     * Stores initializers only. The lambda, constants and factory objects run at the first
     * getValue() of their field, so construction builds nothing itself apart from whatever
     * startSdkViewsKoin reaches at the end.
     */
    public DependencyContainer(final PridariaApplication pridariaApplication) {
        // The lambda captures the constructor argument. If that argument is null, getContext's
        // cast of null succeeds and returns null instead of failing here.
        this.context$delegate = LazyKt.lazy(() -> pridariaApplication);
        // A static ServiceFactory constant passed straight in as the Function0 initializer. It
        // receives no reference to this container, unlike the factory objects built with this.
        this.dispatchersProvider = LazyKt.lazy(ServiceFactory.DISPATCHERS_PROVIDER);
        this.permissionsChecker$delegate = LazyKt.lazy(ServiceFactory.PERMISSIONS_CHECKER);
        // Handing this to a factory before the constructor finishes works only because the factory
        // just holds it until getValue(). A factory run now would see later fields still null.
        this.webSocketConnectionStatusChecker = LazyKt.lazy(new LazyFactory(this, 27));
        this.configurationFactory$delegate = LazyKt.lazy(new LazyFactory(this, 1));
        this.idGenerator = LazyKt.lazy(new LazyServiceFactory(this, 29));
        this.systemDownloadManager$delegate = LazyKt.lazy(new LazyServiceFactory(this, 20));
        this.chatItemsMapper$delegate = LazyKt.lazy(new LazyFactory(this, 21));
        this.publicModelsMapper$delegate = LazyKt.lazy(ServiceFactory.PUBLIC_MODELS_MAPPER);
        // The same number with a different factory class is a different entry. LazyNetworkFactory
        // 16 here is cast to InstanceStore, while LazyFactory 16 for fileHelper is cast to
        // ContentUriFileHandler, so a change must name both the class and the number.
        this.apolloObjectsMapper$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 16));
        this.chatProcessor$delegate = LazyKt.lazy(ServiceFactory.CHAT_PROCESSOR);
        this.chatProcessorMessagesHolder$delegate = LazyKt.lazy(ServiceFactory.CHAT_PROCESSOR_MESSAGES_HOLDER);
        this.alertDialogFactory = LazyKt.lazy(new LazyNetworkFactory(this, 0));
        this.configurationRepository = LazyKt.lazy(ServiceFactory.CONFIGURATION_REPOSITORY);
        this.fileHelper = LazyKt.lazy(new LazyFactory(this, 16));
        this.colorsConfigurationRepository$delegate = LazyKt.lazy(new LazyFactory(this, 9));
        this.stringsConfigurationRepository = LazyKt.lazy(new LazyServiceFactory(this, 16));
        this.layoutConfigurationRepository$delegate = LazyKt.lazy(new LazyServiceFactory(this, 12));
        this.authenticationRepository$delegate = LazyKt.lazy(new LazyServiceFactory(this, 26));
        this.credentialsRepository$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 11));
        this.widgetConfigRepository = LazyKt.lazy(new LazyFactory(this, 25));
        // This one Lazy backs two getters, so getApolloRequestFactory and getDataCache hand out
        // one shared instance.
        this.apolloRequestFactory = LazyKt.lazy(new LazyServiceFactory(this, 1));
        this.fileRestService = LazyKt.lazy(new LazyFactory(this, 7));
        this.networkUtils$delegate = LazyKt.lazy(ServiceFactory.NETWORK_UTILS);
        this.sendReferralUseCase$delegate = LazyKt.lazy(ServiceFactory.SEND_REFERRAL_USE_CASE);
        this.setConfigurationUseCase = LazyKt.lazy(new LazyFactory(this, 29));
        this.getColorsConfigurationUseCase = LazyKt.lazy(new LazyServiceFactory(this, 2));
        this.setColorsConfigurationUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 9));
        this.getStringsConfigurationUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 6));
        this.setStringsConfigurationUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 3));
        this.sendMetadataUseCase = LazyKt.lazy(new LazyFactory(this, 5));
        this.sessionStorage$delegate = LazyKt.lazy(new LazyServiceFactory(this, 27));
        this.analyticsTracker$delegate = LazyKt.lazy(new LazyFactory(this, 22));
        this.sendContextUseCase$delegate = LazyKt.lazy(ServiceFactory.SEND_CONTEXT_USE_CASE);
        this.networkStatusChecker$delegate = LazyKt.lazy(new LazyFactory(this, 28));
        this.sendTextUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 15));
        this.subscribeToNewMessagesUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 10));
        this.sendInitialReferralUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 7));
        this.getConversationHistoryUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 23));
        this.sendButtonUseCase = LazyKt.lazy(new LazyServiceFactory(this, 23));
        this.downloadFileUseCase = LazyKt.lazy(new LazyFactory(this, 24));
        this.checkDownloadDirectoryPermissionsUseCase = LazyKt.lazy(new LazyFactory(this, 8));
        this.checkIfFileExistsUseCase = LazyKt.lazy(new LazyFactory(this, 13));
        this.conversationRepository = LazyKt.lazy(new LazyNetworkFactory(this, 12));
        this.sendFileUseCase = LazyKt.lazy(new LazyFactory(this, 0));
        this.createTempFileUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 6));
        this.getFileNameUseCase$delegate = LazyKt.lazy(ServiceFactory.GET_FILE_NAME_USE_CASE);
        this.removeFileUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 15));
        this.getFileUploadConfigurationUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 3));
        // The unauthenticated client comes from LazyNetworkFactory 8, and the client read by
        // getOkHttpClient comes from LazyServiceFactory 8. They share a number but have different
        // classes and separate caches.
        this.setFileUploadConfigurationUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 8));
        this.isAttachmentFileSizeCorrectUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 4));
        this.getFileTypeUseCase$delegate = LazyKt.lazy(new LazyNetworkFactory(this, 1));
        this.getFileDimensionsUseCase$delegate = LazyKt.lazy(new LazyServiceFactory(this, 8));
        this.enableNotificationsUseCase = LazyKt.lazy(ServiceFactory.ENABLE_NOTIFICATIONS_USE_CASE);
        this.disableNotificationsUseCase = LazyKt.lazy(new LazyFactory(this, 19));
        this.setUserStatusUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 10));
        this.notifyMessageDeliveredUseCase$delegate = LazyKt.lazy(new LazyFactory(this, 12));
        this.notifyMessageReadUseCase = LazyKt.lazy(ServiceFactory.NOTIFY_MESSAGE_READ_USE_CASE);
        this.subscribeToInternetConnectionStatusChangesUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 2));
        this.subscribeToWebSocketConnectionStatusChangesUseCase = LazyKt.lazy(new LazyFactory(this, 2));
        this.checkInternetConnectionStatusUseCase = LazyKt.lazy(new LazyFactory(this, 26));
        this.clearSessionUseCase = LazyKt.lazy(new LazyServiceFactory(this, 21));
        this.sessionTimeoutUseCase = LazyKt.lazy(new LazyServiceFactory(this, 28));
        this.updateMessagePreviewUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 5));
        this.getWidgetConfigUseCase = LazyKt.lazy(new LazyServiceFactory(this, 5));
        this.notifyInitializationErrorOccurredUseCase = LazyKt.lazy(new LazyServiceFactory(this, 25));
        this.startActiveUserStatusIntervalUseCase = LazyKt.lazy(new LazyServiceFactory(this, 0));
        this.stopActiveUserStatusIntervalUseCase = LazyKt.lazy(new LazyServiceFactory(this, 15));
        this.getLayoutConfigurationUseCase = LazyKt.lazy(new LazyFactory(this, 11));
        this.setLayoutConfigurationUseCase = LazyKt.lazy(new LazyServiceFactory(this, 6));
        this.getFileUseCase = LazyKt.lazy(new LazyServiceFactory(this, 10));
        this.getUserUseCase = LazyKt.lazy(new LazyServiceFactory(this, 22));
        this.getCurrentUserUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 14));
        this.getSessionUseCase = LazyKt.lazy(new LazyServiceFactory(this, 7));
        this.getChatUseCase = LazyKt.lazy(new LazyServiceFactory(this, 14));
        this.getMessageUseCase = LazyKt.lazy(new LazyFactory(this, 4));
        this.getAttachmentUseCase = LazyKt.lazy(new LazyServiceFactory(this, 11));
        this.getStatusUseCase = LazyKt.lazy(new LazyServiceFactory(this, 3));
        this.getNetworkStateUseCase = LazyKt.lazy(new LazyServiceFactory(this, 4));
        this.getTimeoutUseCase = LazyKt.lazy(new LazyFactory(this, 17));
        this.getUploadUseCase = LazyKt.lazy(new LazyFactory(this, 20));
        this.getDownloadUseCase = LazyKt.lazy(new LazyServiceFactory(this, 9));
        this.getSettingsUseCase = LazyKt.lazy(new LazyServiceFactory(this, 13));
        this.getProfileUseCase = LazyKt.lazy(new LazyServiceFactory(this, 17));
        this.getPreferencesUseCase = LazyKt.lazy(new LazyNetworkFactory(this, 13));
        this.getLoggerUseCase = LazyKt.lazy(new LazyServiceFactory(this, 19));
        this.getEventUseCase = LazyKt.lazy(new LazyServiceFactory(this, 24));
        this.getDeviceUseCase = LazyKt.lazy(ServiceFactory.GET_DEVICE_USE_CASE);
        this.getHandlerUseCase = LazyKt.lazy(new LazyFactory(this, 14));
        this.getTrackerUseCase = LazyKt.lazy(new LazyFactory(this, 18));
        this.getRouterUseCase = LazyKt.lazy(new LazyServiceFactory(this, 18));
        // Runs only after every field is assigned. If it ran earlier, any getter it reached would
        // call getValue() on a still-null field and throw NullPointerException.
        SdkViewsKoinKt.startSdkViewsKoin(this);
    }

    /**
     * Every getter follows the same pattern. The first call runs the field's initializer under the
     * Lazy's lock and caches the result, and later calls return the cached object. If the
     * initializer throws, the exception reaches the caller, the value stays unset, and the next
     * call runs the initializer again.
     */
    public final ContentUriFileHandler getFileHelper() {
        return (ContentUriFileHandler) this.fileHelper.getValue();
    }

    // Out: storage.SessionStorage is in no file and nothing calls this getter (the session's storage
    // is interceptor.ApolloSessionStorage, getApolloSessionStorage).
    // public final storage.SessionStorage getSessionStorage() {
    //     return (storage.SessionStorage) this.analyticsTracker$delegate.getValue();
    // }

    /** The palette's provider (LazyServiceFactory 23), which the SDK's views take from Koin. */
    public final providers.ColorsProvider getAnalyticsTracker() {
        // The cast is checked only here. A factory entry that builds some other type fails with
        // ClassCastException on the first call of this getter, not while the container is being
        // constructed.
        return (providers.ColorsProvider) this.sendButtonUseCase.getValue();
    }

    public final local.ColorsConfigurationLocalDataSource getColorsConfigurationLocalDataSource() {
        return (local.ColorsConfigurationLocalDataSource) this.systemDownloadManager$delegate.getValue();
    }

    public final Context getContext() {
        return (Context) this.context$delegate.getValue();
    }

    public final ConversationRepository getConversationRepository() {
        return (ConversationRepository) this.conversationRepository.getValue();
    }

    public final dispatchers.DispatchersProvider getDispatchersProvider() {
        return (dispatchers.DispatchersProvider) this.dispatchersProvider.getValue();
    }

    /** The views' texts (LazyFactory 28), which the SDK's views take from Koin. */
    public final providers.StringsProvider getNetworkStatusChecker() {
        // LazyKt.lazy without a mode argument synchronizes initialization, so first calls from
        // several threads at once still build a single StringsProvider.
        return (providers.StringsProvider) this.networkStatusChecker$delegate.getValue();
    }

    // The getters below are the ones the factories read. Field names do not tell what a field
    // holds (see getSessionStorage/getAnalyticsTracker above): each getter reads the field whose
    // factory entry builds its type.
    public final InternetConnectionStatusChecker getInternetConnectionStatusChecker() {
        // The getter reads the field directly rather than going through $$delegatedProperties, so
        // it works whether or not its field appears in that array.
        return (InternetConnectionStatusChecker) this.getTimeoutUseCase.getValue();
    }

    public final SessionManager getSessionDataProvider() {
        return (SessionManager) this.setColorsConfigurationUseCase$delegate.getValue();
    }

    public final SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager) this.layoutConfigurationRepository$delegate.getValue();
    }

    public final PermissionsChecker getPermissionsChecker() {
        return (PermissionsChecker) this.permissionsChecker$delegate.getValue();
    }

    public final WebSocketConnectionStatusChecker getWebSocketConnectionStatusChecker() {
        return (WebSocketConnectionStatusChecker) this.webSocketConnectionStatusChecker.getValue();
    }

    public final ConfigurationFactory getConfigurationFactory() {
        return (ConfigurationFactory) this.configurationFactory$delegate.getValue();
    }

    public final ApolloRequestFactory getApolloRequestFactory() {
        return (ApolloRequestFactory) this.apolloRequestFactory.getValue();
    }

    /**
     * This returns the same object as getApolloRequestFactory. Any state kept by that object is
     * seen through both getters, so a change made through one is visible through the other.
     */
    public final ApolloRequestFactory getDataCache() {
        return (ApolloRequestFactory) this.apolloRequestFactory.getValue();
    }

    public final ApolloSessionStorage getRequestInterceptor() {
        return (ApolloSessionStorage) this.getFileUploadConfigurationUseCase$delegate.getValue();
    }

    /**
     * This returns the same object as getRequestInterceptor. The first of the two getters to be
     * called builds it, and the other reuses it.
     */
    public final ApolloSessionStorage getApolloSessionStorage() {
        return (ApolloSessionStorage) this.getFileUploadConfigurationUseCase$delegate.getValue();
    }

    public final AuthenticatedApolloClientProvider getAuthenticatedApolloClientProvider() {
        return (AuthenticatedApolloClientProvider) this.getMessageUseCase.getValue();
    }

    public final NotAuthenticatedApolloClientProvider getNotAuthenticatedApolloClientProvider() {
        return (NotAuthenticatedApolloClientProvider) this.getStringsConfigurationUseCase$delegate.getValue();
    }

    /** The client with the session interceptor (LazyServiceFactory 8). */
    public final OkHttpClient getOkHttpClient() {
        // Building this client does not build the unauthenticated one, or the reverse, unless
        // one's factory itself reads the other getter.
        return (OkHttpClient) this.getFileDimensionsUseCase$delegate.getValue();
    }

    /** The client without session (LazyNetworkFactory 8), for sign-up, sign-in and uploads. */
    public final OkHttpClient getNotAuthenticatedOkHttpClient() {
        return (OkHttpClient) this.setFileUploadConfigurationUseCase$delegate.getValue();
    }

    public final SetReferralActionHelper getSetReferralActionHelper() {
        return (SetReferralActionHelper) this.getHandlerUseCase.getValue();
    }

    public final ConfigurationHolder getConfigurationRepository() {
        // The return type is app.coroutine.ConfigurationHolder. The LockedCache from
        // getConfigurationLocalDataSource is held in a different Lazy, so the two are built and
        // cached independently.
        return (ConfigurationHolder) this.sendInitialReferralUseCase.getValue();
    }

    public final LockedCache getConfigurationLocalDataSource() {
        return (LockedCache) this.configurationRepository.getValue();
    }

    public final CredentialsHolder getCredentialsRepository() {
        return (CredentialsHolder) this.colorsConfigurationRepository$delegate.getValue();
    }

    public final NotAuthenticatedApolloFactory getProfileRepository() {
        // This pairs with getConversationHistoryRepository, which returns the
        // AuthenticatedApolloFactory from createTempFileUseCase. Each factory sits in its own
        // Lazy.
        return (NotAuthenticatedApolloFactory) this.checkIfFileExistsUseCase.getValue();
    }

    public final FileUploader getFileRestService() {
        return (FileUploader) this.fileRestService.getValue();
    }

    public final TemplateMapper getFileUploadConfigurationRepository() {
        // The TemplateMapper comes from the static PUBLIC_MODELS_MAPPER constant, so its
        // initializer is given no container reference.
        return (TemplateMapper) this.publicModelsMapper$delegate.getValue();
    }

    public final AuthenticatedApolloFactory getConversationHistoryRepository() {
        return (AuthenticatedApolloFactory) this.createTempFileUseCase.getValue();
    }

    public final ResourcesProvider getResourcesProvider() {
        return (ResourcesProvider) this.setStringsConfigurationUseCase$delegate.getValue();
    }

    public final InstanceStore getSettingsProvider() {
        return (InstanceStore) this.apolloObjectsMapper$delegate.getValue();
    }

    public final InstanceStore getInstanceStore() {
        // This returns the same instance as getSettingsProvider. Both getters trigger the one
        // LazyNetworkFactory 16 build, whichever is called first.
        return (InstanceStore) this.apolloObjectsMapper$delegate.getValue();
    }

    public final NetworkUtils getNetworkUtils() {
        return (NetworkUtils) this.networkUtils$delegate.getValue();
    }

    public final ImageLoader getImageLoader() {
        // One ImageLoader is cached for the container's lifetime. Every call returns that loader
        // instead of creating a new one.
        return (ImageLoader) this.sendTextUseCase$delegate.getValue();
    }

    public final ClearSessionUseCase getAuthSessionDependencies() {
        // The value is typed ClearSessionUseCase but is read from getPreferencesUseCase
        // (LazyNetworkFactory 13), not from the clearSessionUseCase field.
        return (ClearSessionUseCase) this.getPreferencesUseCase.getValue();
    }

    public final ApolloSessionDependencies getSessionDependencies() {
        return (ApolloSessionDependencies) this.getProfileUseCase.getValue();
    }

    public final SendMetadataUseCase getMetadataRepository() {
        // The value comes from the sendMetadataUseCase field, built by LazyFactory 5 on the first
        // call.
        return (SendMetadataUseCase) this.sendMetadataUseCase.getValue();
    }

    public final LayoutConfigHolder getGetLayoutConfigurationUseCase() {
        return (LayoutConfigHolder) this.getLayoutConfigurationUseCase.getValue();
    }

    public final FileUploadConfigHolder getGetFileUploadConfigurationUseCase() {
        // The value is read from getChatUseCase (LazyServiceFactory 14), not from
        // getFileUploadConfigurationUseCase$delegate, which backs the ApolloSessionStorage
        // getters.
        return (FileUploadConfigHolder) this.getChatUseCase.getValue();
    }

    /** The system's download of the chat's files (LazyServiceFactory 16). */
    public final DownloadTracker getSystemDownloadManager() {
        return (DownloadTracker) this.stringsConfigurationRepository.getValue();
    }

    public final SystemDownloadHolder getDownloadFileUseCase() {
        // This is distinct from getSystemDownloadManager, which returns a DownloadTracker from
        // another field. This getter's Lazy is LazyFactory 24.
        return (SystemDownloadHolder) this.downloadFileUseCase.getValue();
    }

    public final PermissionsCheckerHolder getCheckDownloadDirectoryPermissionsUseCase() {
        // This is separate from getPermissionsChecker, whose PermissionsChecker comes from a
        // ServiceFactory constant. The two live in different Lazy fields and are built
        // independently.
        return (PermissionsCheckerHolder) this.checkDownloadDirectoryPermissionsUseCase.getValue();
    }
}
