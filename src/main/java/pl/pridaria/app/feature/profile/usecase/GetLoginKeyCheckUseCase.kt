package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

/**
 * Fetches the login-key check for the user's current domain.
 */
class GetLoginKeyCheckUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards Unit, @JvmSuppressWildcards UserLoginkeyCheck?>() {
    /**
     * Result is passed through unchanged from the repository for the current domain.
     */
    public override suspend fun run(params: Unit): UserLoginkeyCheck? {
        return userInfoRepository.getLoginKeyCheck(userSource.domain()).body()
    }
}
