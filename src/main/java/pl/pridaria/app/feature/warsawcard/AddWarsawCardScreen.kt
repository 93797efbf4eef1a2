/*
 * Builds the screen for adding a Warsaw card in Jetpack Compose: a form with a two-way card type
 * toggle and a card number field, plus a bottom sheet legend that explains the card types.
 * AddWarsawCardScreen is the only composable here that holds state. It gets AddWarsawCardViewModel
 * from Hilt, reads its state flows, and passes plain values and callbacks down to the stateless
 * AddWarsawCardMainScreen and AddWarsawCardLegend. Control goes back the other way: a toggle tap
 * calls onCardTypeSelected, Save calls validateAndAdd, and once showSummary turns true the whole
 * form is replaced by SummaryView. The bottom sheet state and coroutine scope are owned by
 * AddWarsawCardScreen, so the info icon and the close button both work on the same sheet.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark150
import pl.pridaria.app.theme.common.Dark300
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light400
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LegendItem
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.input.InputField
import pl.pridaria.app.ui.components.input.InputFieldState

/**
 * Legend shown inside the bottom sheet. It has no state of its own; closing is left entirely to
 * the caller through onClose, whose default does nothing, as in the preview.
 */
@Composable
fun AddWarsawCardLegend(
    onClose: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(White500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
            // Box stacks its children, so the title fills the full 48dp width and is centred on
            // the whole row, not on the space to the right of the close button.
            Text(
                text = stringResource(id = R.string.varsovianCard_modalTitle),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Aligned to the bottom of the 48dp row, so it runs beneath the header.
            Separator(Modifier.align(Alignment.BottomCenter))
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Each legend entry pairs one drawable with a title and a description string; the two
        // entries differ only in their resource ids.
        LegendItem(
            iconRes = R.drawable.add_warsaw_card_legend_1,
            titleRes = R.string.varsovianCard_modalSubtitle1,
            descriptionRes = R.string.varsovianCard_modalTxt1,
        )
        LegendItem(
            iconRes = R.drawable.add_warsaw_card_legend_2,
            titleRes = R.string.varsovianCard_modalSubtitle2,
            descriptionRes = R.string.varsovianCard_modalTxt2,
        )
    }
}

@Preview
@Composable
fun AddWarsawCardLegendPreview() {
    // Previews are wrapped in PridariaTheme so the theme colours and typography match the running
    // app.
    PridariaTheme {
        AddWarsawCardLegend()
    }
}

/**
 * Stateless form: the selected type and the field state come from the caller, and every user
 * action goes out through a callback. onCardTypeSelected, selectedCardType and
 * cardNumberFieldState have no defaults, so every caller, including the preview, must pass them.
 */
@Composable
fun AddWarsawCardMainScreen(
    onBack: () -> Unit = {},
    onOpenSheet: () -> Unit = {},
    onSave: () -> Unit = {},
    onCardTypeSelected: (VarsovianCardType) -> Unit,
    selectedCardType: VarsovianCardType,
    cardNumberFieldState: InputFieldState,
) {
    // verticalScroll comes before the inset paddings, so the status bar, navigation bar and
    // keyboard insets pad the scrolled content. With imePadding the Save button can still be
    // scrolled into view while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(White500)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // The info icon in the app bar does not navigate anywhere; it only calls onOpenSheet,
        // which opens the legend.
        AppBar(
            title = stringResource(id = R.string.varsovianCard_title),
            onBack = onBack,
            icon = R.drawable.ic_info,
            onIconClick = onOpenSheet,
        )
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.varsovianCard_header),
                fontSize = 24.sp,
                lineHeight = 36.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.varsovianCard_description),
                fontSize = 14.sp,
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.varsovianCard_labelType),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Arguments are passed by position, in the order WarsawCardTypeView declares them: the
            // current type first, then the selection callback.
            WarsawCardTypeView(
                selectedCardType,
                onCardTypeSelected,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.varsovianCard_labelNumber),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
            )
            // The number keyboard is only an input hint; this call sets no filter on the entered
            // characters. Whatever the user types stays in the supplied InputFieldState.
            InputField(
                placeholderResId = R.string.fieldInputHint,
                state = cardNumberFieldState,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.varsovianCard_hintText),
                color = Dark300,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.height(16.dp))
        // The Save button sits in its own padded column after the form, so its 16dp padding is
        // separate from the form's padding.
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.buttonTitle_save),
                onClick = onSave,
            )
        }
    }
}

