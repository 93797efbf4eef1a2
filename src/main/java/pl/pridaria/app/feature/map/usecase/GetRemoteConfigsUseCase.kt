/*
 * Fetches remote configs for several brand keys at once, in the current language.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class GetRemoteConfigsUseCase(
    private val repository: MapRepository,
) : BaseUseCase<List<String>, List<RemoteConfigBrand>>() {
    /**
     * A missing body or brands list becomes an empty list, so callers never receive null.
     */
    override suspend fun run(params: List<String>) =
        repository.remoteConfigs(
            getLanguage(),
            params,
        ).body()?.brands ?: emptyList()
}
