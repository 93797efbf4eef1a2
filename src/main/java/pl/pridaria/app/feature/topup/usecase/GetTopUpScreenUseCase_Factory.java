package pl.pridaria.app.feature.topup.usecase;

import inject.DependencyProvider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.topup.domain.PaymentFormMapper;

import source.ProviderSource;

import adapter.Executors2;

public final class GetTopUpScreenUseCase_Factory implements DependencyProvider {
  private final DependencyProvider walletRepositoryProvider;

  private final DependencyProvider mapperProvider;

  public GetTopUpScreenUseCase_Factory(DependencyProvider walletRepositoryProvider,
      DependencyProvider mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTopUpScreenUseCase get() {
    // Providers are resolved on each get(), so scoping is decided by the providers passed in, not
    // here. The casts fail at runtime if a provider yields the wrong type.
    return newInstance((WalletRepository) walletRepositoryProvider.get(), (PaymentFormMapper) mapperProvider.get());
  }

  public static GetTopUpScreenUseCase_Factory create(
      ProviderSource walletRepositoryProvider,
      ProviderSource mapperProvider) {
    // Adapts the ProviderSource arguments to DependencyProvider so both create overloads end in
    // the same constructor.
    return new GetTopUpScreenUseCase_Factory(Executors2.toDependencyProvider(walletRepositoryProvider), Executors2.toDependencyProvider(mapperProvider));
  }

  public static GetTopUpScreenUseCase_Factory create(
      DependencyProvider walletRepositoryProvider,
      DependencyProvider mapperProvider) {
    return new GetTopUpScreenUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  /**
   * Direct construction path that skips providers; argument order must match the use case
   * constructor.
   */
  public static GetTopUpScreenUseCase newInstance(WalletRepository walletRepository,
      PaymentFormMapper mapper) {
    return new GetTopUpScreenUseCase(walletRepository, mapper);
  }
}
