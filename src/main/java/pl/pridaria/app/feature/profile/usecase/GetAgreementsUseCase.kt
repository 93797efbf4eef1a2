/*
 * Asks the repository for the user agreements matching the given string list under the current
 * user domain, and returns the response body as is.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UserAgreement
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class GetAgreementsUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards List<String>, @JvmSuppressWildcards List<UserAgreement>>() {
    public override suspend fun run(params: List<String>): List<UserAgreement> {
        // A response without a body, such as an error reply, gives an empty list rather than an
        // exception.
        return userInfoRepository.getUserAgreements(userSource.domain(), params).body()
            ?: emptyList()
    }
}
