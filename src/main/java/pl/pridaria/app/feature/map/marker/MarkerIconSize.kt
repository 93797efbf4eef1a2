/*
 * Maps a zoom level to a marker size: up to 10 City, 11–14 Small, above 14 Normal.
 */
package pl.pridaria.app.feature.map.marker

sealed class MarkerIconSize {
  companion object {
    fun byZoom(zoom: Int): MarkerIconSize {
      return when {
        zoom <= 10 -> City
        zoom <= 14 -> Small
        else -> Normal
      }
    }
  }

  data object Small : MarkerIconSize()

  data object Normal : MarkerIconSize()

  data object City : MarkerIconSize()
}
