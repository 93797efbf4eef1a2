package app.di;

import app.files.ContentUriFileHandler;

import conversation.AppContext;

import app.tasks.DispatchLambda;

import android.content.Context;

import app.adapter.SwitchDelegateAdapter;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.k4_2;

import reflect.PropertyReference;

import pl.pridaria.app.PridariaApplication;

import lazy.LazyValue;

/**
 * Holds every dependency as either a LazyValue, read through getValue(), or a
 * SwitchDelegateAdapter, read through compute(this, property). Adding a dependency means adding a
 * field, creating it in the constructor and, for adapter-backed entries, giving it a slot in
 * $$delegatedProperties.
 */
public final class DependencyContainer {
    /**
     * Getters index into this array by position, so entries must not be reordered or removed
     * without updating every index that refers to them.
     */
    public static final PropertyReference[] $$delegatedProperties;
    public final LazyValue context$delegate;
    public final SwitchDelegateAdapter dispatchersProvider;
    public final LazyValue permissionsChecker$delegate;
    public final SwitchDelegateAdapter webSocketConnectionStatusChecker;
    public final LazyValue configurationFactory$delegate;
    public final SwitchDelegateAdapter idGenerator;
    public final LazyValue systemDownloadManager$delegate;
    public final LazyValue chatItemsMapper$delegate;
    public final LazyValue publicModelsMapper$delegate;
    public final LazyValue apolloObjectsMapper$delegate;
    public final LazyValue chatProcessor$delegate;
    public final LazyValue chatProcessorMessagesHolder$delegate;
    public final SwitchDelegateAdapter alertDialogFactory;
    public final SwitchDelegateAdapter configurationRepository;
    public final SwitchDelegateAdapter fileHelper;
    public final LazyValue colorsConfigurationRepository$delegate;
    public final SwitchDelegateAdapter stringsConfigurationRepository;
    public final LazyValue layoutConfigurationRepository$delegate;
    public final LazyValue authenticationRepository$delegate;
    public final LazyValue credentialsRepository$delegate;
    public final SwitchDelegateAdapter widgetConfigRepository;
    public final SwitchDelegateAdapter apolloRequestFactory;
    public final SwitchDelegateAdapter fileRestService;
    public final LazyValue networkUtils$delegate;
    public final LazyValue sendReferralUseCase$delegate;
    public final SwitchDelegateAdapter setConfigurationUseCase;
    public final SwitchDelegateAdapter getColorsConfigurationUseCase;
    public final LazyValue setColorsConfigurationUseCase$delegate;
    public final LazyValue getStringsConfigurationUseCase$delegate;
    public final LazyValue setStringsConfigurationUseCase$delegate;
    public final SwitchDelegateAdapter sendMetadataUseCase;
    public final LazyValue sessionStorage$delegate;
    public final LazyValue analyticsTracker$delegate;
    public final LazyValue sendContextUseCase$delegate;
    public final LazyValue networkStatusChecker$delegate;
    public final LazyValue sendTextUseCase$delegate;
    public final LazyValue subscribeToNewMessagesUseCase$delegate;
    public final SwitchDelegateAdapter sendInitialReferralUseCase;
    public final LazyValue getConversationHistoryUseCase$delegate;
    public final SwitchDelegateAdapter sendButtonUseCase;
    public final SwitchDelegateAdapter downloadFileUseCase;
    public final SwitchDelegateAdapter checkDownloadDirectoryPermissionsUseCase;
    public final SwitchDelegateAdapter checkIfFileExistsUseCase;
    public final SwitchDelegateAdapter conversationRepository;
    public final SwitchDelegateAdapter sendFileUseCase;
    public final SwitchDelegateAdapter createTempFileUseCase;
    public final LazyValue getFileNameUseCase$delegate;
    public final LazyValue removeFileUseCase$delegate;
    public final LazyValue getFileUploadConfigurationUseCase$delegate;
    public final LazyValue setFileUploadConfigurationUseCase$delegate;
    public final LazyValue isAttachmentFileSizeCorrectUseCase$delegate;
    public final LazyValue getFileTypeUseCase$delegate;
    public final LazyValue getFileDimensionsUseCase$delegate;
    public final SwitchDelegateAdapter enableNotificationsUseCase;
    public final SwitchDelegateAdapter disableNotificationsUseCase;
    public final LazyValue setUserStatusUseCase$delegate;
    public final LazyValue notifyMessageDeliveredUseCase$delegate;
    public final SwitchDelegateAdapter notifyMessageReadUseCase;
    public final SwitchDelegateAdapter subscribeToInternetConnectionStatusChangesUseCase;
    public final SwitchDelegateAdapter subscribeToWebSocketConnectionStatusChangesUseCase;
    public final SwitchDelegateAdapter checkInternetConnectionStatusUseCase;
    public final SwitchDelegateAdapter clearSessionUseCase;
    public final SwitchDelegateAdapter sessionTimeoutUseCase;
    public final SwitchDelegateAdapter updateMessagePreviewUseCase;
    public final SwitchDelegateAdapter getWidgetConfigUseCase;
    public final SwitchDelegateAdapter notifyInitializationErrorOccurredUseCase;
    public final SwitchDelegateAdapter startActiveUserStatusIntervalUseCase;
    public final SwitchDelegateAdapter stopActiveUserStatusIntervalUseCase;
    public final SwitchDelegateAdapter getLayoutConfigurationUseCase;
    public final SwitchDelegateAdapter setLayoutConfigurationUseCase;
    public final SwitchDelegateAdapter getFileUseCase;
    public final SwitchDelegateAdapter getUserUseCase;
    public final SwitchDelegateAdapter getCurrentUserUseCase;
    public final SwitchDelegateAdapter getSessionUseCase;
    public final SwitchDelegateAdapter getChatUseCase;
    public final SwitchDelegateAdapter getMessageUseCase;
    public final SwitchDelegateAdapter getAttachmentUseCase;
    public final SwitchDelegateAdapter getStatusUseCase;
    public final SwitchDelegateAdapter getNetworkStateUseCase;
    public final SwitchDelegateAdapter getTimeoutUseCase;
    public final SwitchDelegateAdapter getUploadUseCase;
    public final SwitchDelegateAdapter getDownloadUseCase;
    public final SwitchDelegateAdapter getSettingsUseCase;
    public final SwitchDelegateAdapter getProfileUseCase;
    public final SwitchDelegateAdapter getPreferencesUseCase;
    public final SwitchDelegateAdapter getLoggerUseCase;
    public final SwitchDelegateAdapter getEventUseCase;
    public final SwitchDelegateAdapter getDeviceUseCase;
    public final SwitchDelegateAdapter getHandlerUseCase;
    public final SwitchDelegateAdapter getTrackerUseCase;
    public final SwitchDelegateAdapter getRouterUseCase;

