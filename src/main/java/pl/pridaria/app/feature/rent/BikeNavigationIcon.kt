package pl.pridaria.app.feature.rent

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.pridaria.app.R
import pl.pridaria.app.theme.OnSecondary
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

@Composable
fun BikeNavigationIcon() {
    // Marked invisible to accessibility services, so the content description is not announced.
    // SrcIn tinting replaces the drawable's own colours with OnSecondary while keeping its alpha
    // shape.
    Image(
        painter = painterResource(id = R.drawable.ic_navigation),
        contentDescription = stringResource(R.string.textButton_title_bikeNavigation),
        modifier = Modifier.setInvisibleToUser(),
        colorFilter = ColorFilter.tint(color = OnSecondary, blendMode = BlendMode.SrcIn)
    )
}
