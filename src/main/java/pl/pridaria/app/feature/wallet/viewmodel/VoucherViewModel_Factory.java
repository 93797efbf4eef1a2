/*
 * Builds a new VoucherViewModel from four injected dependencies. The factory stores one provider
 * per dependency, and each get() pulls a value from every provider and passes them to newInstance.
 * The two static create overloads differ only in whether each provider is first passed through
 * e.h.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import V5.e;

import android.content.res.Resources;

import m7.d_2;

import pl.pridaria.app.feature.wallet.usecase.SubmitVoucherUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class VoucherViewModel_Factory implements d_2 {
  private final d_2 submitVoucherUseCaseProvider;

  private final d_2 textBarHostProvider;

  private final d_2 navigatorProvider;

  private final d_2 resourcesProvider;

  public VoucherViewModel_Factory(d_2 submitVoucherUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider,
      d_2 resourcesProvider) {
    this.submitVoucherUseCaseProvider = submitVoucherUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Providers are read in constructor-argument order on every call, so a provider that creates
    // values yields fresh ones for each view model; a value of the wrong type fails at its cast
    // with ClassCastException.
    return newInstance((SubmitVoucherUseCase) submitVoucherUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get(), (Resources) resourcesProvider.get());
  }

  public static VoucherViewModel_Factory create(
      o7.a_2 submitVoucherUseCaseProvider,
      o7.a_2 textBarHostProvider, o7.a_2 navigatorProvider,
      o7.a_2 resourcesProvider) {
    return new VoucherViewModel_Factory(e.h(submitVoucherUseCaseProvider), e.h(textBarHostProvider), e.h(navigatorProvider), e.h(resourcesProvider));
  }

  public static VoucherViewModel_Factory create(d_2 submitVoucherUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider,
      d_2 resourcesProvider) {
    return new VoucherViewModel_Factory(submitVoucherUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without any
   * providers.
   */
  public static VoucherViewModel newInstance(SubmitVoucherUseCase submitVoucherUseCase,
      TextBarHost textBarHost, Navigator navigator, Resources resources) {
    return new VoucherViewModel(submitVoucherUseCase, textBarHost, navigator, resources);
  }
}
