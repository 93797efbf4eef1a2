package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The string of [resId], or an empty string when there is no id.
 */
@Composable
fun stringResourceSafe(resId: Int?): String = resId?.let { stringResource(it) } ?: ""
