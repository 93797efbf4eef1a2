/*
 * Lists the user's inbox messages. InboxScreen collects the view model's state and passes it to a
 * stateless view, which shows either an empty-inbox message or one lazy list holding an unread
 * section followed by a read section. Each section adds a header item and one keyed row per entry.
 * A row shows an icon chosen from the entry's type, the creation time text and the message text.
 * Back is sent to the view model as an intent.
 */
package pl.pridaria.app.feature.inbox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.app.R
import pl.pridaria.app.feature.inbox.data.InboxDataItem
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar

@Composable
fun InboxScreen() {
    val viewModel = hiltViewModel<InboxViewModel>()
    val viewState by viewModel.viewState.collectAsState()

    // Keeping state collection out of InboxScreenView lets the view be composed from any given
    // state without a view model.
    InboxScreenView(
        viewState = viewState,
        onUiIntent = viewModel::onUiIntent,
    )
}

@Composable
internal fun InboxScreenView(
    viewState: InboxViewState,
    onUiIntent: (InboxScreenUiIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(White500),
    ) {
        AppBar(
            title = stringResource(R.string.inbox),
            onBack = { onUiIntent(InboxScreenUiIntent.OnBackClicked) },
        )
        // The state's isEmpty flag alone chooses between the message and the list; when it is true
        // neither section is composed.
        if (viewState.isEmpty) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.inbox_empty),
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A section and its header are left out when it has no entries.
                section(R.string.inbox_unread, viewState.unreadEntries)
                // Unread entries come first, and both sections sit in the same LazyColumn, so they
                // scroll together.
                section(R.string.inbox_read, viewState.readEntries)
            }
        }
    }
}

/**
 * An extension on the list scope, so a section adds its items straight into the caller's
 * LazyColumn; title is a string resource id.
 */
private fun LazyListScope.section(title: Int, entries: List<InboxDataItem>) {
    if (entries.isEmpty()) return
    // The header is a single item with no key, placed before the entry rows.
    item { InboxHeader(stringResource(title)) }
    // Keys are inboxId, so every id must be unique across both sections, because LazyColumn
    // rejects duplicate keys; the keys also let a row's state follow its entry if the entry moves
    // between sections.
    items(entries, key = { it.inboxId }) { InboxItem(item = it) }
}

@Composable
internal fun InboxHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        color = Dark500,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
internal fun InboxItem(item: InboxDataItem) {
    // Clip and border use the same 24dp shape, and the padding comes after the border, so the
    // content sits inside the stroke.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(24.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Light500),
            contentAlignment = Alignment.Center,
        ) {
            // The channel icon is decorative; the text carries the message.
            Image(
                painter = painterResource(item.type.icon()),
                contentDescription = null,
                modifier = Modifier.setInvisibleToUser(),
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column the width left after the 40dp icon box and the 16dp
        // gap, so long text wraps instead of overflowing the row.
        Column(modifier = Modifier.weight(1f)) {
            // createdAt is shown exactly as the item holds it; no date formatting happens here.
            Text(text = item.createdAt, color = Dark400, fontSize = 12.sp, lineHeight = 18.sp)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = item.text, color = Dark500, fontSize = 14.sp, lineHeight = 21.sp)
        }
    }
}

/**
 * The when has no else branch, so it compiles only while it covers every entry type; a new type
 * needs an icon here before the code builds.
 */
@DrawableRes
private fun UserInboxEntryType.icon(): Int = when (this) {
    UserInboxEntryType.EMAIL -> R.drawable.ic_email
    UserInboxEntryType.SMS -> R.drawable.ic_phone
    UserInboxEntryType.PUSH -> R.drawable.ic_notifications
}
