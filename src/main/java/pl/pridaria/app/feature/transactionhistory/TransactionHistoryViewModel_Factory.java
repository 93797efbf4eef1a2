/*
 * Builds TransactionHistoryViewModel from three providers: a transaction history use case, a
 * navigator and a text bar host. The two create overloads differ only in the provider type they
 * accept, and both end in the same constructor. Every get call fetches all three dependencies
 * afresh and constructs a new view model, so sharing is decided by the providers passed in.
 */
package pl.pridaria.app.feature.transactionhistory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.transactionhistory.usecase.GetTransactionHistoryUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class TransactionHistoryViewModel_Factory implements Factory {
  /**
   * Each of the three provider fields is final and set once in the constructor. A null provider
   * makes get throw NullPointerException.
   */
  private final Provider getTransactionHistoryUseCaseProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  public TransactionHistoryViewModel_Factory(
      Provider getTransactionHistoryUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    this.getTransactionHistoryUseCaseProvider = getTransactionHistoryUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Providers are queried in constructor order; a provider that yields the wrong type fails at
    // its cast.
    return newInstance((GetTransactionHistoryUseCase) getTransactionHistoryUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      javax.inject.Provider getTransactionHistoryUseCaseProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider textBarHostProvider) {
    // Wraps each Provider; the argument order (use case, navigator, text bar host) must stay
    // aligned with the constructor.
    return new TransactionHistoryViewModel_Factory(Providers.asDaggerProvider(getTransactionHistoryUseCaseProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider getTransactionHistoryUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    return new TransactionHistoryViewModel_Factory(getTransactionHistoryUseCaseProvider, navigatorProvider, textBarHostProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static TransactionHistoryViewModel newInstance(
      GetTransactionHistoryUseCase getTransactionHistoryUseCase, Navigator navigator,
      TextBarHost textBarHost) {
    return new TransactionHistoryViewModel(getTransactionHistoryUseCase, navigator, textBarHost);
  }
}
