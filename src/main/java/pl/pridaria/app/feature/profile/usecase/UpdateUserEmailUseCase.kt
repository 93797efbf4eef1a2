/*
 * Sends a new email string for the current user to the repository and returns only the response's
 * isSuccessful flag.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateUserEmailUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<String, Boolean?>() {
    override suspend fun run(email: String): Boolean? {
        // The response itself is dropped, so callers learn nothing beyond success or failure.
        return userInfoRepository.updateUserEmail(userSource.domain(), email).isSuccessful
    }
}
