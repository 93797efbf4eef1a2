/*
 * Loads the brands list from remote config for the device language and the given domains, which
 * may be null; a missing body, app section or list gives an empty list.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguage

class GetBrandsListUseCase(
    private val repository: MapRepository
) : BaseUseCase<List<String>?, List<RemoteConfigAppBrandsListEntry>>() {

    override suspend fun run(domains: List<String>?): List<RemoteConfigAppBrandsListEntry> =
        repository.remoteConfigs(getLanguage(), domains).body()?.app?.brandsList ?: emptyList()
}
