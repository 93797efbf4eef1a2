package pl.pridaria.app.common.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page: an image, a title and a text.
 */
data class OnboardingItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val text: Int,
)
