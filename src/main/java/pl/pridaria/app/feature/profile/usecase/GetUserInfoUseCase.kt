/*
 * Loads the user info for the current user domain and converts the repository result into the
 * UserInfo model through UserInfoMapper.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.domain.UserInfo
import pl.pridaria.app.feature.profile.domain.UserInfoMapper

class GetUserInfoUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userInfoMapper: UserInfoMapper,
    private val userSource: UserSource
) : BaseUseCase<@JvmSuppressWildcards Unit, @JvmSuppressWildcards UserInfo>() {
    public override suspend fun run(params: Unit): UserInfo {
        // Nothing is checked before mapping, so any handling of failed or empty responses rests
        // with UserInfoMapper.
        return userInfoMapper.map(userInfoRepository.getUserInfo(userSource.domain()))
    }
}
