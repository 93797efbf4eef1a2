/*
 * Station detail errors: either the station was not found, or some other failure.
 */
package pl.pridaria.app.feature.bike.data

sealed class StationDetailError {

    data object NotFound : StationDetailError()
    data object Other : StationDetailError()
}
