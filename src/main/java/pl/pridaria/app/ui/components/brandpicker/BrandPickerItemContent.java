/*
 * Adapts a brand selection into a Function1 callback that forwards the brand to the picker's
 * onBrandClick.
 */
package pl.pridaria.app.ui.components.brandpicker;

import pl.pridaria.api.model.RemoteConfigBrand;

import functions.Function1;

public final class BrandPickerItemContent implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-RemoteConfigBrand argument fails here with ClassCastException. The result of
        // onBrandClick is returned unchanged.
        return ComposableSingletons$BrandPickerBottomSheetKt$1.onBrandClick((RemoteConfigBrand) obj);
    }
}
