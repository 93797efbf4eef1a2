/*
 * Shows EmailNotVerifiedView with empty callbacks for closing and for resending the activation
 * link.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal val emailNotVerifiedViewSample: @Composable () -> Unit = {
    EmailNotVerifiedView(onClose = {}, onResendActivationLink = {})
}
