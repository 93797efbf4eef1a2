/*
 * Builds the app's navigation drawer in Jetpack Compose. Drawer gets a DrawerViewModel from Hilt,
 * collects its view state, and shows a brand-picker bottom sheet for each picker flag that is set;
 * the sheet's selection or dismissal goes back to the view model as a DrawerUiAction. Drawer then
 * passes layout to the stateless DrawerView. DrawerView stacks the logo, the menu entries, an
 * optional brand icon and the version text in one scrollable column. Each menu entry sends its
 * action and also calls onClose, so any choice dismisses the drawer.
 */
package pl.pridaria.app.feature.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Light600
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun Drawer(onClose: () -> Unit) {

    // The view model comes from Hilt, so this composable needs a Hilt-enabled host.
    val viewModel: DrawerViewModel = hiltViewModel()
    // collectAsState recomposes this function each time the view model emits a new
    // DrawerViewState.
    val viewState by viewModel.viewState.collectAsState()

    // The three picker flags are checked separately, so if more than one is set, more than one
    // sheet is composed at once. Neither callback hides a sheet itself: a sheet goes away only
    // when a later state clears its flag.
    if (viewState.isShowPickerForPriceUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { viewModel.onUiAction(DrawerUiAction.OnBrandForPriceUrlSelected(it)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForPriceUrl) }
        )
    }
    
    if (viewState.isShowPickerForHowToUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { viewModel.onUiAction(DrawerUiAction.OnBrandForHowtoUrlSelected(it)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForHowtoUrl) }
        )
    }

    if (viewState.isShowPickerForNewsUrl) {
        BrandPickerBottomSheet(
            onBrandSelected = { viewModel.onUiAction(DrawerUiAction.OnBrandForNewsUrlSelected(it)) },
            onClose = { viewModel.onUiAction(DrawerUiAction.OnHideBrandPicketForNewsUrl) }
        )
    }

    // Passing the method reference keeps DrawerView free of the view model, which lets it be drawn
    // from any DrawerViewState.
    DrawerView(onClose, viewState, viewModel::onUiAction)
}

@Composable
@Preview
fun DrawerPreview() {
    PreviewColumn {
        Drawer {}
    }
}

@Composable
fun DrawerView(
    onClose: () -> Unit,
    viewState: DrawerViewState,
    onUiAction: (DrawerUiAction) -> Unit,
) {

    // The inset padding comes before background, so White500 fills only the area inside the status
    // and navigation bars. Scrolling is applied last and covers the whole padded column.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .background(White500)
            .verticalScroll(rememberScrollState())
    ) {
        Logo()
        Menu(onClose, onUiAction)
        Spacer(modifier = Modifier.weight(1f, true))
        // Copying the nullable resource id into a local val lets the null check smart-cast it to a
        // non-null Int for painterResource.
        val drawerIcon = viewState.drawerIcon
        if (drawerIcon != null) {
            // The 16dp gaps above and below the icon are added only when an icon exists, so no
            // empty space is left when drawerIcon is null.
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative: it has no content description and is hidden from
                // accessibility services.
                Image(
                    painter = painterResource(id = drawerIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .height(33.dp)
                        .padding(start = 16.dp, end = 16.dp)
                        .setInvisibleToUser()
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Version(number = viewState.version)
    }
}

@Composable
fun Logo() {
    // The logo box is 48dp high and spans the full width, and the logo is centred in it. The whole
    // box is hidden from accessibility, so screen readers skip the logo.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .setInvisibleToUser(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = null
        )
    }
}

/**
 * Menu emits its items straight into the caller's Column and relies on that column to stack them.
 * The icon entries come first, then a divider between 8dp gaps, then the text-only entries.
 */
@Composable
fun Menu(onClose: () -> Unit, onUiAction: (DrawerUiAction) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))
    BigMenuItem(R.drawable.drawer_icon_wallet, R.string.sidemenu_wallet) {
        onUiAction(DrawerUiAction.OnWallet)
        onClose()
    }
    BigMenuItem(R.drawable.drawer_icon_history, R.string.sidemenu_history) {
        onUiAction(DrawerUiAction.OnHistory)
        onClose()
    }
    BigMenuItem(R.drawable.drawer_icon_profile, R.string.sidemenu_profile) {
        onUiAction(DrawerUiAction.OnProfile)
        onClose()
    }
    BigMenuItem(R.drawable.drawer_icon_contact, R.string.Centrum_Kontaktu) {
        onUiAction(DrawerUiAction.OnContact)
        onClose()
    }
    BigMenuItem(R.drawable.drawer_icon_privacy, R.string.sidemenu_settings) {
        onUiAction(DrawerUiAction.OnPrivacy)
        onClose()
    }
    Spacer(modifier = Modifier.height(8.dp))
    HorizontalDivider(thickness = 1.dp, color = Light600)
    Spacer(modifier = Modifier.height(8.dp))
    // Unlike the other entries, news closes the drawer before it sends its action.
    SmallMenuItem(R.string.sidemenu_news) {
        onClose()
        onUiAction(DrawerUiAction.OnNews)
    }
    SmallMenuItem(R.string.sidemenu_howitworks) {
        onUiAction(DrawerUiAction.OnHowto)
        onClose()
    }
    SmallMenuItem(R.string.sidemenu_cennik) {
        onUiAction(DrawerUiAction.OnPricing)
        onClose()
    }
}

/**
 * The trailing slot is empty by default. Its Box fills the rest of the row, so trailing content
 * sits at the row's end.
 */
@Composable
fun BigMenuItem(
    iconRes: Int,
    titleRes: Int,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    // clickable comes before padding, so the 16dp padding is part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.setInvisibleToUser()
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(titleRes),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            color = Dark600
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            trailing()
        }
    }

}

@Composable
fun SmallMenuItem(titleRes: Int, onClick: () -> Unit) {
    // As in BigMenuItem, clickable comes before padding, so the vertical padding counts toward the
    // tap target. The end padding is 0dp, so the text runs to the right edge.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
        text = stringResource(titleRes),
        color = Dark600,
        fontSize = 16.sp
    )
}

@Composable
fun Version(number: String) {
    // The version string is centred, with an 8dp gap below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Text(
            text = number,
            color = Dark600,
            fontSize = 12.sp
        )
    }
}
