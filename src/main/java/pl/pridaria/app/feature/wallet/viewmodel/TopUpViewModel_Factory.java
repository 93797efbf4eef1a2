/*
 * Creates TopUpViewModel objects from a GetTopUpScreenUseCase, a TextBarHost and a Navigator. Each
 * dependency sits behind its own provider. get() resolves all three, and newInstance() passes them
 * in that order to the view model constructor. The two create() overloads build the same factory
 * from Providers or from Lazies, adapting Lazies one by one through LazyProviders.wrap.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.feature.wallet.usecase.GetTopUpScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class TopUpViewModel_Factory implements Provider {
    private final Provider<GetTopUpScreenUseCase> getTopUpScreenUseCaseProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<Navigator> navigatorProvider;

    public TopUpViewModel_Factory(
            Provider<GetTopUpScreenUseCase> getTopUpScreenUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider) {
        this.getTopUpScreenUseCaseProvider = getTopUpScreenUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public TopUpViewModel get() {
        // No caching: each call resolves all three providers, left to right, and returns a
        // distinct TopUpViewModel.
        return newInstance(getTopUpScreenUseCaseProvider.get(), textBarHostProvider.get(),
                navigatorProvider.get());
    }

    public static TopUpViewModel_Factory create(
            Provider<GetTopUpScreenUseCase> getTopUpScreenUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider) {
        return new TopUpViewModel_Factory(getTopUpScreenUseCaseProvider, textBarHostProvider,
                navigatorProvider);
    }

    public static TopUpViewModel_Factory create(
        Lazy<GetTopUpScreenUseCase> getTopUpScreenUseCaseProvider,
        Lazy<TextBarHost> textBarHostProvider, Lazy<Navigator> navigatorProvider
    ) {
        return new TopUpViewModel_Factory(
            LazyProviders.wrap(getTopUpScreenUseCaseProvider),
            LazyProviders.wrap(textBarHostProvider),
            LazyProviders.wrap(navigatorProvider)
        );
    }

    /**
     * Direct construction path for callers that already hold the three dependencies. The parameter
     * order must match the TopUpViewModel constructor.
     */
    public static TopUpViewModel newInstance(GetTopUpScreenUseCase getTopUpScreenUseCase,
                                             TextBarHost textBarHost, Navigator navigator) {
        return new TopUpViewModel(getTopUpScreenUseCase, textBarHost, navigator);
    }
}
