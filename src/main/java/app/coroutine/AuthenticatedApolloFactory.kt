package app.coroutine

import app.apollo.ApolloRequestFactory
import priledex.auth.AuthenticatedApolloClientProvider
import dispatchers.DispatchersProvider
import app.mapper.TemplateMapper

/**
 * Holds the dependencies needed for authenticated Apollo requests.
 */
class AuthenticatedApolloFactory(
    val authenticatedApolloClientProvider: AuthenticatedApolloClientProvider,
    val apolloRequestFactory: ApolloRequestFactory,
    val apolloObjectsMapper: TemplateMapper,
    val dispatchersProvider: DispatchersProvider,
)
