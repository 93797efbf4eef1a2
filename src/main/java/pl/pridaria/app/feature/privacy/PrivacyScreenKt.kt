/*
 * Builds the Compose settings screen that lists legal and privacy links. PrivacyScreen gets its
 * view model through Hilt and collects its view state. It shows a brand picker sheet for each URL
 * flag that is set, then hands the state to PrivacyContent. Every tap in the list or a sheet
 * becomes a PrivacyUiAction passed to the view model's onUiAction, so this file never handles
 * navigation or URLs itself.
 */
package pl.pridaria.app.feature.privacy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet

/**
 * Stateless list whose only state read is isMarketingConsentsEnabled; each row or back tap sends
 * exactly one PrivacyUiAction through onUiAction.
 */
@Composable
private fun PrivacyContent(
    onUiAction: (PrivacyUiAction) -> Unit,
    state: PrivacyViewState
) {
    Column(modifier = Modifier.fillMaxSize()) {

        // AppBar takes its title and back callback positionally; pressing back sends OnGoBack.
        AppBar(
            stringResource(R.string.sidemenu_settings),
            { onUiAction(PrivacyUiAction.OnGoBack) }
        )

        // Only this inner column scrolls, so the app bar stays fixed while the rows can still be
        // reached on short screens.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.account_legalInfo),
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
                fontSize = 14.sp,
                lineHeight = 21.sp
            )

            PrivacyItem(
                iconRes = R.drawable.ic_external,
                titleRes = R.string.Polityka_prywatności,
                onClick = { onUiAction(PrivacyUiAction.OnOpenPrivacyPolicy) }
            )


            PrivacyItem(
                iconRes = R.drawable.ic_external,
                titleRes = R.string.Regulamin_i_cennik,
                onClick = { onUiAction(PrivacyUiAction.OnOpenTerms) }
            )

            // With the flag off the consent row is skipped and the list has three rows instead of
            // four.
            if (state.isMarketingConsentsEnabled) {
                PrivacyItem(
                    iconRes = R.drawable.ic_info_button,
                    titleRes = R.string.consents_edit_title,
                    onClick = { onUiAction(PrivacyUiAction.OnOpenConsentEditing) }
                )
            }

            PrivacyItem(
                iconRes = R.drawable.ic_notifications,
                titleRes = R.string.notification_agreements,
                onClick = { onUiAction(PrivacyUiAction.OnOpenNotificationSettings) }
            )
        }
    }
}

/**
 * Makes a fixed 69dp row in which the whole width is clickable. The default onClick does nothing,
 * so a row built without one still reacts to taps but sends no action.
 */
@Composable
fun PrivacyItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(69.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        // With a null description and setInvisibleToUser, screen readers announce only the row
        // title, not the decorative icons.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.setInvisibleToUser()
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the title all width left between the icon and the arrow, which keeps
        // the arrow pinned to the right edge.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            color = Dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.setInvisibleToUser()
        )

        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun PrivacyScreen() {
    val viewModel = hiltViewModel<PrivacyViewModel>()
    // collectAsState recomposes the screen each time the view model emits a new view state.
    val state by viewModel.viewState.collectAsState()

    // The two checks are independent, so both sheets show at once if both flags are true. A sheet
    // stays until a new state clears its flag.
    if (state.isShowPickerForPrivacyUrl) {
        BrandPickerBottomSheet(
            { brand -> viewModel.onUiAction(PrivacyUiAction.OnBrandForPrivacyUrlSelected(brand)) },
            { viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForPrivacyUrl) }
        )
    }

    if (state.isShowPickerForTermsUrl) {
        BrandPickerBottomSheet(
            { brand -> viewModel.onUiAction(PrivacyUiAction.OnBrandForTermsUrlSelected(brand)) },
            { viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForTermsUrl) }
        )
    }

    PrivacyContent(
        onUiAction = viewModel::onUiAction,
        state = state
    )
}
