/*
 * Holds an untyped descriptor object; data class gives value equality.
 */
package pl.pridaria.app.feature.map.marker

data class NBitmapDescriptor(val bitmapDescriptor: Any)
