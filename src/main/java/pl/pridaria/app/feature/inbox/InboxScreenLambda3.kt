/*
 * Renders InboxScreenView with isEmpty set to false, the other state fields at their defaults, and
 * an intent handler that does nothing.
 */
package pl.pridaria.app.feature.inbox

import androidx.compose.runtime.Composable

@Composable
internal fun InboxScreenLambda3() =
    InboxScreenView(
        viewState = InboxViewState(isEmpty = false),
        onUiIntent = {},
    )
