/*
 * Turns an integer index into one newly built dependency, so each instance is a zero-argument
 * function that the container can hold and call later to construct an object on demand. invoke
 * reads its collaborators from the shared DependencyContainer at call time, so every container
 * property a branch touches must be ready when that branch runs. Each call constructs a new
 * object, and nothing here caches the result. Three branches assemble OkHttp clients with the same
 * timeouts and retry policy that differ only in which interceptors they add and in what order.
 */
package app.di

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import android.os.Build
import configuration.ConfigurationFactory
import interceptor.ApolloSessionStorage
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import app.state.InstanceStore
import media.ChatMessageHolder
import app.coroutine.ConfigurationHolder
import app.coroutine.AuthenticatedApolloFactory
import app.coroutine.ConversationRepository
import priledex.auth.SessionManager
import app.conversation.ClearSessionUseCase
import usecase.ConversationRepositoryValidator
import app.session.DownloadRepository
import app.conversation.FileUtilsWrapper

/**
 * The index is fixed at construction and picks the branch in invoke. The Lambda arity of 0 matches
 * Function0, so an instance can be passed anywhere a no-argument function returning Any is
 * expected.
 */
class LazyNetworkFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The result is typed Any, so callers must cast it to the type their index builds. Any
        // index not matched above, including negatives and values above 15, falls to the else
        // branch and yields an InstanceStore.
        return when (index) {
            0 -> ConfigurationFactory(container.resourcesProvider, container.settingsProvider)
            // Built the same way as LazyServiceFactory index 8: 60-second settings, retries, then the
            // request interceptor, then the request factory.
            1 -> {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                // OkHttp runs application interceptors in the order they are added, so
                // requestInterceptor sees each outgoing request before apolloRequestFactory does.
                builder.addInterceptor(container.requestInterceptor)
                builder.addInterceptor(container.apolloRequestFactory)
                builder.build()
            }
            2 -> {
                // The dependencies are resolved, but the validator takes no arguments
                container.sessionDataProvider
                // Neither value is stored or passed, so removing these reads would not change the
                // validator that is returned.
                container.getConversationRepository()
                ConversationRepositoryValidator()
            }
            3 -> ApolloSessionStorage(container.sessionDataProvider)
            4 -> {
                // This client has no requestInterceptor. apolloRequestFactory is added first, so
                // it handles each request before apolloSessionStorage.
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                builder.addInterceptor(container.apolloRequestFactory)
                builder.addInterceptor(container.apolloSessionStorage)
                builder.build()
            }
            // Out: the update-preview use case of the session and repository, in no file (DownloadRepository
            // takes other arguments).
            // 5 -> {
                // val conversationRepository = container.getConversationRepository()
                // DownloadRepository(container.sessionDataProvider, conversationRepository)
            // }
            6 -> AuthenticatedApolloFactory(
                container.authenticatedApolloClientProvider,
                container.dataCache,
                container.fileUploadConfigurationRepository,
                container.getDispatchersProvider(),
            )
            7 -> ConfigurationHolder(container.configurationLocalDataSource)
            8 -> {
                // This client has the same 60-second timeouts and connection retry as branches 1
                // and 4, with apolloRequestFactory as its only interceptor.
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                builder.addInterceptor(container.apolloRequestFactory)
                builder.build()
            }
            9 -> SessionManager(
                container.configurationRepository,
                container.credentialsRepository,
                container.profileRepository,
            )
            // The holder receives the container's imageLoader property and does not call branch 15
            // directly.
            10 -> ChatMessageHolder(container.imageLoader)
            11 -> {
                val dispatchersProvider = container.getDispatchersProvider()
                DownloadRepository(
                    container.authSessionDependencies,
                    container.instanceStore,
                    dispatchersProvider,
                )
            }
            // Each collaborator is read into a local first, but fileRestService is passed third,
            // ahead of fileUploadConfigurationRepository. The argument order therefore differs
            // from the read order, so keep it aligned with the ConversationRepository constructor
            // when editing.
            12 -> {
                val authenticatedApolloClientProvider = container.authenticatedApolloClientProvider
                val dataCache = container.dataCache
                val fileUploadConfigurationRepository = container.fileUploadConfigurationRepository
                val fileRestService = container.fileRestService
                ConversationRepository(
                    authenticatedApolloClientProvider,
                    dataCache,
                    fileRestService,
                    fileUploadConfigurationRepository,
                    container.getDispatchersProvider(),
                )
            }
            13 -> {
                // The dependencies are resolved, but the instance takes no arguments
                container.subscriptionManager
                // These reads repeat the first five arguments of LazyServiceFactory index 17 in
                // the same order, plus configurationRepository; none of them reaches
                // ClearSessionUseCase.
                container.authenticatedApolloClientProvider
                container.notAuthenticatedApolloClientProvider
                container.sessionDataProvider
                container.setReferralActionHelper
                container.configurationRepository
                ClearSessionUseCase()
            }
            14 -> FileUtilsWrapper(container.getFileHelper())
            15 -> {
                // The decoder choice is made per call from the running device: with SDK_INT 28 (P)
                // or higher, ImageDecoderDecoder.Factory is used; on 27 or lower,
                // GifDecoder.Factory is used. Either way, the list holds exactly one factory.
                val builder = ImageLoader.Builder(container.getContext())
                // API 28+ uses a different decoder factory
                val decoderFactories = arrayListOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoderDecoder.Factory()
                    } else {
                        GifDecoder.Factory()
                    },
                )
                // No interceptors, mappers, keyers or fetchers of its own; only the decoder list.
                builder.components { decoderFactories.forEach { add(it) } }
                // build() is called only after the components are set, so the built loader sees
                // the decoder setup.
                builder.build()
            }
            else -> InstanceStore(container.getContext())
        }
    }
}
