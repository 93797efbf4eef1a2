/*
 * Turns a route response into map lines, one per step of the first leg of the first route.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.proxy.model.RouteResponse
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapLine
import pl.pridaria.app.domain.map.RouteMapData

class MapRoutesMapper : ResponseMapper<RouteResponse, RouteMapData>() {

    /**
     * If there is no route, no leg or no step list, the result holds an empty line list rather
     * than failing.
     */
    override fun mapResponse(body: RouteResponse): RouteMapData =
        body.routes
            .firstOrNull()
            ?.legs
            ?.firstOrNull()
            ?.steps
            ?.map { MapLine(LocationPoint(it.start.lat, it.start.lng), LocationPoint(it.end.lat, it.end.lng)) }
            .orEmpty()
            .let { RouteMapData(it) }
}
