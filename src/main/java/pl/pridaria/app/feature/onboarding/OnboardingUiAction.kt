/*
 * Lists the single screen action, a go-to-map click, consumed by OnboardingViewModel.onUiAction.
 */
package pl.pridaria.app.feature.onboarding

sealed class OnboardingUiAction {
    data object OnGoToMapClicked : OnboardingUiAction()
}
