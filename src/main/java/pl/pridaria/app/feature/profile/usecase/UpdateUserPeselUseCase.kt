/*
 * Sends a PESEL string for the current user to the repository and returns whether the update
 * response was successful.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateUserPeselUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<String, Boolean?>() {
    override suspend fun run(pesel: String): Boolean? {
        // The response is reduced to its isSuccessful flag.
        return userInfoRepository.updateUserPesel(userSource.domain(), pesel).isSuccessful
    }
}
