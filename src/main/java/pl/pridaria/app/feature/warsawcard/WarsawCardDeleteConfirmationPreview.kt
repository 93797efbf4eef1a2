/*
 * Private composable rendering WarsawCardDeleteConfirmationDialogView with confirm and cancel
 * handlers that do nothing.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable

@Composable
@Suppress("UnusedPrivateMember")
private fun WarsawCardDeleteConfirmationDialogViewPreview() {
    WarsawCardDeleteConfirmationDialogView(
        onConfirm = {},
        onCancel = {}
    )
}
