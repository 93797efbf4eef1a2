/*
 * Sends problem and lost-bike reports and fetches the list of reportable problems. Every call adds
 * the domain and login key from UserSource. reportLost turns its optional arguments into strings
 * and an int, and reportProblemWithPhoto joins the bike numbers into one field.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import java.math.BigDecimal
import okhttp3.MultipartBody
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.api.model.ReportableProblems
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class ReportApiRepository(
    private val serviceApi: ServiceApi,
    private val userSource: UserSource
) : ReportRepository {

    /**
     * The argument named locale is sent as categoryId, while the language comes from
     * getLanguage().
     */
    override suspend fun getProblems(locale: String): Response<ReportableProblems> {
        val domain = userSource.domain()
        val loginKey = userSource.loginKey()
        return serviceApi.serviceControllerGetReportableProblemsForCategory(
            domain = domain,
            categoryId = locale,
            language = getLanguage(),
            loginKey = loginKey
        )
    }

    override suspend fun reportLost(
        bikeNumber: BigDecimal?,
        breakDescription: String?,
        reportCode: String?,
        pointOfInterest: LocationPoint?,
        file: MultipartBody.Part?
    ): Response<Unit> {
        val domain = userSource.domain()
        val loginKey = userSource.loginKey()
        return serviceApi.serviceControllerReportLostBike(
            loginKey = loginKey,
            domain = domain,
            bikeNumber = bikeNumber?.toInt(),
            reportCode = reportCode,
            breakDescription = breakDescription,
            pointOfInterestLatitude = pointOfInterest?.latitude?.toString(),
            pointOfInterestLongitude = pointOfInterest?.longitude?.toString(),
            file = file
        )
    }

    override suspend fun reportProblem(input: ReportProblemInput): Response<Any?> =
        serviceApi.serviceControllerReportProblem(
            userSource.domain(),
            userSource.loginKey(),
            input
        )

    override suspend fun reportProblemWithPhoto(
        bikes: List<Int?>,
        category: Int,
        description: String,
        file: MultipartBody.Part?
    ): Response<Any?> = serviceApi.serviceControllerProblemWithPhoto(
        userSource.domain(),
        userSource.loginKey(),
        bikes.joinToString(","),
        category,
        description,
        file
    )
}
