/*
 * Two singleton cases, DeleteConfirmation and Legend, form a closed set of bottom sheet contents.
 */
package pl.pridaria.app.feature.warsawcard.data

sealed class EditWarsawCardBottomSheet {
    object DeleteConfirmation : EditWarsawCardBottomSheet()
    object Legend : EditWarsawCardBottomSheet()
}
