package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * Sample card with free passes allowed; the number string is only display text.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun EditWarsawCardPreview() {
    EditWarsawCardScreenMainScreen(
        onDeleteCardClick = {},
        card = WarsawCard(
            number = "2345-5345-34-5435",
            allowedFreePassesBool = true
        ),
        onInfoClick = {}
    )
}
