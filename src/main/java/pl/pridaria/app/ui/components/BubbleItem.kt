/*
 * Holds one bubble's icon and label resource ids, plus optional text, transaction or credit
 * values.
 */
package pl.pridaria.app.ui.components

import pl.pridaria.app.feature.summary.data.Transaction

data class BubbleItem(
    val icon: Int,
    val label: Int,
    val value: String? = null,
    val values: List<Transaction>? = null,
    val creditValue: String? = null
)
