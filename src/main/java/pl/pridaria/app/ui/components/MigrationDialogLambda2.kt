/*
 * Shows the migration copy text from string resources, with stringResource resolving it against
 * the current configuration on each composition.
 */
package pl.pridaria.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.pridaria.app.R

internal object MigrationDialogLambda2 {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.migration_copyText))
    }
}
