package pl.pridaria.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

/**
 * Needs no login key; a null brandsUids leaves that query out, so the config is not narrowed to
 * any brand.
 */
interface ConfigApi {

    /**
     * Get remote config, optionally for given brandsUids
     *
     * @param brandsUids optional
     * @return [RemoteConfig]
     */
    @GET("api/config/remote")
    suspend fun configControllerGetRemoteConfig(@Query("language") language: kotlin.String, @Query("brandsUids") brandsUids: kotlin.String? = null): Response<pl.pridaria.api.model.RemoteConfig>


}
