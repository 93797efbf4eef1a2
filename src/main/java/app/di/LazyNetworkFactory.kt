package app.di

import ac.a_2
import android.os.Build
import com.google.android.gms.internal.measurement.k4_2
import configuration.ConfigurationFactory
import interceptor.ApolloSessionStorage
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import net.connection.x_2
import net.connection.y_2
import app.state.InstanceStore
import media.ChatMessageHolder
import repository.ConfigurationRepository
import repository.ConversationHistoryRepository
import app.coroutine.ConversationRepository
import session.SessionDataProvider
import subscription.UserStatusRepository
import usecase.AuthSessionDependencies
import usecase.ConversationRepositoryValidator
import app.session.DownloadRepository
import usecase.FileCacheHelper
import w8.b
import y8.q_2
import y8.t_2

/**
 * Second index-based constructor for the network and storage layer. Any index outside 0..15 builds
 * an InstanceStore from the app context.
 */
class LazyNetworkFactory(
    @JvmField val container: DependencyContainer,
    @JvmField val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> ConfigurationFactory(container.resourcesProvider, container.settingsProvider)
            // Built the same way as ServiceFactory index 8: 60-second settings, d(), then the
            // request interceptor, then the request factory.
            1 -> {
                val builder = x_2()
                builder.b(60L, TimeUnit.SECONDS)
                builder.c(60L, TimeUnit.SECONDS)
                builder.d()
                builder.a(container.requestInterceptor)
                builder.a(container.apolloRequestFactory)
                y_2(builder)
            }
            2 -> {
                // The dependencies are resolved, but the validator takes no arguments
                container.sessionDataProvider
                container.getConversationRepository()
                ConversationRepositoryValidator()
            }
            3 -> ApolloSessionStorage(container.sessionDataProvider)
            // Same 60-second setup, but the session storage is added after the request factory,
            // and there is no request interceptor.
            4 -> {
                val builder = x_2()
                builder.b(60L, TimeUnit.SECONDS)
                builder.c(60L, TimeUnit.SECONDS)
                builder.d()
                builder.a(container.apolloRequestFactory)
                builder.a(container.apolloSessionStorage)
                y_2(builder)
            }
            5 -> {
                val conversationRepository = container.getConversationRepository()
                DownloadRepository(container.sessionDataProvider, conversationRepository)
            }
            6 -> ConversationHistoryRepository(
                container.authenticatedApolloClientProvider,
                container.dataCache,
                container.fileUploadConfigurationRepository,
                container.getDispatchersProvider(),
            )
            7 -> ConfigurationRepository(container.configurationLocalDataSource)
            // Only the request factory is added, so this client has no interceptor and no session
            // storage.
            8 -> {
                val builder = x_2()
                builder.b(60L, TimeUnit.SECONDS)
                builder.c(60L, TimeUnit.SECONDS)
                builder.d()
                builder.a(container.apolloRequestFactory)
                y_2(builder)
            }
            9 -> SessionDataProvider(
                container.configurationRepository,
                container.credentialsRepository,
                container.profileRepository,
            )
            10 -> ChatMessageHolder(container.imageLoader)
            11 -> {
                val dispatchersProvider = container.getDispatchersProvider()
                UserStatusRepository(
                    container.authSessionDependencies,
                    container.instanceStore,
                    dispatchersProvider,
                )
            }
            12 -> {
                val authenticatedApolloClientProvider = container.authenticatedApolloClientProvider
                val dataCache = container.dataCache
                val fileUploadConfigurationRepository = container.fileUploadConfigurationRepository
                val fileRestService = container.fileRestService
                // The file service is read after the upload configuration but passed to the
                // constructor before it. The argument order follows the constructor, not the
                // reads.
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
                container.authenticatedApolloClientProvider
                container.notAuthenticatedApolloClientProvider
                container.sessionDataProvider
                container.setReferralActionHelper
                container.configurationRepository
                AuthSessionDependencies()
            }
            14 -> FileCacheHelper(container.getFileHelper())
            15 -> {
                val builder = a_2(container.getContext())
                // API 28+ uses a different decoder factory
                val decoderFactories = arrayListOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        t_2()
                    } else {
                        q_2()
                    },
                )
                // Four empty lists and then the decoder list. The position decides which slot the
                // decoder goes into, so the order must stay as it is.
                builder.V = b(
                    k4_2.x(ArrayList()),
                    k4_2.x(ArrayList()),
                    k4_2.x(ArrayList()),
                    k4_2.x(ArrayList()),
                    k4_2.x(decoderFactories),
                )
                // f() is called only after V is assigned, so the built object sees the decoder
                // setup.
                builder.f()
            }
            else -> InstanceStore(container.getContext())
        }
    }
}
