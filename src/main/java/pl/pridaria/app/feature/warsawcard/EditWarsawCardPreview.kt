package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * Sample physical card; the number string is only display text.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun EditWarsawCardPreview() {
    EditWarsawCardScreenMainScreen(
        onDelete = {},
        warsawCard = WarsawCard(
            cardNumber = "2345-5345-34-5435",
            isPhysical = true
        ),
        onInfo = {}
    )
}
