/*
 * Shows a modal bottom sheet where the user picks map bike filters: a row per bike filter, plus
 * optional "stations only" and "outside stations" toggles. FiltersBottomSheet hosts FilterView
 * inside BottomSheetModal, and FilterView builds each selectable row with FilterItem. FilterView
 * keeps a draft of the choices in remembered state, starting from the values passed in. The caller
 * gets no result until one of the two bottom buttons is pressed, and each button calls
 * onApplyFilters and then onClose.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Draws one rounded, selectable row. The caller owns the selection: isSelected only sets the
 * colours and the checkbox, and every tap goes back through onClick.
 */
@Composable
private fun FilterItem(
    imgUrl: String? = null,
    name: String,
    isSelected: Boolean,
    onClick: () -> Unit = {}
) {
    // A selected row gets an Info50 fill and a 2dp Info500 border. An unselected row gets a
    // White500 fill and a 1dp Dark100 border.
    val imageBackgroundColor =
        if (isSelected) Info50 else White500
    val imageBorderColor =
        if (isSelected) Info500 else Dark100
    val imageBorderWidth =
        if (isSelected) 2.dp else 1.dp


    // Padding comes first, so the 16dp gaps sit outside the fill. Background, clip and border use
    // the same 32dp shape so they line up. The clip comes before clickable, so the touch feedback
    // stays inside the rounded outline.
    Row(
        modifier = Modifier
            .padding(
                start = (16).dp,
                top = (0).dp,
                end = (16).dp,
                bottom = (16).dp
            )
            .background(imageBackgroundColor, RoundedCornerShape(32.dp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .border(BorderStroke(imageBorderWidth, imageBorderColor), RoundedCornerShape(32.dp))
            .height(69.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // onCheckedChange ignores the new checked value and calls onClick. Tapping the box and
        // tapping the row therefore run the same toggle logic.
        Checkbox(
            checked = isSelected,
            onCheckedChange = { onClick() },
            modifier = Modifier.padding(
                start = (16).dp,
                top = (24).dp,
                end = (0).dp,
                bottom = (24).dp
            ),
            colors = CheckboxDefaults.colors(checkedColor = Info500)
        )

        // With no image URL, the name follows the checkbox directly, because the checkbox has no
        // end padding.
        if (imgUrl != null) {
            AsyncImage(
                model = imgUrl,
                contentDescription = null,
                modifier = Modifier.size(41.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Text(
            text = name, fontSize = 16.sp,
            fontWeight = Bold, color = Dark600, lineHeight = 24.sp
        )

        // The trailing spacer keeps long names off the row's right edge.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Edits a local draft of the selection. onApplyFilters hears nothing until the bottom buttons are
 * pressed.
 */
@Composable
private fun FilterView(
    filters: List<BrandConfigRemoteMapFilterBike>,
    filteredBikes: List<BrandConfigRemoteMapFilterBike>,
    isShowBikesOutsideStationFilter: Boolean,
    isShowBikesOnStationsOnlyFilter: Boolean,
    bikeLocationFilter: BikeLocationFilter,
    onApplyFilters: (List<BrandConfigRemoteMapFilterBike>, BikeLocationFilter) -> Unit,
    onClose: () -> Unit,
) {

    // remember has no keys, so the draft is seeded from filteredBikes only once. If filteredBikes
    // changes while the sheet is still composed, the draft is not reset.
    var selectedFilters by remember { mutableStateOf(filteredBikes) }
    // The location draft follows the same rule: it is taken from bikeLocationFilter once and then
    // changed only by taps here.
    var bikeLocationFilterState by remember { mutableStateOf(bikeLocationFilter) }
    BottomSheetView(
        title = stringResource(id = R.string.filters_title),
        onClose = onClose
    ) {

        LazyColumn {
            item {
                Spacer(modifier = Modifier.height(16.dp))
                // This first row shows as selected only when no bike filter is picked and neither
                // location toggle is on. Tapping it clears the bike list and replaces the location
                // draft with a new BikeLocationFilter().
                FilterItem(
                    name = stringResource(id = R.string.bikeName_allbikes),
                    isSelected = selectedFilters.isEmpty() && !bikeLocationFilterState.freestandingOnly && !bikeLocationFilterState.stationsOnly,
                    onClick = {
                        selectedFilters = emptyList()
                        bikeLocationFilterState = BikeLocationFilter()
                    }
                )
            }
            // The check does not depend on bikeFilter, so all bike rows are shown or hidden
            // together. For example, with one filter and either location toggle enabled, no bike
            // row is drawn. With two filters, or with one filter and no toggles, every row
            // appears.
            items(filters) { bikeFilter ->
                if (filters.size != 1 || (!isShowBikesOnStationsOnlyFilter && !isShowBikesOutsideStationFilter)) {
                    // contains is worked out when the row is composed, and the tap uses it to
                    // decide between remove and add. So a tap never adds a filter that is already
                    // selected. The tap builds a new list rather than changing the held one, so
                    // the state gets a new value and the rows recompose.
                    val contains = selectedFilters.contains(bikeFilter)

                    FilterItem(
                        imgUrl = bikeFilter.imgUrlRegularBg,
                        name = bikeFilter.name,
                        isSelected = contains,
                        onClick = {
                            val newFilters = selectedFilters.toMutableList()

                            if (contains) newFilters.remove(bikeFilter)
                            else newFilters.add(bikeFilter)

                            selectedFilters = newFilters
                        }
                    )

                }
            }
            // This single last item holds the location toggles and the action buttons, so they
            // always come after the bike rows.
            item {

                // Turning this toggle on also clears freestandingOnly. For example,
                // {freestandingOnly=true, stationsOnly=false} becomes {false, true}. A second tap
                // turns it off again and leaves both false.
                if (isShowBikesOnStationsOnlyFilter) {
                    FilterItem(
                        name = stringResource(id = R.string.gzm_filters_stations_only),
                        isSelected = bikeLocationFilterState.stationsOnly,
                        onClick = {
                            //Inverse in case of enabling both filters
                            bikeLocationFilterState = bikeLocationFilterState.copy(
                                freestandingOnly = false,
                                stationsOnly = !bikeLocationFilterState.stationsOnly
                            )
                        }
                    )
                }

                // This mirrors the stations toggle: flipping freestandingOnly always forces
                // stationsOnly to false, so at most one of the two can be on in the draft.
                if (isShowBikesOutsideStationFilter) {
                    FilterItem(
                        name = stringResource(id = R.string.gzm_filters_bikes_only),
                        isSelected = bikeLocationFilterState.freestandingOnly,
                        onClick = {
                            //Inverse in case of enabling both filters
                            bikeLocationFilterState = bikeLocationFilterState.copy(
                                freestandingOnly = !bikeLocationFilterState.freestandingOnly,
                                stationsOnly = false
                            )
                        }
                    )
                }

                //Buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = (16).dp)
                        .padding(bottom = (16).dp),
                ) {
                    // Applies an empty list and a new BikeLocationFilter() directly, whatever the
                    // draft holds, and then closes. The draft itself is left as it was.
                    SecondaryButton(
                        text = stringResource(id = R.string.filters_buttonRemoveFilters),
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        onClick = {
                            onApplyFilters(
                                emptyList(),
                                BikeLocationFilter()
                            )
                            onClose()
                        },
                    )

                    // The fixed 16dp spacer plus equal weights gives each button half of the
                    // remaining width.
                    Spacer(modifier = Modifier.width(16.dp))

                    // Sends the current draft exactly as edited, which may be an empty list, and
                    // then closes.
                    PrimaryButton(
                        text = stringResource(id = R.string.filters_buttonFilter),
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        onClick = {
                            onApplyFilters(
                                selectedFilters,
                                bikeLocationFilterState
                            )
                            onClose()
                        },
                    )

                }
            }
        }

    }
}

/**
 * The preview has three filters with image strings, nothing preselected, and both location toggles
 * enabled. This shows every row type at once, and applied results are discarded.
 */
@Preview
@Composable
fun FilterViewPreview() {
    PreviewColumn {
        val (isVisible, setVisible) = remember { mutableStateOf(true) }

        /* Open Button */
        SecondaryButton(
            text = "Open FilterView",
            onClick = {
                setVisible(true)
            })

        FiltersBottomSheet(
            filters = listOf(
                BrandConfigRemoteMapFilterBike(
                    name = "Filter 1",
                    imgUrlRegularBg = "",
                    bikeTypes = emptyList()
                ),
                BrandConfigRemoteMapFilterBike(
                    name = "Filter 2",
                    imgUrlRegularBg = "",
                    bikeTypes = emptyList()
                ),
                BrandConfigRemoteMapFilterBike(name = "Filter 3", imgUrlRegularBg = "", bikeTypes = emptyList())
            ),
            onApplyFilters = { _, _ -> },
            onClose = { setVisible(false) },
            isShowBikesOnStationsOnlyFilter = true,
            isShowBikesOutsideStationFilter = true,
            bikeLocationFilter = BikeLocationFilter(freestandingOnly = false, stationsOnly = false),
            filteredBikes = emptyList()
        )


    }
}

/**
 * This is the public entry point. It passes every argument through unchanged. The same onClose
 * goes to both the modal and the view, so dismissing the sheet and pressing either button end in
 * the same callback.
 */
@Composable
fun FiltersBottomSheet(
    filters: List<BrandConfigRemoteMapFilterBike>,
    filteredBikes: List<BrandConfigRemoteMapFilterBike>,
    isShowBikesOutsideStationFilter: Boolean,
    isShowBikesOnStationsOnlyFilter: Boolean,
    bikeLocationFilter: BikeLocationFilter,
    onApplyFilters: (List<BrandConfigRemoteMapFilterBike>, BikeLocationFilter) -> Unit,
    onClose: () -> Unit,
) {
    BottomSheetModal(
        onClose = onClose
    ) {
        // filteredBikes and bikeLocationFilter only seed FilterView's draft. After that, the sheet
        // reports choices back only through onApplyFilters.
        FilterView(
            filters = filters,
            filteredBikes = filteredBikes,
            isShowBikesOutsideStationFilter = isShowBikesOutsideStationFilter,
            isShowBikesOnStationsOnlyFilter = isShowBikesOnStationsOnlyFilter,
            bikeLocationFilter = bikeLocationFilter,
            onApplyFilters = onApplyFilters,
            onClose = onClose
        )
    }
}
