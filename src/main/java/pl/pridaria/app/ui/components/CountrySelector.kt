/*
 * Shows a full-screen, scrolling list of every country in Country.ALL, one row per country with
 * its flag and name. Tapping a row passes that country to the caller's callback. CountrySelector
 * sets up the screen container, and populateCountryList fills it lazily.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.White500

@Composable
fun CountrySelector(
    onSelected: (Country) -> Unit,
) {
    // The background comes before systemBarsPadding, so the white also fills the area behind the
    // system bars.
    LazyColumn(
        modifier = Modifier
            .background(White500)
            .systemBarsPadding()
            .fillMaxSize(),
        content = { populateCountryList(onSelected) }
    )
}

/**
 * As a LazyListScope extension, this can only run inside a lazy list's content block.
 */
private fun LazyListScope.populateCountryList(
    onSelected: (Country) -> Unit,
) {
    // Rows follow the order of Country.ALL, and an empty list leaves a blank screen. Because
    // clickable comes before padding, the whole 64dp row responds to taps, not just its padded
    // content.
    items(Country.ALL) { country ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clickable { onSelected(country) }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = country.emojiFlag,
                fontSize = 16.sp,
            )
            // This spacer keeps a fixed gap between the flag and the name.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = country.name,
                color = Dark600,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