@Preview
@Composable
fun AddWarsawCardMainScreenPreview() {
    PridariaTheme {
        // Only the three required parameters are given; the callbacks keep their no-op defaults,
        // and P is chosen so the left segment previews as selected.
        AddWarsawCardMainScreen(
            onCardTypeSelected = {},
            selectedCardType = VarsovianCardType.P,
            cardNumberFieldState = InputFieldState(),
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWarsawCardScreen() {
    // hiltViewModel returns the view model of the nearest ViewModelStoreOwner, so it is kept
    // across recompositions and configuration changes.
    val viewModel = hiltViewModel<AddWarsawCardViewModel>()
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded; it starts
    // hidden, so the legend is off screen at first.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // collectAsState recomposes this function each time showSummary emits. The remembered scope
    // and sheet state are created before the early return below, so they are still in place if the
    // summary later goes away.
    val showSummary by viewModel.showSummary.collectAsState()

    // While showSummary is true, only the success view is drawn; the sheet and the form are left
    // out of the composition completely.
    if (showSummary) {
        SummaryView(
            titleRes = R.string.varsovianCard_successHeader,
            messageRes = R.string.varsovianCard_successDescription,
            onFinish = viewModel::goBack,
        )
        return
    }

    ModalBottomSheetLayout(
        sheetContent = {
            AddWarsawCardLegend(
                onClose = {
                    scope.launch {
                        // hide and show are suspend functions, so they run in the remembered
                        // scope. That scope is cancelled when this composable leaves the
                        // composition.
                        sheetState.hide()
                    }
                }
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
    ) {
        // The selected type is read inside the sheet's content lambda, so a type change recomposes
        // this lambda and not the outer function.
        val selectedCardType by viewModel.selectedCardType.collectAsState()
        // Every callback goes to a view model method or to the sheet. Save only hands control to
        // validateAndAdd; this screen does no checking of its own.
        AddWarsawCardMainScreen(
            onBack = viewModel::goBack,
            onOpenSheet = {
                scope.launch {
                    sheetState.show()
                }
            },
            onSave = viewModel::validateAndAdd,
            onCardTypeSelected = viewModel::onCardTypeSelected,
            selectedCardType = selectedCardType,
            cardNumberFieldState = viewModel.cardNumberFieldState,
        )
    }
}

@Composable
@Preview
fun CardTypeViewPreview() {
    PridariaTheme {
        // The trailing lambda is onCardTypeSelected and does nothing, so taps in the preview leave
        // the selection unchanged.
        WarsawCardTypeView(VarsovianCardType.P) {}
    }
}

/**
 * Two-segment toggle for P and C. The selected segment is filled with Primary500 and has white
 * text, the other is Light400 with dark text and a Dark150 outline, so exactly one segment always
 * looks selected.
 */
@Composable
private fun WarsawCardTypeView(
    type: VarsovianCardType,
    onCardTypeSelected: (VarsovianCardType) -> Unit,
) {
    // The row is a fixed 32dp high, and each segment fills that height through fillMaxHeight.
    Row(
        modifier = Modifier.height(32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both outer columns take weight 1f, so each segment gets exactly half the row width
        // whatever its label length.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        ) {
            // The modifiers apply in order: shaped background, then an outline only when P is not
            // selected, then a clip to the same left-rounded shape, then clickable. Clipping
            // before clickable keeps the press ripple inside the rounded corners. Only the left
            // corners are rounded, so the two segments join into one pill.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = if (type == VarsovianCardType.P) {
                            Primary500
                        } else {
                            Light400
                        },
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp),
                    )
                    .let {
                        // unselected option gets an outline
                        if (type != VarsovianCardType.P) {
                            it.border(
                                1.dp,
                                Dark150,
                                RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp),
                            )
                        } else {
                            it
                        }
                    }
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp))
                    .clickable { onCardTypeSelected(VarsovianCardType.P) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label colour follows the same test as the fill: white on Primary500 when P
                // is selected, otherwise Dark500 on Light400.
                Text(
                    text = stringResource(id = R.string.varsovianCard_type1),
                    color = if (type == VarsovianCardType.P) {
                        White500
                    } else {
                        Dark500
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }
        }
        // Mirror of the P segment for C, with only the right corners rounded so it closes the pill
        // on the other side.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        ) {
            // Example: with type == P this segment gets a Light400 fill, a 1dp Dark150 border and
            // Dark500 text, and a tap calls onCardTypeSelected(C). The parent then passes C back
            // in, and the two segments swap styles.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = if (type == VarsovianCardType.C) {
                            Primary500
                        } else {
                            Light400
                        },
                        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
                    )
                    .let {
                        // The border is added only while C is unselected, matching the rule for
                        // the P segment.
                        if (type != VarsovianCardType.C) {
                            it.border(
                                1.dp,
                                Dark150,
                                RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
                            )
                        } else {
                            it
                        }
                    }
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp))
                    .clickable { onCardTypeSelected(VarsovianCardType.C) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text colour follows the same C test as the background, so the label always
                // contrasts with its fill.
                Text(
                    text = stringResource(id = R.string.varsovianCard_type2),
                    color = if (type == VarsovianCardType.C) {
                        White500
                    } else {
                        Dark500
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}
