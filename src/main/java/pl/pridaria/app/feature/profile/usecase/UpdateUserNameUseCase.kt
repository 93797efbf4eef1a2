/*
 * Sends a UserName for the user picked by userSource.domain() to the repository and reports
 * whether that update succeeded.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.UserName

class UpdateUserNameUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<UserName, Boolean?>() {
    override suspend fun run(name: UserName): Boolean? {
        // Only isSuccessful is kept from the response, so any body the repository returns is not
        // passed on.
        return userInfoRepository.updateUserName(userSource.domain(), name).isSuccessful
    }
}
