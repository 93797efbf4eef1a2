/*
 * Retrofit interface that fetches remote configuration for a language; a null brandsUids is left
 * out of the query.
 */
package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import pl.pridaria.api.model.RemoteConfig

interface BrandsApi {
    @GET("api/config/remote")
    suspend fun configControllerGetRemoteConfig(
        @Query("language") language: String,
        @Query("brandsUids") brandsUids: String? = null,
    ): Response<RemoteConfig>
}
