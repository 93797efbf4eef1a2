/*
 * Holds a string resource id with format arguments and turns it into text only inside composition,
 * through stringResource.
 */
package pl.pridaria.app.ui.components.input.validation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ErrorMessage(
    @StringRes private val message: Int,
    private vararg val args: Any
) {

    @Composable
    fun get(): String = stringResource(id = message, *args)
}
