/*
 * Asks the repository to resend the verification link for the current user domain and reports
 * whether the call succeeded.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class ResendVerificationLinkUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards Unit, @JvmSuppressWildcards Boolean>() {
    public override suspend fun run(params: Unit): Boolean {
        // isSuccessful is true only for 2xx codes. The body is ignored, and exceptions from the
        // call propagate.
        return userInfoRepository.resendVerificationLink(userSource.domain()).isSuccessful
    }
}
