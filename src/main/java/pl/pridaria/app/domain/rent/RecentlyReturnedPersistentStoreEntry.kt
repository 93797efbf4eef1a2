/*
 * Serializable wrapper around a list of rental id strings.
 */
package pl.pridaria.app.domain.rent

import kotlinx.serialization.Serializable

@Serializable
data class RecentlyReturnedPersistentStoreEntry(val rentalIds: List<String>)
