/*
 * Draws the contact center screen from a ContactCenterViewState and reports every tap as a
 * ContactCenterUiAction. The entry composable gets the view model through Hilt, collects its state
 * and passes both the state and the action callback to a stateless content function. That function
 * can be previewed or tested with any state and callback. The content shows an app bar and a
 * scrolling list of outlined contact buttons. It adds an inbox button only when the state asks for
 * one, and shows a brand picker sheet while its flag is set.
 */
package pl.pridaria.app.feature.contactcenter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet

@Composable
fun ContactCenterScreen() {
    val viewModel = hiltViewModel<ContactCenterViewModel>()
    // collectAsState recomposes the screen each time the view model emits a new state.
    val viewState by viewModel.viewState.collectAsState()

    ContactCenterScreenContent(
        viewState = viewState,
        onUiAction = viewModel::onUiAction,
    )
}

@Composable
fun ContactCenterScreenContent(
    viewState: ContactCenterViewState,
    onUiAction: (ContactCenterUiAction) -> Unit,
){
    // The sheet exists only while this flag is true, so it closes only when the hide action leads
    // the state to clear the flag.
    if(viewState.isShowPickerForCallNumber){
        BrandPickerBottomSheet(
            onBrandSelected = { onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(it)) },
            onClose = { onUiAction(ContactCenterUiAction.OnHideBrandPicketForPhoneNumber) },
        )
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AppBar(
            title = stringResource(R.string.Centrum_Kontaktu),
            onBack = { onUiAction(ContactCenterUiAction.OnBackClicked) }
        )
        // Padding comes before verticalScroll, so the 16dp inset stays fixed while the buttons
        // scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            ContactItem(R.drawable.ic_choose_problem_chat, R.string.problem_chat,
                onClick = { onUiAction(ContactCenterUiAction.OnChatClicked) }
            )
            // Spacers sit only between items, giving 16dp gaps and no trailing gap after the last
            // one.
            Spacer(modifier = Modifier.height(16.dp))
            ContactItem(R.drawable.ic_choose_problem_phone, R.string.problem_callUs,
                onClick = { onUiAction(ContactCenterUiAction.OnPhoneClicked) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            ContactItem(R.drawable.ic_choose_problem_report, R.string.problem_reportProblem,
                onClick = { onUiAction(ContactCenterUiAction.OnReportClicked) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            ContactItem(R.drawable.ic_choose_problem_bike, R.string.problem_callBike,
                onClick = { onUiAction(ContactCenterUiAction.OnLostBikeClicked) }
            )
            if(viewState.isShowInbox){
                // The spacer is inside the condition, so a hidden inbox leaves no extra 16dp at
                // the bottom.
                Spacer(modifier = Modifier.height(16.dp))
                ContactItem(R.drawable.ic_inbox, R.string.inbox,
                    onClick = { onUiAction(ContactCenterUiAction.OnInboxClicked) }
                )
            }
        }
    }
}

/**
 * Full-width 72dp button whose icon and label come from resource ids; the click is passed straight
 * to OutlinedButton.
 */
@Composable
private fun ContactItem(
    icon: Int,
    title: Int,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, Dark100),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
            // This 16dp spacer plus the label's 16dp start padding puts 32dp between the icon and
            // the label.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontFamily = fonts,
                fontSize = 16.sp,
                letterSpacing = 0.sp,
            )
        }
    }
}
