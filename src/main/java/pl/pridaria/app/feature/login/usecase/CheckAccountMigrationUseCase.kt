/*
 * Returns the migration form URL from the remote configuration for the logged-in user's domain.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase

class CheckAccountMigrationUseCase(
    private val userStore: UserStore,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
) : BaseUseCase<Unit, String?>() {

    /**
     * With no current user the domain is empty, and a null configuration yields null.
     */
    override suspend fun run(params: Unit): String? =
        getRemoteConfigUseCase.run(userStore.user().value?.domain.orEmpty())?.migrationFormUrl
}
