/*
 * Lists every user event the contact-center screen can send to ContactCenterViewModel.onUiAction,
 * whose when expression handles each case.
 */
package pl.pridaria.app.feature.contactcenter

import pl.pridaria.api.model.RemoteConfigBrand

sealed class ContactCenterUiAction {
    /**
     * Carries the brand whose bokPhoneNumber gets dialed; it comes from the screen's picker or
     * from openPhone itself.
     */
    data class OnBrandForPhoneNumberSelected(val brand: RemoteConfigBrand) : ContactCenterUiAction()
    data object OnHideBrandPicketForPhoneNumber : ContactCenterUiAction()
    data object OnCallUsClicked : ContactCenterUiAction()
    data object OnBackClicked : ContactCenterUiAction()
    data object OnChatClicked : ContactCenterUiAction()
    data object OnPhoneClicked : ContactCenterUiAction()
    data object OnReportClicked : ContactCenterUiAction()
    data object OnLostBikeClicked : ContactCenterUiAction()
    data object OnInboxClicked : ContactCenterUiAction()
}
