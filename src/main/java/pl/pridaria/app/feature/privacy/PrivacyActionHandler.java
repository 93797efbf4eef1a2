package pl.pridaria.app.feature.privacy;

import gg.c_2;

import pl.pridaria.api.model.RemoteConfigBrand;

import sf.n;

/* One-argument callbacks of PrivacyScreen bound to the view model; kind selects
 * the target:
 * - 0: select a brand for the terms URL
 * - 1: select a brand for the privacy URL
 * - 2: terms result
 * - 3: privacy policy result
 * - any other: consent result */
public final class PrivacyActionHandler implements c_2 {

    public final int kind;
    public final PrivacyViewModel viewModel;

    public PrivacyActionHandler(PrivacyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 need a RemoteConfigBrand and kinds 2 and up need an n; a mismatched
        // argument throws ClassCastException. Any kind other than 0 to 3 falls to the consent
        // result.
        switch (kind) {
            case 0:
                return PrivacyScreenKt.selectBrandForTermsUrl(viewModel, (RemoteConfigBrand) arg);
            case 1:
                return PrivacyScreenKt.selectBrandForPrivacyUrl(viewModel, (RemoteConfigBrand) arg);
            case 2:
                return PrivacyViewModel.handleTermsResult(viewModel, (n) arg);
            case 3:
                return PrivacyViewModel.handlePrivacyPolicyResult(viewModel, (n) arg);
            default:
                return PrivacyViewModel.handleConsentResult(viewModel, (n) arg);
        }
    }
}
