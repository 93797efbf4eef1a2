/*
 * Actions the privacy screen sends to PrivacyViewModel.onUiAction. The brand-selected cases carry
 * the chosen RemoteConfigBrand, and the view model opens that brand's terms or privacy URL.
 */
package pl.pridaria.app.feature.privacy

import pl.pridaria.api.model.RemoteConfigBrand

sealed class PrivacyUiAction {
    data object OnOpenConsentEditing : PrivacyUiAction()
    data object OnOpenNotificationSettings : PrivacyUiAction()
    data object OnOpenPrivacyPolicy : PrivacyUiAction()
    data object OnOpenTerms : PrivacyUiAction()
    data object OnGoBack : PrivacyUiAction()

    data class OnBrandForTermsUrlSelected(val brand: RemoteConfigBrand) : PrivacyUiAction()
    /**
     * Closes the terms brand picker without opening any link.
     */
    data object OnHideBrandPicketForTermsUrl : PrivacyUiAction()

    data class OnBrandForPrivacyUrlSelected(val brand: RemoteConfigBrand) : PrivacyUiAction()
    data object OnHideBrandPicketForPrivacyUrl : PrivacyUiAction()
}
