package app.coroutine

import app.apollo.ApolloRequestFactory
import priledex.auth.NotAuthenticatedApolloClientProvider
import app.dispatchers.DispatchersProvider
import app.mapper.TemplateMapper

/**
 * Holds the dependencies needed for not authenticated Apollo requests.
 */
class NotAuthenticatedApolloFactory(
    val notAuthenticatedApolloClientProvider: NotAuthenticatedApolloClientProvider,
    val apolloRequestFactory: ApolloRequestFactory,
    val apolloObjectsMapper: TemplateMapper,
    val dispatchersProvider: DispatchersProvider,
)
