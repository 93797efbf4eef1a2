/*
 * Creates TransactionHistoryViewModel objects from a GetTransactionHistoryUseCase, a Navigator and
 * a TextBarHost. Providers for all three are stored at construction and resolved on every get().
 * newInstance() then forwards the objects to the view model constructor. Unlike the other view
 * model factories in this package, this one puts the navigator before the text bar host in every
 * parameter list. Static create() accepts either Providers or Lazies.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.LazyProviders;

import m7.Provider;

import o7.Lazy;

import pl.pridaria.app.feature.wallet.usecase.GetTransactionHistoryUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class TransactionHistoryViewModel_Factory implements Provider {
    private final Provider<GetTransactionHistoryUseCase> getTransactionHistoryUseCaseProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    /**
     * Parameter order is use case, navigator, text bar host, and create() and newInstance() follow
     * the same order.
     */
    public TransactionHistoryViewModel_Factory(
            Provider<GetTransactionHistoryUseCase> getTransactionHistoryUseCaseProvider,
            Provider<Navigator> navigatorProvider, Provider<TextBarHost> textBarHostProvider) {
        this.getTransactionHistoryUseCaseProvider = getTransactionHistoryUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.textBarHostProvider = textBarHostProvider;
    }

    @Override
    public TransactionHistoryViewModel get() {
        // Resolved left to right, so the navigator provider is queried before the text bar host
        // provider.
        return newInstance(getTransactionHistoryUseCaseProvider.get(),
                navigatorProvider.get(), textBarHostProvider.get());
    }

    public static TransactionHistoryViewModel_Factory create(
            Provider<GetTransactionHistoryUseCase> getTransactionHistoryUseCaseProvider,
            Provider<Navigator> navigatorProvider, Provider<TextBarHost> textBarHostProvider) {
        return new TransactionHistoryViewModel_Factory(
                getTransactionHistoryUseCaseProvider, navigatorProvider, textBarHostProvider);
    }

    public static TransactionHistoryViewModel_Factory create(
        Lazy<GetTransactionHistoryUseCase> getTransactionHistoryUseCaseProvider,
        Lazy<Navigator> navigatorProvider,
        Lazy<TextBarHost> textBarHostProvider
    ) {
        return new TransactionHistoryViewModel_Factory(
                LazyProviders.wrap(getTransactionHistoryUseCaseProvider),
                LazyProviders.wrap(navigatorProvider),
                LazyProviders.wrap(textBarHostProvider)
        );
    }

    /**
     * Takes the resolved dependencies and hands them unchanged, in the same order, to the
     * TransactionHistoryViewModel constructor.
     */
    public static TransactionHistoryViewModel newInstance(
            GetTransactionHistoryUseCase getTransactionHistoryUseCase, Navigator navigator,
            TextBarHost textBarHostProvider) {
        return new TransactionHistoryViewModel(getTransactionHistoryUseCase, navigator,
                textBarHostProvider);
    }
}