    // Property references passed to the delegate adapters, in delegate declaration order
    static {
        // The order here differs from the field order, so read indices from this array and not
        // from the fields. For example, fileHelper is at index 5 and conversationRepository at
        // index 18. Fields from getFileUseCase onward have no entry here.
        $$delegatedProperties = new PropertyReference[]{b4_2.f("dispatchersProvider", "getDispatchersProvider()Lai/priledex/util/dispatchersprovider/DispatchersProvider;"), b4_2.f("permissionsChecker", "getPermissionsChecker()Lai/priledex/domain/checker/PermissionsChecker;"), b4_2.f("webSocketConnectionStatusChecker", "getWebSocketConnectionStatusChecker()Lai/priledex/domain/checker/WebSocketConnectionStatusChecker;"), b4_2.f("configurationFactory", "getConfigurationFactory()Lai/priledex/domain/factory/ConfigurationFactory;"), b4_2.f("idGenerator", "getIdGenerator()Lai/priledex/domain/generator/IdGenerator;"), b4_2.f("fileHelper", "getFileHelper()Lai/priledex/domain/helper/FileHelper;"), b4_2.f("systemDownloadManager", "getSystemDownloadManager()Lai/priledex/domain/manager/SystemDownloadManager;"), b4_2.f("chatItemsMapper", "getChatItemsMapper()Lai/priledex/ui/chat/mapper/ChatItemsMapper;"), b4_2.f("publicModelsMapper", "getPublicModelsMapper()Lai/priledex/data/mapper/PublicModelsMapper;"), b4_2.f("apolloObjectsMapper", "getApolloObjectsMapper()Lai/priledex/data/network/graphql/mapper/ApolloObjectsMapper;"), b4_2.f("chatProcessor", "getChatProcessor()Lai/priledex/domain/processor/ChatProcessor;"), b4_2.f("chatProcessorMessagesHolder", "getChatProcessorMessagesHolder()Lai/priledex/domain/processor/holder/ChatProcessorMessagesHolder;"), b4_2.f("alertDialogFactory", "getAlertDialogFactory()Lai/priledex/ui/factory/AlertDialogFactory;"), b4_2.f("configurationRepository", "getConfigurationRepository()Lai/priledex/domain/repository/ConfigurationRepository;"), b4_2.f("colorsConfigurationRepository", "getColorsConfigurationRepository()Lai/priledex/domain/repository/ColorsConfigurationRepository;"), b4_2.f("stringsConfigurationRepository", "getStringsConfigurationRepository()Lai/priledex/domain/repository/StringsConfigurationRepository;"), b4_2.f("layoutConfigurationRepository", "getLayoutConfigurationRepository()Lai/priledex/domain/repository/LayoutConfigurationRepository;"), b4_2.f("authenticationRepository", "getAuthenticationRepository()Lai/priledex/domain/repository/AuthenticationRepository;"), b4_2.f("conversationRepository", "getConversationRepository()Lai/priledex/domain/repository/ConversationRepository;"), b4_2.f("credentialsRepository", "getCredentialsRepository()Lai/priledex/domain/repository/CredentialsRepository;"), b4_2.f("widgetConfigRepository", "getWidgetConfigRepository()Lai/priledex/domain/repository/WidgetConfigRepository;"), b4_2.f("apolloRequestFactory", "getApolloRequestFactory()Lai/priledex/data/network/graphql/apollo/ApolloRequestFactory;"), b4_2.f("fileRestService", "getFileRestService()Lai/priledex/data/network/rest/service/FileRestService;"), b4_2.f("networkUtils", "getNetworkUtils()Lai/priledex/data/network/NetworkUtils;"), b4_2.f("sendReferralUseCase", "getSendReferralUseCase()Lai/priledex/domain/usecase/SendReferralUseCase;"), b4_2.f("setConfigurationUseCase", "getSetConfigurationUseCase()Lai/priledex/domain/usecase/SetConfigurationUseCase;"), b4_2.f("getColorsConfigurationUseCase", "getGetColorsConfigurationUseCase()Lai/priledex/domain/usecase/GetColorsConfigurationUseCase;"), b4_2.f("setColorsConfigurationUseCase", "getSetColorsConfigurationUseCase()Lai/priledex/domain/usecase/SetColorsConfigurationUseCase;"), b4_2.f("getStringsConfigurationUseCase", "getGetStringsConfigurationUseCase()Lai/priledex/domain/usecase/GetStringsConfigurationUseCase;"), b4_2.f("setStringsConfigurationUseCase", "getSetStringsConfigurationUseCase()Lai/priledex/domain/usecase/SetStringsConfigurationUseCase;"), b4_2.f("sendMetadataUseCase", "getSendMetadataUseCase()Lai/priledex/domain/usecase/SendMetadataUseCase;"), b4_2.f("sendContextUseCase", "getSendContextUseCase()Lai/priledex/domain/usecase/SendContextUseCase;"), b4_2.f("sendTextUseCase", "getSendTextUseCase()Lai/priledex/domain/usecase/SendTextUseCase;"), b4_2.f("subscribeToNewMessagesUseCase", "getSubscribeToNewMessagesUseCase()Lai/priledex/domain/usecase/SubscribeToNewMessagesUseCase;"), b4_2.f("sendInitialReferralUseCase", "getSendInitialReferralUseCase()Lai/priledex/domain/usecase/SendInitialReferralUseCase;"), b4_2.f("getConversationHistoryUseCase", "getGetConversationHistoryUseCase()Lai/priledex/domain/usecase/GetConversationHistoryUseCase;"), b4_2.f("sendButtonUseCase", "getSendButtonUseCase()Lai/priledex/domain/usecase/SendButtonUseCase;"), b4_2.f("downloadFileUseCase", "getDownloadFileUseCase()Lai/priledex/domain/usecase/DownloadFileUseCase;"), b4_2.f("checkDownloadDirectoryPermissionsUseCase", "getCheckDownloadDirectoryPermissionsUseCase()Lai/priledex/domain/usecase/CheckDownloadDirectoryPermissionsUseCase;"), b4_2.f("checkIfFileExistsUseCase", "getCheckIfFileExistsUseCase()Lai/priledex/domain/usecase/CheckIfFileExistsUseCase;"), b4_2.f("sendFileUseCase", "getSendFileUseCase()Lai/priledex/domain/usecase/SendFileUseCase;"), b4_2.f("createTempFileUseCase", "getCreateTempFileUseCase()Lai/priledex/domain/usecase/CreateTempFileUseCase;"), b4_2.f("getFileNameUseCase", "getGetFileNameUseCase()Lai/priledex/domain/usecase/GetFileNameUseCase;"), b4_2.f("getFileUploadConfigurationUseCase", "getGetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/GetFileUploadConfigurationUseCase;"), b4_2.f("setFileUploadConfigurationUseCase", "getSetFileUploadConfigurationUseCase()Lai/priledex/domain/usecase/SetFileUploadConfigurationUseCase;"), b4_2.f("isAttachmentFileSizeCorrectUseCase", "isAttachmentFileSizeCorrectUseCase()Lai/priledex/domain/usecase/IsAttachmentFileSizeCorrectUseCase;"), b4_2.f("getFileTypeUseCase", "getGetFileTypeUseCase()Lai/priledex/domain/usecase/GetFileTypeUseCase;"), b4_2.f("getFileDimensionsUseCase", "getGetFileDimensionsUseCase()Lai/priledex/domain/usecase/GetFileDimensionsUseCase;"), b4_2.f("removeFileUseCase", "getRemoveFileUseCase()Lai/priledex/domain/usecase/RemoveFileUseCase;"), b4_2.f("enableNotificationsUseCase", "getEnableNotificationsUseCase()Lai/priledex/domain/usecase/EnableNotificationsUseCase;"), b4_2.f("disableNotificationsUseCase", "getDisableNotificationsUseCase()Lai/priledex/domain/usecase/DisableNotificationsUseCase;"), b4_2.f("setUserStatusUseCase", "getSetUserStatusUseCase()Lai/priledex/domain/usecase/SetUserStatusUseCase;"), b4_2.f("notifyMessageDeliveredUseCase", "getNotifyMessageDeliveredUseCase()Lai/priledex/domain/usecase/NotifyMessageDeliveredUseCase;"), b4_2.f("notifyMessageReadUseCase", "getNotifyMessageReadUseCase()Lai/priledex/domain/usecase/NotifyMessageReadUseCase;"), b4_2.f("subscribeToInternetConnectionStatusChangesUseCase", "getSubscribeToInternetConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToInternetConnectionStatusChangesUseCase;"), b4_2.f("subscribeToWebSocketConnectionStatusChangesUseCase", "getSubscribeToWebSocketConnectionStatusChangesUseCase()Lai/priledex/domain/usecase/SubscribeToWebSocketConnectionStatusChangesUseCase;"), b4_2.f("checkInternetConnectionStatusUseCase", "getCheckInternetConnectionStatusUseCase()Lai/priledex/domain/usecase/CheckInternetConnectionStatusUseCase;"), b4_2.f("clearSessionUseCase", "getClearSessionUseCase()Lai/priledex/domain/usecase/ClearSessionUseCase;"), b4_2.f("sessionTimeoutUseCase", "getSessionTimeoutUseCase()Lai/priledex/domain/usecase/SessionTimeoutUseCase;"), b4_2.f("updateMessagePreviewUseCase", "getUpdateMessagePreviewUseCase()Lai/priledex/domain/usecase/UpdateMessagePreviewUseCase;"), b4_2.f("getWidgetConfigUseCase", "getGetWidgetConfigUseCase()Lai/priledex/domain/usecase/GetWidgetConfigUseCase;"), b4_2.f("notifyInitializationErrorOccurredUseCase", "getNotifyInitializationErrorOccurredUseCase()Lai/priledex/domain/usecase/NotifyInitializationErrorOccurredUseCase;"), b4_2.f("startActiveUserStatusIntervalUseCase", "getStartActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StartActiveUserStatusIntervalUseCase;"), b4_2.f("stopActiveUserStatusIntervalUseCase", "getStopActiveUserStatusIntervalUseCase()Lai/priledex/domain/usecase/StopActiveUserStatusIntervalUseCase;"), b4_2.f("getLayoutConfigurationUseCase", "getGetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/GetLayoutConfigurationUseCase;"), b4_2.f("setLayoutConfigurationUseCase", "getSetLayoutConfigurationUseCase()Lai/priledex/domain/usecase/SetLayoutConfigurationUseCase;")};
    }

