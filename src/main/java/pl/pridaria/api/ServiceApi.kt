package pl.pridaria.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import com.squareup.moshi.Json
import okhttp3.MultipartBody

/**
 * Every endpoint here is scoped under a service uid path segment; most also need the loginkey
 * header, except lock return check, register and the proxy calls.
 */
interface ServiceApi {

    /**
     * Check lock return for given details
     *
     * @return [CheckLockReturnRes]
     */
    @POST("api/service/{serviceUid}/place/return/lock/check")
    suspend fun serviceControllerCheckLockReturn(@Path("serviceUid") serviceUid: kotlin.String, @Body checkLockReturnInput: pl.pridaria.api.model.CheckLockReturnInput): Response<pl.pridaria.api.model.CheckLockReturnRes>


    /**
     * Check given login key within given service
     *
     * @param loginkey sent as the loginkey request header
     * @return [UserLoginkeyCheck]
     */
    @GET("api/service/{serviceUid}/user/loginkey/check")
    suspend fun serviceControllerCheckUserLoginKey(@Path("serviceUid") serviceUid: kotlin.String, @Header("loginkey") loginkey: kotlin.String): Response<pl.pridaria.api.model.UserLoginkeyCheck>


    /**
     * Get bike details based on its number
     *
     * @param loginkey sent as the loginkey request header
     * @return [BikeDetails]
     */
    @GET("api/service/{serviceUid}/bike/{bikeNumber}/details")
    suspend fun serviceControllerGetBikeDetails(@Path("serviceUid") domain: kotlin.String, @Path("bikeNumber") number: java.math.BigDecimal, @Query("language") language: kotlin.String, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.BikeDetails>


    /**
     * Get bike attributes for given input
     *
     * @param loginkey sent as the loginkey request header
     * @return [BikesAttributes]
     */
    @POST("api/service/{serviceUid}/attributes/bikes")
    suspend fun serviceControllerGetBikesAttributes(@Path("serviceUid") domain: kotlin.String, @Header("loginkey") loginKey: kotlin.String, @Body body: pl.pridaria.api.model.GetBikesAttributesInput): Response<pl.pridaria.api.model.BikesAttributes>


    /**
     * Get rentability of given bike
     *
     * @param loginkey sent as the loginkey request header
     * @return [Rentability]
     */
    @POST("api/service/{serviceUid}/bike/{bikeNumber}/rentability")
    suspend fun serviceControllerGetRentability(@Path("serviceUid") domain: kotlin.String, @Path("bikeNumber") number: java.math.BigDecimal, @Header("loginkey") loginKey: kotlin.String, @Body location: pl.pridaria.api.model.GetRentabilityInput): Response<pl.pridaria.api.model.Rentability>

    /**
     * Values: BIKE,STATION,RENTAL,MESSAGE,OTHER,NONE
     */
    enum class CategoryServiceControllerGetReportableProblemsForCategory(val value: kotlin.String) {
        // The Json names match the constant values, so the enum serializes to the same lowercase
        // strings that value holds.
        @Json(name = "bike") BIKE("bike"),
        @Json(name = "station") STATION("station"),
        @Json(name = "rental") RENTAL("rental"),
        @Json(name = "message") MESSAGE("message"),
        @Json(name = "other") OTHER("other"),
        @Json(name = "none") NONE("none")
    }

    /**
     * Get list of reportable problems for given category
     *
     * @param loginkey sent as the loginkey request header
     * @return [ReportableProblems]
     */
    @GET("api/service/{serviceUid}/{category}/problems")
    suspend fun serviceControllerGetReportableProblemsForCategory(@Path("serviceUid") domain: kotlin.String, @Path("category") categoryId: kotlin.String, @Query("language") language: kotlin.String, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.ReportableProblems>


    /**
     * Get history of given user
     *
     * @param loginkey sent as the loginkey request header
     * @return [UserHistory]
     */
    @GET("api/service/{serviceUid}/user/history")
    suspend fun serviceControllerGetUserHistory(@Path("serviceUid") serviceUid: kotlin.String, @Query("size") size: java.math.BigDecimal, @Header("loginkey") loginkey: kotlin.String): Response<pl.pridaria.api.model.UserHistory>


    /**
     * Insert device info for given user
     *
     * @param loginkey sent as the loginkey request header
     * @return [Unit]
     */
    @POST("api/service/{serviceUid}/user/device")
    suspend fun serviceControllerInsertUserDevice(@Path("serviceUid") serviceUid: kotlin.String, @Header("loginkey") loginkey: kotlin.String, @Body insertUserDeviceInfoInput: pl.pridaria.api.model.InsertUserDeviceInfoInput): Response<Unit>


    /**
     * Report problem with a photo
     *
     * @param loginkey sent as the loginkey request header
     * @return [Any]
     */
    @Multipart
    @POST("api/service/{serviceUid}/report/problemWithPhoto")
    suspend fun serviceControllerProblemWithPhoto(@Path("serviceUid") serviceUid: kotlin.String, @Header("loginkey") loginkey: kotlin.String, @Part("problemIds") problemIds: kotlin.String, @Part("number") number: kotlin.Int? = null, @Part("message") message: kotlin.String? = null, @Part photo: MultipartBody.Part? = null): Response<kotlin.Any?>


    /**
     * Proxy DELETE request to NBDE endpoint
     *
     * @return [Unit]
     */
    @DELETE("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdeDelete(@Path("serviceUid") serviceUid: kotlin.String, @Path("nbdePath") nbdePath: kotlin.String): Response<Unit>


    /**
     * Proxy GET request to NBDE endpoint
     *
     * @return [Unit]
     */
    @GET("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdeGet(@Path("serviceUid") serviceUid: kotlin.String, @Path("nbdePath") nbdePath: kotlin.String): Response<Unit>


    /**
     * Proxy PATCH request to NBDE endpoint
     *
     * @return [Unit]
     */
    @PATCH("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdePatch(@Path("serviceUid") serviceUid: kotlin.String, @Path("nbdePath") nbdePath: kotlin.String): Response<Unit>


    /**
     * Proxy PUT request to NBDE endpoint
     *
     * @return [Unit]
     */
    @PUT("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdePut(@Path("serviceUid") serviceUid: kotlin.String, @Path("nbdePath") nbdePath: kotlin.String): Response<Unit>


    /**
     * Register new user
     *
     * @return [Any]
     */
    @POST("api/service/{serviceUid}/user/register")
    suspend fun serviceControllerRegisterUser(@Path("serviceUid") serviceUid: kotlin.String, @Body registerUserInput: pl.pridaria.api.model.RegisterUserInput): Response<kotlin.Any?>


    /**
     * Rent given bike as given user
     *
     * @param loginkey sent as the loginkey request header
     * @return [ActiveRental]
     */
    @POST("api/service/{serviceUid}/bike/{bikeNumber}/rent")
    suspend fun serviceControllerRentBike(@Path("serviceUid") domain: kotlin.String, @Path("bikeNumber") bike: java.math.BigDecimal, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.ActiveRental>


    /**
     * Report lost bike
     *
     * @param loginkey sent as the loginkey request header
     * @return [Unit]
     */
    @Multipart
    @POST("api/service/{serviceUid}/report/lostBike")
    suspend fun serviceControllerReportLostBike(@Header("loginkey") loginKey: kotlin.String, @Path("serviceUid") domain: kotlin.String, @Part("bikeNumber") bikeNumber: kotlin.Int? = null, @Part("notes") reportCode: kotlin.String? = null, @Part("address") breakDescription: kotlin.String? = null, @Part("lat") pointOfInterestLatitude: kotlin.String? = null, @Part("lng") pointOfInterestLongitude: kotlin.String? = null, @Part file: MultipartBody.Part? = null): Response<Unit>


    /**
     * Report a problem
     *
     * @param loginkey sent as the loginkey request header
     * @return [Any]
     */
    @POST("api/service/{serviceUid}/report/problem")
    suspend fun serviceControllerReportProblem(@Path("serviceUid") serviceUid: kotlin.String, @Header("loginkey") loginkey: kotlin.String, @Body reportProblemInput: pl.pridaria.api.model.ReportProblemInput): Response<kotlin.Any?>


    /**
     * Get active rentals for given user
     *
     * @param loginkey sent as the loginkey request header
     * @return [ActiveRentals]
     */
    @GET("api/service/{serviceUid}/user/activeRentals")
    suspend fun serviceControllerUserActiveRentals(@Path("serviceUid") domain: kotlin.String, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.ActiveRentals>


    /**
     * Request a break for given rental of given user
     *
     * @param loginkey sent as the loginkey request header
     * @param end optional
     * @return [RentalDetails]
     */
    @GET("api/service/{serviceUid}/user/rental/{rentalId}/break")
    suspend fun serviceControllerUserRentalBreak(@Path("serviceUid") domain: kotlin.String, @Path("rentalId") rental: kotlin.String, @Header("loginkey") loginKey: kotlin.String, @Query("end") forReturn: kotlin.Boolean? = null): Response<pl.pridaria.api.model.RentalDetails>


    /**
     * Get details for given rental of given user of given service
     *
     * @param loginkey sent as the loginkey request header
     * @return [RentalDetails]
     */
    @GET("api/service/{serviceUid}/user/rental/{rentalId}")
    suspend fun serviceControllerUserRentalDetails(@Path("serviceUid") domain: kotlin.String, @Path("rentalId") rental: kotlin.String, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.RentalDetails>


    /**
     * Get rentals history for given user
     *
     * @param loginkey sent as the loginkey request header
     * @return [RentalsHistory]
     */
    @GET("api/service/{serviceUid}/user/rentals/history")
    suspend fun serviceControllerUserRentalsHistory(@Path("serviceUid") domain: kotlin.String, @Query("size") limit: kotlin.Int, @Query("page") offset: kotlin.Int, @Header("loginkey") loginKey: kotlin.String): Response<pl.pridaria.api.model.RentalsHistory>


}
