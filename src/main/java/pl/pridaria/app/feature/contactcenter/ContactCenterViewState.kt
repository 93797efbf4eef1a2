/*
 * Immutable screen flags, replaced through copy by ContactCenterViewModel on each change.
 */
package pl.pridaria.app.feature.contactcenter

data class ContactCenterViewState(
    val isShowPickerForCallNumber: Boolean = false,
    val isShowInbox: Boolean = false
)
