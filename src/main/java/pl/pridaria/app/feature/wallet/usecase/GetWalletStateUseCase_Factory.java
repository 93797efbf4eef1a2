package pl.pridaria.app.feature.wallet.usecase;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper;

/**
 * Builds GetWalletStateUseCase from a wallet repository and a state mapper factory.
 */
public final class GetWalletStateUseCase_Factory implements pf.Factory<GetWalletStateUseCase> {
  private final pf.Factory<WalletRepository> walletRepositoryProvider;

  private final pf.Factory<WalletStateMapper> mapperProvider;

  public GetWalletStateUseCase_Factory(pf.Factory<WalletRepository> walletRepositoryProvider,
      pf.Factory<WalletStateMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWalletStateUseCase get() {
    // The repository is fetched first, then the mapper; both are resolved on every get(), so reuse
    // depends on how each factory is scoped.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetWalletStateUseCase_Factory create(
      rf.Provider<WalletRepository> walletRepositoryProvider,
      rf.Provider<WalletStateMapper> mapperProvider) {
    // Both Providers pass through ig.a_2.f before reaching the Factory-only constructor; the
    // argument order must match the constructor.
    return new GetWalletStateUseCase_Factory(ig.a_2.f(walletRepositoryProvider), ig.a_2.f(mapperProvider));
  }

  public static GetWalletStateUseCase_Factory create(
      pf.Factory<WalletRepository> walletRepositoryProvider,
      pf.Factory<WalletStateMapper> mapperProvider) {
    return new GetWalletStateUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  /**
   * Direct construction, bypassing the factories; used by get() and available to callers that
   * already hold the dependencies.
   */
  public static GetWalletStateUseCase newInstance(WalletRepository walletRepository,
      WalletStateMapper mapper) {
    return new GetWalletStateUseCase(walletRepository, mapper);
  }
}
