/*
 * Looks up the remote config for one brand in the current language.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class GetRemoteConfigUseCase(
    private val repository: MapRepository,
) : BaseUseCase<String, RemoteConfigBrand?>() {
    /**
     * Wraps the single key in a list for the shared repository call, and yields null when the body
     * or brands list is missing or empty.
     */
    override suspend fun run(params: String) =
        repository.remoteConfigs(
            getLanguage(),
            listOf(params),
        ).body()?.brands?.firstOrNull()
}
