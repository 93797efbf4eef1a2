package pl.pridaria.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Path
import retrofit2.Response

/**
 * Each call takes the service uid as a path segment, the language and ad location as query values,
 * and the login key as a header; a null bike number leaves the query out.
 */
interface AdApi {

    /**
     * Get ad for given location, optionally for given bikeNumber
     *
     * @param loginkey sent as the loginkey request header
     * @param bikeNumber optional bike number
     * @return [AdControllerGetAd200Response]
     */
    @GET("api/service/{serviceUid}/ad")
    suspend fun adControllerGetAd(@Path("serviceUid") serviceUid: kotlin.String, @Query("language") language: kotlin.String, @Query("adLocation") adLocation: pl.pridaria.api.model.AdLocation, @Header("loginkey") loginkey: kotlin.String, @Query("bikeNumber") bikeNumber: java.math.BigDecimal? = null): Response<pl.pridaria.api.model.AdControllerGetAd200Response>


}
