/*
 * Serves map data by forwarding calls to three API clients: locations and cities from MapApi,
 * flexzones from FlexzoneApi, and remote config from ConfigApi. None of these methods sends user
 * credentials.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pridaria.api.ConfigApi
import pl.pridaria.api.MapApi
import pl.pridaria.api.model.Location
import pl.pridaria.api.model.MapsCity
import pl.pridaria.api.model.RemoteConfig
import pl.pridaria.api.proxy.model.FlexzoneApi
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.data.MapRepository

class MapApiRepository(
    private val mapApi: MapApi,
    private val flexzoneApi: FlexzoneApi,
    private val configApi: ConfigApi
) : MapRepository {
    override suspend fun locations(brandUids: List<String>): Response<List<Location>> {
        // Only the two MapApi calls are moved to the IO dispatcher; the flexzone and config calls
        // run in whatever context the caller uses.
        return withContext(Dispatchers.IO) {
            mapApi.mapsControllerGetLocations(brandUids)
        }
    }

    override suspend fun cities(): Response<List<MapsCity>> = withContext(Dispatchers.IO) {
        mapApi.mapsControllerGetMapsCities()
    }

    override suspend fun flexzones(brandUids: List<String>): Response<List<LocationFlexzone>> =
        flexzoneApi.getFlexzones(brandUids)

    /**
     * A null domains list sends null, while ["a", "b"] is sent as the single string "a,b".
     */
    override suspend fun remoteConfigs(version: String, domains: List<String>?): Response<RemoteConfig> =
        configApi.configControllerGetRemoteConfig(version, domains?.joinToString(","))
}
