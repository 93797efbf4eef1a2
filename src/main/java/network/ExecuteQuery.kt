package network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/**
 * Runs a query and returns its data, failing as app.network.executeMutation does: a transport
 * failure is thrown as it is, GraphQL errors without data are thrown too.
 */
suspend fun <D : Query.Data> executeQuery(client: ApolloClient, query: Query<D>): D {
    val response = client.query(query).execute()
    // A transport or parse failure is thrown here, before the data is looked at.
    response.exception?.let { throw it }
    // Partial data comes back even when errors arrive with it; only missing data throws.
    return response.dataOrThrow()
}
