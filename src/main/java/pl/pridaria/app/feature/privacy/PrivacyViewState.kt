/*
 * Immutable screen state; every flag starts false until the view model replaces it.
 */
package pl.pridaria.app.feature.privacy

data class PrivacyViewState(
    val isShowPickerForPrivacyUrl: Boolean = false,
    val isShowPickerForTermsUrl: Boolean = false,
    val isMarketingConsentsEnabled: Boolean = false
)
