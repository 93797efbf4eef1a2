package pl.pridaria.app.feature.wallet;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a WalletViewModel from nine providers, each resolved anew on every get.
 */
public final class WalletViewModel_Factory implements d_2<WalletViewModel> {
  private final d_2<GetWalletStateUseCase> getWalletStateUseCaseProvider;

  private final d_2<TextBarHost> textBarHostProvider;

  private final d_2<Navigator> navigatorProvider;

  private final d_2<GetWalletAdUseCase> getWalletAdUseCaseProvider;

  private final d_2<OpenLinkUseCase> openLinkUseCaseProvider;

  private final d_2<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;

  private final d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final d_2<UserStore> userStoreProvider;

  private final d_2<AppConfig> appConfigProvider;

  public WalletViewModel_Factory(d_2<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider,
      d_2<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      d_2<OpenLinkUseCase> openLinkUseCaseProvider,
      d_2<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      d_2<UserStore> userStoreProvider, d_2<AppConfig> appConfigProvider) {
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
    // All nine values are passed in constructor order. Swapping two providers of compatible types
    // would compile but wire the wrong dependency.
    return newInstance(getWalletStateUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), getWalletAdUseCaseProvider.get(), openLinkUseCaseProvider.get(), getLoginKeyCheckUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), userStoreProvider.get(), appConfigProvider.get());
  }

  public static WalletViewModel_Factory create(
      rf.a_2<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      rf.a_2<TextBarHost> textBarHostProvider,
      rf.a_2<Navigator> navigatorProvider,
      rf.a_2<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      rf.a_2<OpenLinkUseCase> openLinkUseCaseProvider,
      rf.a_2<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      rf.a_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      rf.a_2<UserStore> userStoreProvider,
      rf.a_2<AppConfig> appConfigProvider) {
    // Adapts each provider of the other type with ig.a_2.f, keeping the same order as the
    // constructor.
    return new WalletViewModel_Factory(ig.a_2.f(getWalletStateUseCaseProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(navigatorProvider), ig.a_2.f(getWalletAdUseCaseProvider), ig.a_2.f(openLinkUseCaseProvider), ig.a_2.f(getLoginKeyCheckUseCaseProvider), ig.a_2.f(getRemoteConfigUseCaseProvider), ig.a_2.f(userStoreProvider), ig.a_2.f(appConfigProvider));
  }

  public static WalletViewModel_Factory create(
      d_2<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider,
      d_2<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      d_2<OpenLinkUseCase> openLinkUseCaseProvider,
      d_2<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      d_2<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      d_2<UserStore> userStoreProvider, d_2<AppConfig> appConfigProvider) {
    return new WalletViewModel_Factory(getWalletStateUseCaseProvider, textBarHostProvider, navigatorProvider, getWalletAdUseCaseProvider, openLinkUseCaseProvider, getLoginKeyCheckUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, appConfigProvider);
  }

  public static WalletViewModel newInstance(GetWalletStateUseCase getWalletStateUseCase,
      TextBarHost textBarHost, Navigator navigator, GetWalletAdUseCase getWalletAdUseCase,
      OpenLinkUseCase openLinkUseCase, GetLoginKeyCheckUseCase getLoginKeyCheckUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, AppConfig appConfig) {
    // Parameter order must follow the WalletViewModel constructor exactly.
    return new WalletViewModel(getWalletStateUseCase, textBarHost, navigator, getWalletAdUseCase, openLinkUseCase, getLoginKeyCheckUseCase, getRemoteConfigUseCase, userStore, appConfig);
  }
}
