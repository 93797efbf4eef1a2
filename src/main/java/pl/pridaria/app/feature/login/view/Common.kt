/*
 * Shared login text composables: a 24sp medium-weight title and a 16sp subtitle, each reading its
 * text from a string resource.
 */
package pl.pridaria.app.feature.login.view

import androidx.compose.ui.text.font.FontWeight
import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

@Composable
fun Title(@StringRes id: Int) {
  Text(
    text = stringResource(id),
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 36.sp
  )
}

@Composable
fun Subtitle(@StringRes id: Int, vararg args: Any) {
  // The spread args fill the resource's format placeholders in order.
  Text(
    text = stringResource(id, *args),
    fontSize = 16.sp,
    lineHeight = 24.sp
  )
}
