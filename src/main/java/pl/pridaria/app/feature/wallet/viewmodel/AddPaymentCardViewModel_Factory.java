/*
 * Creates AddPaymentCardViewModel objects from three dependencies: a
 * GetAddPaymentCardScreenUseCase, a TextBarHost and a Navigator. The factory holds a provider for
 * each one. Whenever get() is called it resolves all three in that order and passes them to
 * newInstance(), which calls the view model constructor. create() takes either Providers or
 * Lazies, and each Lazy is wrapped separately.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.feature.wallet.usecase.GetAddPaymentCardScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class AddPaymentCardViewModel_Factory implements Provider {
    /**
     * Asked for a use case at each get(). The field order matches the constructor parameter order
     * and the argument order in get().
     */
    private final Provider<GetAddPaymentCardScreenUseCase> getAddPaymentCardScreenUseCaseProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<Navigator> navigatorProvider;

    public AddPaymentCardViewModel_Factory(
            Provider<GetAddPaymentCardScreenUseCase> getAddPaymentCardScreenUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<Navigator> navigatorProvider) {
        this.getAddPaymentCardScreenUseCaseProvider = getAddPaymentCardScreenUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public AddPaymentCardViewModel get() {
        // Arguments are evaluated left to right: use case, then text bar host, then navigator.
        // This matches the parameter order of newInstance.
        return newInstance(getAddPaymentCardScreenUseCaseProvider.get(),
                textBarHostProvider.get(), navigatorProvider.get());
    }

    public static AddPaymentCardViewModel_Factory create(
            Provider<GetAddPaymentCardScreenUseCase> getAddPaymentCardScreenUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<Navigator> navigatorProvider) {
        return new AddPaymentCardViewModel_Factory(getAddPaymentCardScreenUseCaseProvider,
                textBarHostProvider, navigatorProvider);
    }

    public static AddPaymentCardViewModel_Factory create(
        Lazy<GetAddPaymentCardScreenUseCase> getAddPaymentCardScreenUseCaseProvider,
        Lazy<TextBarHost> textBarHostProvider,
        Lazy<Navigator> navigatorProvider
    ) {
        return new AddPaymentCardViewModel_Factory(
            LazyProviders.wrap(getAddPaymentCardScreenUseCaseProvider),
            LazyProviders.wrap(textBarHostProvider),
            LazyProviders.wrap(navigatorProvider)
        );
    }

    /**
     * Takes already resolved objects, not providers, and forwards them in the same order to the
     * AddPaymentCardViewModel constructor. It can be called directly when the dependencies are
     * already at hand.
     */
    public static AddPaymentCardViewModel newInstance(
            GetAddPaymentCardScreenUseCase getAddPaymentCardScreenUseCaseProvider,
            TextBarHost textBarHostProvider,
            Navigator navigatorProvider) {
        return new AddPaymentCardViewModel(getAddPaymentCardScreenUseCaseProvider,
                textBarHostProvider, navigatorProvider);
    }
}
