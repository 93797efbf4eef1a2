/*
 * Gives Dagger a Factory for GetWalletStateUseCase built from two providers, one for a
 * WalletRepository and one for a WalletStateMapper. get() reads both providers on each call and
 * newInstance passes the pair to the use case constructor, so every get() yields a new use case.
 * The create overloads build the factory from either provider type, and newInstance serves callers
 * that already hold both dependencies.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper;

public final class GetWalletStateUseCase_Factory implements Factory<GetWalletStateUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<WalletStateMapper> mapperProvider;

  public GetWalletStateUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletStateMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWalletStateUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // mapper provider; if both would throw, the repository's exception is the one seen.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetWalletStateUseCase_Factory create(
      javax.inject.Provider<WalletRepository> walletRepositoryProvider,
      javax.inject.Provider<WalletStateMapper> mapperProvider) {
    // Both Providers pass through Providers.asDaggerProvider before reaching the Provider-only constructor; the
    // argument order must match the constructor.
    return new GetWalletStateUseCase_Factory(Providers.asDaggerProvider(walletRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static GetWalletStateUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletStateMapper> mapperProvider) {
    return new GetWalletStateUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static GetWalletStateUseCase newInstance(WalletRepository walletRepository,
      WalletStateMapper mapper) {
    return new GetWalletStateUseCase(walletRepository, mapper);
  }
}
