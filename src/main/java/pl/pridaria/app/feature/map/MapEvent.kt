/*
 * Sealed base type for map events; subclasses must share its package and module.
 */
package pl.pridaria.app.feature.map

sealed class MapEvent
