/*
 * Creates VoucherSummaryViewModel objects whose only dependency is a Navigator. The navigator
 * provider is either given directly or wrapped from a Lazy by the second create(). It is resolved
 * on each get() and passed through newInstance() to the view model constructor.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.navigation.Navigator;

public final class VoucherSummaryViewModel_Factory implements Provider {
    /**
     * Queried once per get(), so each view model receives whatever Navigator the provider returns
     * at that moment.
     */
    private final Provider<Navigator> navigatorProvider;

    public VoucherSummaryViewModel_Factory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public VoucherSummaryViewModel get() {
        return newInstance(navigatorProvider.get());
    }

    public static VoucherSummaryViewModel_Factory create(Provider<Navigator> navigatorProvider) {
        return new VoucherSummaryViewModel_Factory(navigatorProvider);
    }

    public static VoucherSummaryViewModel_Factory create(
        Lazy<Navigator> navigatorProvider
    ) {
        return new VoucherSummaryViewModel_Factory(
                LazyProviders.wrap(navigatorProvider)
        );
    }

    public static VoucherSummaryViewModel newInstance(Navigator navigator) {
        return new VoucherSummaryViewModel(navigator);
    }
}
