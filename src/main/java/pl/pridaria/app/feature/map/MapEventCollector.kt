package pl.pridaria.app.feature.map

/**
 * Every event is accepted and dropped, so callers see no effect from collecting.
 */
private suspend fun collectMapEvent(event: MapEvent) {
    // Map events are ignored here.
}
