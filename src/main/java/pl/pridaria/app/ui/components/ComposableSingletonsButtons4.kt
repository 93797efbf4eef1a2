/*
 * Defines a 24 dp image of the navigation drawable, tinted with OnSecondary, which
 * secondaryIconButtonSample passes to SecondaryIconButton as its icon.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.OnSecondary
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

/**
 * contentDescription is null, so screen readers get no text from the image itself, and any label
 * has to come from whatever wraps it.
 */
internal val navigationIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_navigation),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .setInvisibleToUser(),
        colorFilter = ColorFilter.tint(OnSecondary)
    )
}
