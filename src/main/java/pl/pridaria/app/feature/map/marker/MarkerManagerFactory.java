/*
 * Declares the one operation for creating a MarkerManager tied to a coroutine scope that the
 * caller supplies.
 */
package pl.pridaria.app.feature.map.marker;

import pl.pridaria.app.feature.map.model.MarkerManager;

import kotlinx.coroutines.CoroutineScope;

public interface MarkerManagerFactory {
    MarkerManager createMarkerManagerV2(CoroutineScope coroutineScope);
}
