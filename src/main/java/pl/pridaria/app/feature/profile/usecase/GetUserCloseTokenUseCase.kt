/*
 * Fetches the close-account token for the current user domain and turns the repository result into
 * a UserCloseTokenResult through CloseAccountMapper.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper
import pl.pridaria.app.feature.profile.domain.UserCloseTokenResult

class GetUserCloseTokenUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val closeAccountMapper: CloseAccountMapper,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards Unit, @JvmSuppressWildcards UserCloseTokenResult>() {
    public override suspend fun run(params: Unit): UserCloseTokenResult {
        // The repository result goes to the mapper untouched, with no status or body check here,
        // so the mapper's output alone decides what callers see.
        return closeAccountMapper.map(userInfoRepository.getUserCloseToken(userSource.domain()))
    }
}
