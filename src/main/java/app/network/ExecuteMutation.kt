package app.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation

/**
 * Runs a mutation and returns its data. A transport failure is thrown as it is (an HTTP error as
 * ApolloHttpException, so callers can read its status); GraphQL errors without data are thrown too.
 */
suspend fun <D : Mutation.Data> executeMutation(client: ApolloClient, mutation: Mutation<D>): D {
    val response = client.mutation(mutation).execute()
    // Checked first, so a transport failure reaches the caller as its own exception type.
    response.exception?.let { throw it }
    return response.dataOrThrow()
}
