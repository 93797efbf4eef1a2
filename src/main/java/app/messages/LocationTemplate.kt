/*
 * Coordinates of a location message, latitude then longitude.
 */
package app.messages

data class LocationTemplate(val latitude: Double, val longitude: Double)
