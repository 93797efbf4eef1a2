/*
 * Composable that draws the inbox section header with the read-entries string resource.
 */
package pl.pridaria.app.feature.inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.pridaria.app.R

@Composable
private fun InboxScreenLambda2(item: LazyItemScope) {
    InboxHeader(stringResource(R.string.inbox_read))
}
