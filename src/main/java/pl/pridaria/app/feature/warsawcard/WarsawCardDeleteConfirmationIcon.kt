/*
 * Shows the close drawable with no content description, so accessibility services treat it as
 * decorative.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R

@Composable
fun WarsawCardDeleteConfirmationIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null
    )
}
