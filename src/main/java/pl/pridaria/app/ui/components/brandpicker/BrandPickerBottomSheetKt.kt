/*
 * Shows brand pickers as modal bottom sheets in Compose. Two public entry points wrap one generic
 * content composable. One lists brands from MapState.configs, and the other lists
 * RemoteConfigAppBrandsListEntry items passed in by the caller, each with its own heading and body
 * text. The content shows that text above a lazy list of BrandItem rows. Tapping a row calls
 * onBrandSelected with that item and then onClose. BrandItem picks the name by runtime type, so
 * only these two element types display.
 */
package pl.pridaria.app.ui.components.brandpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.R
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandPickerBottomSheet(
    onBrandSelected: (RemoteConfigBrand) -> Unit,
    onClose: () -> Unit,
) {
    BottomSheetModal(
        onClose = onClose,
    ) {
        // The list is read from the shared MapState.configs each time this composes. Both strings
        // are resolved here, so the content composable only receives plain text.
        BrandPickerBottomSheetContent<RemoteConfigBrand>(
            MapState.configs,
            stringResource(R.string.legend_other_brands_available),
            stringResource(R.string.legend_other_brands_text),
            onBrandSelected = onBrandSelected,
            onClose = onClose,
        )
    }
}

/**
 * T has no bound. Each element is handed to BrandItem, which casts it, so only
 * RemoteConfigAppBrandsListEntry or RemoteConfigBrand elements render.
 */
@Composable
internal fun <T> BrandPickerBottomSheetContent(
    brands: List<T>,
    title: String,
    text: String,
    onBrandSelected: (T) -> Unit,
    onClose: () -> Unit,
) {
    // The sheet header always shows the choose-brand string, while the title parameter becomes the
    // bold heading inside the body.
    BottomSheetView(
        title = stringResource(id = R.string.legend_choose_brand),
        onClose = onClose,
    ) {
        Column {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(
                    title,
                    fontSize = 20.sp,
                    color = Dark500,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 30.sp,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text,
                    fontSize = 14.sp,
                    color = Dark500,
                    lineHeight = 21.sp,
                )
            }
            LazyColumn {
                // Rows are built by index so each one can compare its position with lastIndex.
                // With three brands, rows 0 and 1 get a separator and row 2 does not. An empty
                // list renders no rows.
                items(brands.size) {
                    val brand = brands[it]
                    // The brand is passed to the caller before onClose runs, so selection is
                    // handled before the sheet is told to close.
                    BrandItem(
                        item = brand,
                        onClick = {
                            onBrandSelected(brand)
                            onClose()
                        },
                    )
                    // no separator after the last brand
                    if (it < brands.lastIndex) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                        ) {
                            Separator()
                        }
                    }
                }
            }
        }
    }
}

@Preview(
    name = "Bottom sheet",
    showBackground = true,
)
@Composable
fun MultiLegendViewPreview() {
    PridariaTheme {
    }
}

@Composable
fun <T> BrandItem(
    item: T,
    onClick: () -> Unit = {},
) {
    // Padding comes after clickable, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the name column take the remaining width, which pushes the arrow to the
        // row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            Text(
                item.let {
                    // Entries are checked first. Any other value is cast to RemoteConfigBrand, and
                    // a value of a different type throws ClassCastException.
                    when (it) {
                        is RemoteConfigAppBrandsListEntry -> it.brandName
                        else -> (it as RemoteConfigBrand).brandName
                    }
                },
                fontSize = 16.sp,
                color = Dark500,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        }
        // The arrow has a null contentDescription, so accessibility services skip it as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandPickerSmsResetBottomSheet(
    onBrandSelected: (RemoteConfigAppBrandsListEntry) -> Unit,
    brands: List<RemoteConfigAppBrandsListEntry>,
    onClose: () -> Unit,
) {
    // Arguments are positional here, with false given as the second BottomSheetModal argument.
    // BrandPickerBottomSheet leaves that argument at its default.
    BottomSheetModal(
        onClose,
        false,
    ) {
        // The caller supplies the brand list, and the PIN recovery strings replace the brand
        // texts.
        BrandPickerBottomSheetContent<RemoteConfigAppBrandsListEntry>(
            brands,
            stringResource(R.string.pin_recovery_title),
            stringResource(R.string.pin_recovery_text),
            onBrandSelected = onBrandSelected,
            onClose = onClose,
        )
    }
}
