/*
 * Renders the close drawable as a plain image, labelled with the cancel string for accessibility;
 * it has no click handling of its own.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.pridaria.app.R

@Composable
internal fun BottomSheetToolbarCloseIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.cancel)
    )
}
