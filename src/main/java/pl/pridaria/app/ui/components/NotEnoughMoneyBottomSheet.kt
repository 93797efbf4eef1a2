/*
 * Splits the low-balance prompt into a modal wrapper and its content. NotEnoughMoneyBottomSheet
 * places NotEnoughMoneyView inside BottomSheetModal, while the view draws only the titled sheet
 * body, so it can also be hosted without the modal. Both callbacks pass straight through, and
 * onDismiss serves both the modal's close and the sheet's own close control.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * Shown when the balance is too low to rent: the user tops up in the wallet or closes the sheet.
 */
@Composable
fun NotEnoughMoneyBottomSheet(
    onDismiss: () -> Unit,
    onOpenWallet: () -> Unit,
) = BottomSheetModal(onClose = onDismiss) {
    NotEnoughMoneyView(onDismiss, onOpenWallet)
}

@Composable
internal fun NotEnoughMoneyView(
    onDismiss: () -> Unit,
    onOpenWallet: () -> Unit,
) = BottomSheetView(
    title = stringResource(R.string.notEnoughMoney_title),
    onClose = onDismiss,
) {
    // Text and button stack in one padded column, with the button spaced 16 dp below the text.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.notEnoughMoney_text), color = Dark500)
        // The only action on the sheet. It calls onOpenWallet and leaves closing the sheet to the
        // caller.
        PrimaryButton(
            text = stringResource(R.string.notEnoughMoney_open_wallet),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = onOpenWallet,
        )
    }
}
