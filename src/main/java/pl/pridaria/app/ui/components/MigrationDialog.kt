/*
 * Shows a modal alert dialog about a migration, with accept and cancel buttons. Each way out calls
 * its own callback: onAccept, onCancel, or onClose for a dismiss request such as tapping outside
 * or pressing back. The dialog never hides itself, so the caller must stop composing it inside
 * those callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.R
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun MigrationDialog(onAccept: () -> Unit, onCancel: () -> Unit, onClose: () -> Unit){
    AlertDialog(
        onDismissRequest =  onClose ,

        confirmButton = {
                        PrimaryButton(text = stringResource(R.string.migration_buttonAccept),onClick = onAccept)
        },
        dismissButton = {
            SecondaryButton(text = stringResource(R.string.migration_buttonCancel),onClick = onCancel)

        },
        title = {
            Text(text = stringResource(R.string.migration_title))
        },
        text = {
            Text(text = stringResource(R.string.migration_message))
        }
    )
}

@Preview
@Composable
fun MigrationDialogPreview(){
    PreviewColumn {
        MigrationDialog(onAccept = {  }, onCancel = {}, onClose = {} )
    }
}
