/*
 * Dispatches a single changed mask, with the Composer and flags, to one of twelve composables
 * chosen by variant: five sheets in this package and seven from subpackages. No other data is
 * captured, so each target receives only these three values.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.bottomsheet.BottomSheetToolbarKt;
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetViewKt;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.components.connectivitybar.ConnectivityBarKt;
import pl.pridaria.app.ui.components.loader.LoaderKt;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;
import pl.pridaria.app.ui.components.textbar.TextBarKt;

public final class SheetContentLambda implements Function2 {

    // Selects which composable this lambda calls.
    public final int variant;
    public final int changed;

    public SheetContentLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Reading and unboxing happen before the switch, so a null or non-Integer flagsObj throws
        // before any target runs, whatever the variant.
        int changed = this.changed;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) flagsObj).intValue();
        // Variants 0 to 4 reach rent started, return bike info, return bike summary, roaming terms
        // and transaction details.
        switch (this.variant) {
            case 0:
                return RentStartedBottomSheetKt.lambda$1810183395$lambda$3(changed, composer, intValue);
            case 1:
                return ReturnBikeInfoBottomSheetKt.previewWithChanged(changed, composer, intValue);
            case 2:
                return ReturnBikeSummaryBottomSheetKt.ReturnBikeSummaryViewPreview$lambda$8(changed, composer, intValue);
            case 3:
                return RoamingTermsBottomSheetKt.lambda$1264959741$lambda$2(changed, composer, intValue);
            case 4:
                return TransactionDetailsBottomSheetKt.lambda$482440161$lambda$2(changed, composer, intValue);
            // Variants 5 to 10 reach the toolbar, bottom sheet view, brand picker, connectivity
            // bar, loader and station details.
            case 5:
                return BottomSheetToolbarKt.BottomSheetToolbarPreviewBundle(changed, composer, intValue);
            case 6:
                return BottomSheetViewKt.BottomSheetViewPreview(changed, composer, intValue);
            case 7:
                return BrandPickerBottomSheetKt.multiLegendViewPreview(changed, composer, intValue);
            case 8:
                return ConnectivityBarKt.connectivityBarPreviewContent(changed, composer, intValue);
            case 9:
                return LoaderKt.lambda$449883872$lambda$2(changed, composer, intValue);
            case 10:
                return StationDetailsBottomSheetKt.lambda$583985264$lambda$4(changed, composer, intValue);
            // Catches 11 and every unlisted value, negatives included, and reaches the text bar.
            default:
                return TextBarKt.textBarPreview(changed, composer, intValue);
        }
    }
}
