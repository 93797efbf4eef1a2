/*
 * Shows a stored Warsaw card's type and number with a delete button, and replaces the whole screen
 * with a summary once the view model's showSummary state becomes true. Two pieces of state drive
 * the bottom sheet: currentBottomSheet picks what the sheet shows, and modalBottomSheetState
 * controls whether it is visible. openSheet sets the content before showing the sheet, and the
 * LaunchedEffect clears the content after the sheet hides. Deletion is reached only through the
 * confirmation sheet, never directly from the main button.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.feature.warsawcard.data.EditWarsawCardBottomSheet
import pl.pridaria.app.feature.warsawcard.data.WarsawCard
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun EditWarsawCardScreen(warsawCard: WarsawCard) {
    // hiltViewModel scopes the view model to the current navigation entry, so recomposition reuses
    // the same instance and its showSummary state.
    val model: EditWarsawCardViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()

    // Null means no sheet content is chosen; remember keeps the choice across recompositions.
    var currentBottomSheet by remember {
        mutableStateOf<EditWarsawCardBottomSheet?>(null)
    }

    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )

    // hide() is a suspending animation, so it runs in the composition's coroutine scope rather
    // than inline in the click handler.
    val closeSheet: () -> Unit = {
        scope.launch { modalBottomSheetState.hide() }
    }

    // The content is assigned before show() starts, so the sheet animates in with its chosen
    // layout instead of an empty slot.
    val openSheet = { sheet: EditWarsawCardBottomSheet ->
        currentBottomSheet = sheet
        scope.launch { modalBottomSheetState.show() }
    }

    // Drop the sheet content once the sheet is no longer visible
    LaunchedEffect(modalBottomSheetState.currentValue) {
        // The effect reruns each time the sheet settles, and only a Hidden state clears the
        // content, so an expanded sheet keeps its layout.
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden)
            currentBottomSheet = null
    }

    // When this becomes true the sheet layout leaves composition entirely, so any open sheet
    // disappears with it.
    if (model.showSummary.collectAsState().value) {
        SummaryView(
            R.string.varsovianCard_successHeaderDelete,
            R.string.varsovianCard_successDescriptionDelete,
            R.string.buttonTitle_backToProfile,
        ) {
            // The summary's single button leads back through the same goBack used by the app bar.
            model.goBack()
        }
    } else
        ModalBottomSheetLayout(
            sheetContent = {
                val sheet = currentBottomSheet
                if (sheet == null)
                    closeSheet()
                else
                    SheetLayout(sheet, closeSheet) { model.deleteCard() }
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = modalBottomSheetState,
        ) {
            // Arguments are positional: back, the info icon opening the legend, the card, and a
            // trailing delete action that only opens the confirmation sheet.
            EditWarsawCardScreenMainScreen(
                { model.goBack() },
                { openSheet(EditWarsawCardBottomSheet.Legend) },
                warsawCard,
            ) {
                openSheet(EditWarsawCardBottomSheet.DeleteConfirmation)
            }
        }
}

@Composable
fun EditWarsawCardScreenMainScreen(
    onBack: () -> Unit = {},
    onInfo: () -> Unit = {},
    warsawCard: WarsawCard,
    onDelete: () -> Unit,
) {
    // verticalScroll lets the content grow past the screen, and the inset paddings keep it clear
    // of the status bar, navigation bar and keyboard.
    Column(
        Modifier
            .fillMaxSize()
            .background(White500)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        AppBar(
            title = stringResource(R.string.varsovianCard_title),
            onBack = { onBack() },
            icon = R.drawable.ic_info,
            onIconClick = { onInfo() }
        )

        Column(Modifier.padding(16.dp)) {
            Text(
                stringResource(R.string.varsovianCard_headerInfo),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 30.sp,
            )

            Spacer(Modifier.height(16.dp))

            // The picture is decorative: it has no content description and is hidden from
            // accessibility services, so screen readers read only the text around it.
            Image(
                painterResource(R.drawable.warsaw_card),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .setInvisibleToUser(),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.varsovianCard_labelType),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
            Spacer(Modifier.height(4.dp))
            // isPhysical true shows the first type label; any other value shows the second.
            Text(
                stringResource(if (warsawCard.isPhysical) R.string.varsovianCard_type1 else R.string.varsovianCard_type2),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )

            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.varsovianCard_labelNumber),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
            Spacer(Modifier.height(4.dp))
            Text(warsawCard.cardNumber, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
        }

        Spacer(Modifier.weight(1f, fill = true))
        Column(Modifier.padding(16.dp)) {
            // The button only forwards to onDelete, which the caller wires to the confirmation
            // sheet.
            PrimaryButton(stringResource(R.string.buttonTitle_delete)) { onDelete() }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true, device = "id:pixel_5")
@Composable
fun EditWarsawCardScreenMainScreenPreview() {
    PridariaTheme {
    }
}

@Composable
private fun SheetLayout(sheet: EditWarsawCardBottomSheet, onClose: () -> Unit, onDelete: () -> Unit) {
    // The legend gets only a close action, while the confirmation view also gets onDelete, which
    // the caller binds to the view model's deleteCard.
    when (sheet) {
        EditWarsawCardBottomSheet.Legend -> AddWarsawCardLegend(onClose)
        EditWarsawCardBottomSheet.DeleteConfirmation -> WarsawCardDeleteConfirmationDialogView({ onClose() }, { onDelete() })
    }
}
