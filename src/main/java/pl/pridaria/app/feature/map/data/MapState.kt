/*
 * Holds map data in one process-wide singleton whose mutable lists are shared by every caller.
 * clear resets cities, locations, flexzones and configs but leaves filters, filteredBikes and
 * bikeLocationFilter as they are. clearInvisibleCities keeps only entries whose brand id is in the
 * given list. The two filter checks report whether any loaded brand config turns on that filter.
 */
package pl.pridaria.app.feature.map.data

import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.api.model.Location
import pl.pridaria.api.model.MapsCity
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.map.BikeLocationFilter

object MapState {
    var cities: List<MapsCity> = listOf()

    var locations: MutableList<Location> = mutableListOf()
    var flexzones: MutableList<LocationFlexzone> = mutableListOf()
    var configs: MutableList<RemoteConfigBrand> = mutableListOf()
    var filters: MutableList<BrandConfigRemoteMapFilterBike> = mutableListOf()
    var filteredBikes: List<BrandConfigRemoteMapFilterBike> = listOf()
    var bikeLocationFilter = BikeLocationFilter()

    fun clear() {
        cities = listOf()
        locations = mutableListOf()
        flexzones = mutableListOf()
        configs = mutableListOf()
    }

    fun clearInvisibleCities(visibleBrands: List<String>) {
        // Locations and flexzones are matched by domain, configs by brandUid; cities are left
        // untouched.
        fun Location.isNotVisible() = domain !in visibleBrands
        fun LocationFlexzone.isNotVisible() = domain !in visibleBrands
        fun RemoteConfigBrand.isNotVisible() = brandUid !in visibleBrands

        // The filter results are copied into new mutable lists, so later in-place edits do not hit
        // the old list objects.
        locations = locations.filter { !it.isNotVisible() }.toMutableList()
        flexzones = flexzones.filter { !it.isNotVisible() }.toMutableList()
        configs = configs.filter { !it.isNotVisible() }.toMutableList()
    }

    fun isShowBikesOnStationsOnlyFilter(): Boolean {
        // With no configs the answer is false; otherwise one config with the flag set is enough,
        // and a null flag counts as off.
        if (configs.isEmpty()) {
            return false
        } else {
            return configs.any { it.mapFilters.bikesAtStations == true }
        }
    }

    fun isShowBikesOutsideStationFilter(): Boolean {
        if (configs.isEmpty()) {
            return false
        } else {
            return configs.any { it.mapFilters.bikesOutsideStations == true }
        }
    }
}
