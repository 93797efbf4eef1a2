/*
 * Picks the style of a summary info row: bold or normal.
 */
package pl.pridaria.app.feature.summary

sealed class InfoItemType() {
    object Bold: InfoItemType()
    object Normal: InfoItemType()
}
