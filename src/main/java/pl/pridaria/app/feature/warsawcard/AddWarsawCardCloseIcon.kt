/*
 * Shows the close drawable as a decorative image.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

@Composable
fun AddWarsawCardCloseIcon() {
    // The null content description marks the image as decorative, and setInvisibleToUser is
    // applied on top of that.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.setInvisibleToUser()
    )
}
