/*
 * Draws the close icon drawable as a plain image.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R

internal object OpenFrameLockLambda1 {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }
}
