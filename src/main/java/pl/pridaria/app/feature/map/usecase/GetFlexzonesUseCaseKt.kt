/*
 * Turns a location's GeoJSON flexzones into entries ready for the map. Each zone's first ring
 * becomes its points and outline. Later rings (holes in GeoJSON) go to NMap as extra point lists,
 * and the polygon options are built from the zone's colors.
 */
@file:JvmName("GetFlexzonesUseCaseKt")

package pl.pridaria.app.feature.map.usecase

import android.graphics.Color
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.model.FlexzoneWithPolygonOptions
import pl.pridaria.app.map.NMap

internal fun LocationFlexzone.getFlexzonesWithPolygonOptions(): List<FlexzoneWithPolygonOptions> {
    val flexzones = mutableListOf<FlexzoneWithPolygonOptions>()

    geojson.flexzones?.forEach { flexzone ->
        // 153 = 60% opacity, 51 = 20% opacity
        val outlineColor = Color.parseColor(flexzone.properties.color).let {
            // Keeps only the RGB bytes of the parsed color and replaces its alpha; parseColor
            // throws on a string it cannot parse, which ends the whole conversion.
            Color.argb(153, it shr 16 and 0xff, it shr 8 and 0xff, it and 0xff)
        }
        val fillColor = Color.parseColor(flexzone.properties.fill).let {
            Color.argb(51, it shr 16 and 0xff, it shr 8 and 0xff, it and 0xff)
        }
        val boundingBox = flexzone.geometry.coordinates.firstOrNull()
        // GeoJSON stores each position as [longitude, latitude], so each pair is read last element
        // first; a zone with no rings gets an empty points list.
        val latLngBounds = boundingBox?.map { LocationPoint(it.last().toDouble(), it.first().toDouble()) } ?: mutableListOf()

        flexzones.add(FlexzoneWithPolygonOptions(
                id = flexzone.properties.flexzoneId,
                domain = domain,
                points = latLngBounds,
                polygonOptions = NMap.createPolygonOptions(
                        domain,
                        outlineColor,
                        fillColor,
                        latLngBounds,
                        flexzone.geometry.coordinates.drop(1).map { it.map { LocationPoint(it.last().toDouble(), it.first().toDouble()) } }
                )
        ))
    }
    return flexzones
}
