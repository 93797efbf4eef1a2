/*
 * Builds a FilterView from two bike-type groups, "Electric" and "Standard", each holding one
 * BikeType and an empty second string.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.app.domain.map.BikeLocationFilter

/**
 * The stations filter is shown and switched on, while BikeLocationFilter has stations off and
 * ebikes on; the unnamed second list is empty, and both callbacks ignore their input.
 */
internal val filterViewSample: @Composable () -> Unit = {
    FilterView(
        bikeTypesList = listOf(
            BrandConfigRemoteMapFilterBike("Electric", "", listOf(
                BikeType.ELECTRIC_4_G
            )),
            BrandConfigRemoteMapFilterBike("Standard", "", listOf(BikeType.STANDARD_3_G))
        ),
        emptyList(),
        showStationsFilter = true,
        filterStations = true,
        bikeLocationFilter = BikeLocationFilter(stations = false, ebikes = true),
        onFilterChange = { _, _ -> },
        onDismiss = {}
    )
}
