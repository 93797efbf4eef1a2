package app.coroutine

import app.apollo.ApolloRequestFactory
import app.chat.api.SignInMutation
import app.chat.api.SignUpMutation
import app.chat.message.Credentials
import app.mapper.TemplateMapper
import app.network.executeMutation
import auth.AuthType
import com.apollographql.apollo.api.Optional
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import priledex.auth.NotAuthenticatedApolloClientProvider

/**
 * Holds the dependencies needed for not authenticated Apollo requests.
 */
class NotAuthenticatedApolloFactory(
    val notAuthenticatedApolloClientProvider: NotAuthenticatedApolloClientProvider,
    val apolloRequestFactory: ApolloRequestFactory,
    val apolloObjectsMapper: TemplateMapper,
    val dispatchersProvider: DispatchersProvider,
) {
    /** Registers a new user of the instance; the server answers with its user id and password. */
    suspend fun generateCredentials(instanceId: String): Credentials = withContext(dispatchersProvider.io) {
        val signup = executeMutation(notAuthenticatedApolloClientProvider.provide(), SignUpMutation(instanceId)).signup
            ?: throw IllegalStateException("signup returned no credentials")
        Credentials(signup.userId, signup.password)
    }

    /** Signs in with stored or generated credentials and returns the session token. */
    suspend fun resolve(instanceId: String, credentials: Credentials): String =
        signIn(SignInMutation(instanceId, credentials.userId, AuthType.Credentials, password = Optional.present(credentials.password)))

    /** Signs in with the app's JWT and returns the session token. */
    suspend fun configure(instanceId: String, userId: String, conversationId: String, token: String): String =
        signIn(SignInMutation(instanceId, userId, AuthType.Jwt, authToken = Optional.present(token)))

    private suspend fun signIn(mutation: SignInMutation): String = withContext(dispatchersProvider.io) {
        val signin = executeMutation(notAuthenticatedApolloClientProvider.provide(), mutation).signin
        signin.result?.token ?: throw IllegalStateException("signin failed: ${signin.errors}")
    }
}
