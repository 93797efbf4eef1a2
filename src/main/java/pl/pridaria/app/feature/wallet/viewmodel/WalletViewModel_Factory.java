/*
 * Assembles a WalletViewModel from seven dependencies: wallet state, text bar host, navigator,
 * wallet ad, link opening, login key check and app config. The constructor stores one provider per
 * dependency, get() resolves them all and forwards them to newInstance, and the static create
 * overloads build a factory from either provider kind.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.e;

import m7.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class WalletViewModel_Factory implements d_2 {
  /**
   * Each provider field is final and set once in the constructor, and the fields follow the same
   * order as newInstance's parameters.
   */
  private final d_2 getWalletStateUseCaseProvider;

  private final d_2 textBarHostProvider;

  private final d_2 navigatorProvider;

  private final d_2 getWalletAdUseCaseProvider;

  private final d_2 openLinkUseCaseProvider;

  private final d_2 getLoginKeyCheckUseCaseProvider;

  private final d_2 appConfigProvider;

  public WalletViewModel_Factory(d_2 getWalletStateUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider,
      d_2 getWalletAdUseCaseProvider,
      d_2 openLinkUseCaseProvider,
      d_2 getLoginKeyCheckUseCaseProvider,
      d_2 appConfigProvider) {
    this.getWalletStateUseCaseProvider = getWalletStateUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.getWalletAdUseCaseProvider = getWalletAdUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WalletViewModel get() {
    // Every call resolves all seven providers afresh, left to right, and builds a new view model;
    // a provider returning the wrong type raises ClassCastException at its cast before any later
    // provider is queried.
    return newInstance((GetWalletStateUseCase) getWalletStateUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get(), (GetWalletAdUseCase) getWalletAdUseCaseProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (GetLoginKeyCheckUseCase) getLoginKeyCheckUseCaseProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static WalletViewModel_Factory create(
      o7.a_2 getWalletStateUseCaseProvider,
      o7.a_2 textBarHostProvider, o7.a_2 navigatorProvider,
      o7.a_2 getWalletAdUseCaseProvider,
      o7.a_2 openLinkUseCaseProvider,
      o7.a_2 getLoginKeyCheckUseCaseProvider,
      o7.a_2 appConfigProvider) {
    // Each o7.a_2 is passed through e.h separately, in the same order, before reaching the
    // constructor, so argument positions must stay aligned with the parameter list.
    return new WalletViewModel_Factory(e.h(getWalletStateUseCaseProvider), e.h(textBarHostProvider), e.h(navigatorProvider), e.h(getWalletAdUseCaseProvider), e.h(openLinkUseCaseProvider), e.h(getLoginKeyCheckUseCaseProvider), e.h(appConfigProvider));
  }

  public static WalletViewModel_Factory create(
      d_2 getWalletStateUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider,
      d_2 getWalletAdUseCaseProvider,
      d_2 openLinkUseCaseProvider,
      d_2 getLoginKeyCheckUseCaseProvider,
      d_2 appConfigProvider) {
    // No wrapping here: the given providers are stored as they are.
    return new WalletViewModel_Factory(getWalletStateUseCaseProvider, textBarHostProvider, navigatorProvider, getWalletAdUseCaseProvider, openLinkUseCaseProvider, getLoginKeyCheckUseCaseProvider, appConfigProvider);
  }

  public static WalletViewModel newInstance(GetWalletStateUseCase getWalletStateUseCase,
      TextBarHost textBarHost, Navigator navigator, GetWalletAdUseCase getWalletAdUseCase,
      OpenLinkUseCase openLinkUseCase, GetLoginKeyCheckUseCase getLoginKeyCheckUseCase,
      AppConfig appConfig) {
    // Static so the view model can be built directly from already resolved dependencies, bypassing
    // the providers.
    return new WalletViewModel(getWalletStateUseCase, textBarHost, navigator, getWalletAdUseCase, openLinkUseCase, getLoginKeyCheckUseCase, appConfig);
  }
}
