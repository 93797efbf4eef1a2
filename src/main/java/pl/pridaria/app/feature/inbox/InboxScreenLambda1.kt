/*
 * Composable that draws the inbox section header with the unread-entries string resource.
 */
package pl.pridaria.app.feature.inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.pridaria.app.R

@Composable
private fun InboxScreenLambda1(item: LazyItemScope) {
    InboxHeader(stringResource(R.string.inbox_unread))
}
