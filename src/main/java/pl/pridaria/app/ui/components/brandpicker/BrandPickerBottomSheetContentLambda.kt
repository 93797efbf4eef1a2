/*
 * Builds BrandPickerBottomSheetContent from fixed, hard-coded data, with no state and no input.
 * The two RemoteConfigBrand entries are positional constructor calls that differ only in their
 * second argument. Every other field is an empty string, null, an empty list, a map filter holding
 * null, or wallet button visibility with all four flags false. The title and body are literal
 * strings.
 */
package pl.pridaria.app.ui.components.brandpicker

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.api.model.RemoteConfigBrandMapFilters
import pl.pridaria.api.model.RemoteConfigBrandWalletButtonsVisibility

// Sample content for the brand picker sheet with two brands and no-op callbacks.
@Composable
internal fun BrandPickerBottomSheetContentLambda() {
    // The body text is two literals joined with "+" and no separator, so the final "Dialog text"
    // runs straight on from the previous one.
    BrandPickerBottomSheetContent(
        brands =
            listOf(
                RemoteConfigBrand(
                    "",
                    "Veturilo 3.0",
                    "",
                    null,
                    null,
                    null,
                    null,
                    RemoteConfigBrandMapFilters(null),
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    RemoteConfigBrandWalletButtonsVisibility(false, false, false, false),
                ),
                RemoteConfigBrand(
                    "",
                    "Wroclaw 2.0",
                    "",
                    null,
                    null,
                    null,
                    null,
                    RemoteConfigBrandMapFilters(null),
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    RemoteConfigBrandWalletButtonsVisibility(false, false, false, false),
                ),
            ),
        title = "Dialog title",
        text = "Dialog text Dialog text Dialog text Dialog text Dialog text Dialog text" + "Dialog text",
        onBrandSelected = {},
        onClose = {},
    )
}
