package pl.pridaria.app.feature.onboarding

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R
import pl.pridaria.app.theme.OnPrimary

/**
 * Empty content description marks the icon as decorative, so accessibility services skip it; tint
 * uses OnPrimary.
 */
internal val NextIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_next),
        "",
        tint = OnPrimary
    )
}
