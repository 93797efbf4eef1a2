/*
 * Builds WalletViewModel from nine providers: use cases for wallet state, wallet ad, login key
 * check, remote config and opening links, plus a text bar host, navigator, user store and app
 * config. Both create overloads end in the constructor, which only stores the providers, so
 * nothing is fetched until get() is called. get() then asks each provider once, in the
 * constructor's parameter order, and passes the results to newInstance, the one place here that
 * calls the WalletViewModel constructor.
 */
package pl.pridaria.app.feature.wallet;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * All nine provider fields are final and set once in the constructor; get only reads them.
   */
  private final Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency; a
   * null provider is kept and fails only when get() calls it.
   */
  public WalletViewModel_Factory(Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppConfig> appConfigProvider) {
    this.getWalletStateUseCaseProvider = getWalletStateUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.getWalletAdUseCaseProvider = getWalletAdUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WalletViewModel get() {
    // The nine get calls run left to right under Java's argument evaluation order, so if one
    // provider throws, the later ones are not called and no view model is built. Each successful
    // call builds a new WalletViewModel.
    return newInstance(getWalletStateUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), getWalletAdUseCaseProvider.get(), openLinkUseCaseProvider.get(), getLoginKeyCheckUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), userStoreProvider.get(), appConfigProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers; after wrapping, the factory behaves
   * like one built by the other overload.
   */
  public static WalletViewModel_Factory create(
      javax.inject.Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      javax.inject.Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
    // Adapts each provider of the other type with Providers.asDaggerProvider, keeping the same order as the
    // constructor.
    return new WalletViewModel_Factory(Providers.asDaggerProvider(getWalletStateUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(getWalletAdUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(getLoginKeyCheckUseCaseProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider), Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * Passes dagger.internal providers straight to the constructor with no wrapping, in the same
   * order that get() reads them.
   */
  public static WalletViewModel_Factory create(
      Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppConfig> appConfigProvider) {
    return new WalletViewModel_Factory(getWalletStateUseCaseProvider, textBarHostProvider, navigatorProvider, getWalletAdUseCaseProvider, openLinkUseCaseProvider, getLoginKeyCheckUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, appConfigProvider);
  }

  /**
   * Static, so a caller holding ready values can build WalletViewModel without any providers. All
   * nine parameter types differ, so reordering the arguments here or in get() is a compile error
   * rather than a silent swap.
   */
  public static WalletViewModel newInstance(GetWalletStateUseCase getWalletStateUseCase,
      TextBarHost textBarHost, Navigator navigator, GetWalletAdUseCase getWalletAdUseCase,
      OpenLinkUseCase openLinkUseCase, GetLoginKeyCheckUseCase getLoginKeyCheckUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, AppConfig appConfig) {
    return new WalletViewModel(getWalletStateUseCase, textBarHost, navigator, getWalletAdUseCase, openLinkUseCase, getLoginKeyCheckUseCase, getRemoteConfigUseCase, userStore, appConfig);
  }
}
