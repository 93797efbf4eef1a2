/*
 * Renders MigrationDialog with three empty callbacks, so none of its actions has any effect.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object MigrationDialogLambda3 {
    @Composable
    operator fun invoke() {
        MigrationDialog(
            {},
            {},
            {},
        )
    }
}
