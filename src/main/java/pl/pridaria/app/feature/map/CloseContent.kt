/*
 * A composable that emits no UI and never calls its callback.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable

@Composable
fun CloseContent(it: () -> Unit) = Unit