    /**
     * The application instance is only captured by the context factory. Every other factory gets
     * this container and an int selector, so keep the container reachable for as long as any
     * dependency is built from it.
     */
    public DependencyContainer(final PridariaApplication pridariaApplication) {
        // The context is taken from the application passed in, not from a static, so each
        // container is tied to the instance it was built with.
        this.context$delegate = k4_2.r(new DispatchLambda(25 , pridariaApplication));
        this.dispatchersProvider = new SwitchDelegateAdapter(ServiceFactory.DISPATCHERS_PROVIDER);
        this.permissionsChecker$delegate = k4_2.r(ServiceFactory.PERMISSIONS_CHECKER);
        // The int is a selector inside the factory class. The same number in LazyFactory,
        // LazyServiceFactory and LazyNetworkFactory picks a different entry, so 16 in one is
        // unrelated to 16 in another.
        this.webSocketConnectionStatusChecker = new SwitchDelegateAdapter(new LazyFactory(this, 27));
        this.configurationFactory$delegate = k4_2.r(new LazyFactory(this, 1));
        this.idGenerator = new SwitchDelegateAdapter(new LazyServiceFactory(this, 29));
        this.systemDownloadManager$delegate = k4_2.r(new LazyServiceFactory(this, 20));
        this.chatItemsMapper$delegate = k4_2.r(new LazyFactory(this, 21));
        this.publicModelsMapper$delegate = k4_2.r(ServiceFactory.PUBLIC_MODELS_MAPPER);
        this.apolloObjectsMapper$delegate = k4_2.r(new LazyNetworkFactory(this, 16));
        this.chatProcessor$delegate = k4_2.r(ServiceFactory.CHAT_PROCESSOR);
        this.chatProcessorMessagesHolder$delegate = k4_2.r(ServiceFactory.CHAT_PROCESSOR_MESSAGES_HOLDER);
        this.alertDialogFactory = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 0));
        this.configurationRepository = new SwitchDelegateAdapter(ServiceFactory.CONFIGURATION_REPOSITORY);
        this.fileHelper = new SwitchDelegateAdapter(new LazyFactory(this, 16));
        this.colorsConfigurationRepository$delegate = k4_2.r(new LazyFactory(this, 9));
        this.stringsConfigurationRepository = new SwitchDelegateAdapter(new LazyServiceFactory(this, 16));
        this.layoutConfigurationRepository$delegate = k4_2.r(new LazyServiceFactory(this, 12));
        this.authenticationRepository$delegate = k4_2.r(new LazyServiceFactory(this, 26));
        this.credentialsRepository$delegate = k4_2.r(new LazyNetworkFactory(this, 11));
        this.widgetConfigRepository = new SwitchDelegateAdapter(new LazyFactory(this, 25));
        this.apolloRequestFactory = new SwitchDelegateAdapter(new LazyServiceFactory(this, 1));
        this.fileRestService = new SwitchDelegateAdapter(new LazyFactory(this, 7));
        this.networkUtils$delegate = k4_2.r(ServiceFactory.NETWORK_UTILS);
        this.sendReferralUseCase$delegate = k4_2.r(ServiceFactory.SEND_REFERRAL_USE_CASE);
        this.setConfigurationUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 29));
        this.getColorsConfigurationUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 2));
        this.setColorsConfigurationUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 9));
        this.getStringsConfigurationUseCase$delegate = k4_2.r(new LazyFactory(this, 6));
        this.setStringsConfigurationUseCase$delegate = k4_2.r(new LazyFactory(this, 3));
        this.sendMetadataUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 5));
        this.sessionStorage$delegate = k4_2.r(new LazyServiceFactory(this, 27));
        this.analyticsTracker$delegate = k4_2.r(new LazyFactory(this, 22));
        this.sendContextUseCase$delegate = k4_2.r(ServiceFactory.SEND_CONTEXT_USE_CASE);
        this.networkStatusChecker$delegate = k4_2.r(new LazyFactory(this, 28));
        this.sendTextUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 15));
        this.subscribeToNewMessagesUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 10));
        this.sendInitialReferralUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 7));
        this.getConversationHistoryUseCase$delegate = k4_2.r(new LazyFactory(this, 23));
        this.sendButtonUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 23));
        this.downloadFileUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 24));
        this.checkDownloadDirectoryPermissionsUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 8));
        this.checkIfFileExistsUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 13));
        this.conversationRepository = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 12));
        this.sendFileUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 0));
        this.createTempFileUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 6));
        this.getFileNameUseCase$delegate = k4_2.r(ServiceFactory.GET_FILE_NAME_USE_CASE);
        this.removeFileUseCase$delegate = k4_2.r(new LazyFactory(this, 15));
        this.getFileUploadConfigurationUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 3));
        this.setFileUploadConfigurationUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 8));
        this.isAttachmentFileSizeCorrectUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 4));
        this.getFileTypeUseCase$delegate = k4_2.r(new LazyNetworkFactory(this, 1));
        this.getFileDimensionsUseCase$delegate = k4_2.r(new LazyServiceFactory(this, 8));
        this.enableNotificationsUseCase = new SwitchDelegateAdapter(ServiceFactory.ENABLE_NOTIFICATIONS_USE_CASE);
        this.disableNotificationsUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 19));
        this.setUserStatusUseCase$delegate = k4_2.r(new LazyFactory(this, 10));
        this.notifyMessageDeliveredUseCase$delegate = k4_2.r(new LazyFactory(this, 12));
        this.notifyMessageReadUseCase = new SwitchDelegateAdapter(ServiceFactory.NOTIFY_MESSAGE_READ_USE_CASE);
        this.subscribeToInternetConnectionStatusChangesUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 2));
        this.subscribeToWebSocketConnectionStatusChangesUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 2));
        this.checkInternetConnectionStatusUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 26));
        this.clearSessionUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 21));
        this.sessionTimeoutUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 28));
        this.updateMessagePreviewUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 5));
        this.getWidgetConfigUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 5));
        this.notifyInitializationErrorOccurredUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 25));
        this.startActiveUserStatusIntervalUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 0));
        this.stopActiveUserStatusIntervalUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 15));
        this.getLayoutConfigurationUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 11));
        this.setLayoutConfigurationUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 6));
        this.getFileUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 10));
        this.getUserUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 22));
        this.getCurrentUserUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 14));
        this.getSessionUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 7));
        this.getChatUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 14));
        this.getMessageUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 4));
        this.getAttachmentUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 11));
        this.getStatusUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 3));
        this.getNetworkStateUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 4));
        this.getTimeoutUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 17));
        this.getUploadUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 20));
        this.getDownloadUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 9));
        this.getSettingsUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 13));
        this.getProfileUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 17));
        this.getPreferencesUseCase = new SwitchDelegateAdapter(new LazyNetworkFactory(this, 13));
        this.getLoggerUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 19));
        this.getEventUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 24));
        this.getDeviceUseCase = new SwitchDelegateAdapter(ServiceFactory.GET_DEVICE_USE_CASE);
        this.getHandlerUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 14));
        this.getTrackerUseCase = new SwitchDelegateAdapter(new LazyFactory(this, 18));
        this.getRouterUseCase = new SwitchDelegateAdapter(new LazyServiceFactory(this, 18));
    }

    /**
     * This is static and takes the container explicitly, so callers need the instance in hand.
     * Index 5 must stay the fileHelper entry in $$delegatedProperties, or compute receives the
     * wrong property.
     */
    public static final ContentUriFileHandler getFileHelper(DependencyContainer container) {
        return (ContentUriFileHandler) container.fileHelper.compute(container, $$delegatedProperties[5]);
    }

    public final storage.SessionStorage getSessionStorage() {
        return (storage.SessionStorage) this.analyticsTracker$delegate.getValue();
    }

    public final providers.ColorsProvider getAnalyticsTracker() {
        return (providers.ColorsProvider) this.sessionStorage$delegate.getValue();
    }

    /**
     * The context comes from the factory built around the application instance in the constructor.
     */
    public final Context getContext() {
        return (Context) this.context$delegate.getValue();
    }

    /**
     * Index 18 is the conversationRepository entry in $$delegatedProperties. If the array changes,
     * update this index with it.
     */
    public final AppContext getConversationRepository() {
        return (AppContext) this.conversationRepository.compute(this, $$delegatedProperties[18]);
    }

    public final dispatchers.DispatchersProvider getDispatchersProvider() {
        // Index 0 is the dispatchersProvider entry, the first in $$delegatedProperties.
        return (dispatchers.DispatchersProvider) this.dispatchersProvider.compute(this, $$delegatedProperties[0]);
    }

    public final providers.StringsProvider getNetworkStatusChecker() {
        return (providers.StringsProvider) this.networkStatusChecker$delegate.getValue();
    }
}
