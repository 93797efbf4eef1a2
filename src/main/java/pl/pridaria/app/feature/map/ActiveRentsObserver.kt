/*
 * Replaces the view state's active rents with each received list, leaving other state fields
 * unchanged.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.bike.data.ActiveRent

internal class ActiveRentsObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(rents: List<ActiveRent>) {
        model._viewState.update { it.copy(activeRents = rents) }
    }
}
