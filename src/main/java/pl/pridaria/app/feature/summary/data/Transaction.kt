/*
 * Immutable title-and-text pair. RentalDetails holds a list of these.
 */
package pl.pridaria.app.feature.summary.data

data class Transaction(
    val title: String,
    val text: String
)
