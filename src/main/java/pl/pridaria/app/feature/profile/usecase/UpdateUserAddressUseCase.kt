/*
 * Sends a new Address for the user picked by userSource.domain() to the repository and reports
 * whether that update succeeded.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.Address

class UpdateUserAddressUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource
) : BaseUseCase<Address, Boolean?>() {
    override suspend fun run(address: Address): Boolean? {
        // domain() is read on every run rather than at construction, so each call targets the user
        // current at that moment.
        return userInfoRepository.updateUserAddress(userSource.domain(), address).isSuccessful
    }
}
