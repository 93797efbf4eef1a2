/*
 * Models each marker look as a MarkerIcon subtype that carries its size and a deferred render
 * call, so choosing an icon is kept apart from drawing it. resolveFor picks the subtype from the
 * requested size, the point's place type, its free bike count and whether it is selected.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.common.utils.isStation
import pl.pridaria.app.domain.map.MapPoint

/**
 * renderWith runs with a MarkerIconRenderer as receiver, so an icon does nothing until a renderer
 * invokes it to obtain a render task.
 */
sealed class MarkerIcon(
    val iconSize: MarkerIconSize,
    val renderWith: MarkerIconRenderer.() -> MarkerIconRenderTask
) {

    class City(mapsCity: MapsCity) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderCity(mapsCity) }
    )

    class Dot(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Small,
        renderWith = { renderDot(mapPoint) }
    )

    class Empty : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderEmpty(isSelected = false) }
    )

    class EmptySelected : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderEmpty(isSelected = true) }
    )

    /**
     * resolveFor never produces City or Landmark.
     */
    data object Landmark : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderLandmark() }
    )

    class MultipleNumber(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderMultipleNumber(mapPoint, isSelected = false) }
    )

    class MultipleNumberSelected(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderMultipleNumber(mapPoint, isSelected = true) }
    )


    class SingleNumber(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderSingleNumber(mapPoint, isSelected = false) }
    )

    class SingleNumberSelected(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = { renderSingleNumber(mapPoint, isSelected = true) }
    )

    companion object {
        fun resolveFor(
            mapPoint: MapPoint,
            iconSize: MarkerIconSize,
            selected: Boolean
        ): MarkerIcon {
            return when {
                // Small size always yields a dot, checked before place type and regardless of
                // selection.
                iconSize == MarkerIconSize.Small -> Dot(mapPoint)
                iconSize == MarkerIconSize.Normal && mapPoint.placeType.isStation() -> {
                    when {
                        // A station with zero bikes gets an empty icon: for example, selected with
                        // 0 bikes gives EmptySelected, while selected with 3 bikes gives
                        // MultipleNumberSelected.
                        mapPoint.availableBicyclesNum == 0 -> {
                            if (selected) EmptySelected()
                            else Empty()
                        }
                        selected -> MultipleNumberSelected(mapPoint)
                        else -> MultipleNumber(mapPoint)
                    }
                }
                // Freestanding bikes ignore the bike count. A normal-size point that is neither a
                // station nor a freestanding bike falls through to a dot.
                iconSize == MarkerIconSize.Normal && mapPoint.placeType.isFreestandingBike() -> {
                    when {
                        selected -> SingleNumberSelected(mapPoint)
                        else -> SingleNumber(mapPoint)
                    }
                }
                else -> Dot(mapPoint)
            }
        }
    }
}
