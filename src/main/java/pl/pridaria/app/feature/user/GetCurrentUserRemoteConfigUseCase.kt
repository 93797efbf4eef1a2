/*
 * Fetches remote configuration for the device language and the current user's domain, and returns
 * only the first brand. A null body, missing brands or an empty brand list all give null.
 */
package pl.pridaria.app.feature.user

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class GetCurrentUserRemoteConfigUseCase(
    private val repository: MapRepository,
    private val userStore: UserStore
) : BaseUseCase<Unit, RemoteConfigBrand?>() {

    override suspend fun run(params: Unit): RemoteConfigBrand? {
        return repository.remoteConfigs(getLanguage(),
            listOf(userStore.domain()))
            .body()
            ?.brands
            ?.firstOrNull()
    }
}
