package pl.pridaria.app.feature.privacy;

import gg.a_2;

/* No-argument callbacks of PrivacyScreen bound to the view model; kind selects
 * which brand picker gets hidden. */
public final class PrivacyScreenProvider implements a_2 {

    public final int kind;
    public final PrivacyViewModel viewModel;

    public PrivacyScreenProvider(PrivacyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the terms picker; every other value, including negatives, hides the
        // privacy picker.
        switch (kind) {
            case 0:
                return PrivacyScreenKt.hideBrandPickerForTermsUrl(viewModel);
            default:
                return PrivacyScreenKt.hideBrandPickerForPrivacyUrl(viewModel);
        }
    }
}
