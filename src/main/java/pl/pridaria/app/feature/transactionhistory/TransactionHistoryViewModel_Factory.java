package pl.pridaria.app.feature.transactionhistory;

import inject.DependencyProvider;

import pl.pridaria.app.feature.transactionhistory.usecase.GetTransactionHistoryUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import source.ProviderSource;

import adapter.Executors2;

public final class TransactionHistoryViewModel_Factory implements DependencyProvider {
  private final DependencyProvider getTransactionHistoryUseCaseProvider;

  private final DependencyProvider navigatorProvider;

  private final DependencyProvider textBarHostProvider;

  public TransactionHistoryViewModel_Factory(
      DependencyProvider getTransactionHistoryUseCaseProvider,
      DependencyProvider navigatorProvider, DependencyProvider textBarHostProvider) {
    this.getTransactionHistoryUseCaseProvider = getTransactionHistoryUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Each get() asks all three providers again, so a new view model gets whatever instances those
    // providers hand out at that moment.
    return newInstance((GetTransactionHistoryUseCase) getTransactionHistoryUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      ProviderSource getTransactionHistoryUseCaseProvider,
      ProviderSource navigatorProvider,
      ProviderSource textBarHostProvider) {
    // Wraps each ProviderSource; the argument order (use case, navigator, text bar host) must stay
    // aligned with the constructor.
    return new TransactionHistoryViewModel_Factory(Executors2.toDependencyProvider(getTransactionHistoryUseCaseProvider), Executors2.toDependencyProvider(navigatorProvider), Executors2.toDependencyProvider(textBarHostProvider));
  }

  public static TransactionHistoryViewModel_Factory create(
      DependencyProvider getTransactionHistoryUseCaseProvider,
      DependencyProvider navigatorProvider, DependencyProvider textBarHostProvider) {
    return new TransactionHistoryViewModel_Factory(getTransactionHistoryUseCaseProvider, navigatorProvider, textBarHostProvider);
  }

  /**
   * Shared by get() and direct callers, so constructor changes need updating only here.
   */
  public static TransactionHistoryViewModel newInstance(
      GetTransactionHistoryUseCase getTransactionHistoryUseCase, Navigator navigator,
      TextBarHost textBarHost) {
    return new TransactionHistoryViewModel(getTransactionHistoryUseCase, navigator, textBarHost);
  }
}
