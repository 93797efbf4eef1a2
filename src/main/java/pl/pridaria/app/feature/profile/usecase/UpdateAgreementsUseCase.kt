/*
 * Sends updated user agreements for the current user domain to the repository.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateAgreementsUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards Pair<List<String>, List<String>>, @JvmSuppressWildcards Unit>() {
    /**
     * The pair's first and second lists are passed as the second and third arguments in that
     * order. The response is not checked, so a rejected update still completes normally.
     */
    public override suspend fun run(params: Pair<List<String>, List<String>>) {
        userInfoRepository.updateUserAgreements(
            userSource.domain(),
            params.first,
            params.second
        )
    }
}
