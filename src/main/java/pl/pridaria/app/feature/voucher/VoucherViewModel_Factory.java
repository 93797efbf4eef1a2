package pl.pridaria.app.feature.voucher;

import android.content.res.Resources;

import pf.d_2;

import pl.pridaria.app.feature.voucher.usecase.SubmitVoucherUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import rf.a_2;

/**
 * Builds a VoucherViewModel from four providers, asking each provider for a fresh value on every
 * get call.
 */
public final class VoucherViewModel_Factory implements d_2<VoucherViewModel> {
  private final d_2<SubmitVoucherUseCase> submitVoucherUseCaseProvider;

  private final d_2<TextBarHost> textBarHostProvider;

  private final d_2<Navigator> navigatorProvider;

  private final d_2<Resources> resourcesProvider;

  public VoucherViewModel_Factory(d_2<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider,
      d_2<Resources> resourcesProvider) {
    this.submitVoucherUseCaseProvider = submitVoucherUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Arguments are passed in constructor order. Reordering the providers here would mismatch
    // parameters of the same position.
    return newInstance(submitVoucherUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  /**
   * Accepts the other provider type and adapts each one through ig.a_2.f, so both kinds of
   * provider can feed this factory.
   */
  public static VoucherViewModel_Factory create(
      a_2<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      a_2<TextBarHost> textBarHostProvider,
      a_2<Navigator> navigatorProvider,
      a_2<Resources> resourcesProvider) {
    return new VoucherViewModel_Factory(ig.a_2.f(submitVoucherUseCaseProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(navigatorProvider), ig.a_2.f(resourcesProvider));
  }

  public static VoucherViewModel_Factory create(
      d_2<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider,
      d_2<Resources> resourcesProvider) {
    return new VoucherViewModel_Factory(submitVoucherUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Direct construction path that does no provider lookup. It must keep the same parameter order
   * as the VoucherViewModel constructor.
   */
  public static VoucherViewModel newInstance(SubmitVoucherUseCase submitVoucherUseCase,
      TextBarHost textBarHost, Navigator navigator, Resources resources) {
    return new VoucherViewModel(submitVoucherUseCase, textBarHost, navigator, resources);
  }
}
