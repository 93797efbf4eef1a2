/*
 * Describes a routing response as nested immutable data classes: routes hold legs, legs hold
 * steps, and each step holds a start and end point given as latitude and longitude. The @Json
 * names bind the JSON keys, so start_location fills start and end_location fills end.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteResponse(
        @Json(name = "routes") val routes : List<MapRoute>
) {

    @JsonClass(generateAdapter = true)
    data class MapRoute(
            @Json(name = "legs") val legs : List<MapLeg>
    ) {

        @JsonClass(generateAdapter = true)
        data class MapLeg(
                @Json(name = "steps") val steps : List<MapStep>
        ) {

            @JsonClass(generateAdapter = true)
            data class MapStep(
                    @Json(name = "start_location") val start : RoutePoint,
                    @Json(name = "end_location") val end : RoutePoint
            ) {

                @JsonClass(generateAdapter = true)
                data class RoutePoint(
                        @Json(name = "lat") val lat : Double,
                        @Json(name = "lng") val lng : Double
                )

            }

        }

    }

}
