/*
 * Renders OnboardingContent with an empty item list, GZM flavor and a no-op action handler.
 */
package pl.pridaria.app.feature.onboarding

import androidx.compose.runtime.Composable
import pl.pridaria.app.common.config.Flavor

internal val OnboardingContentLambda: @Composable () -> Unit = {
    OnboardingContent(
        OnboardingViewState(emptyList(), Flavor.GZM),
        {}
    )
}
