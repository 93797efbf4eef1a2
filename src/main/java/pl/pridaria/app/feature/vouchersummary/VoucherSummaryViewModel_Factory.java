package pl.pridaria.app.feature.vouchersummary;

import pf.d_2;

import pl.pridaria.app.navigation.Navigator;

import rf.a_2;

/**
 * Factory whose only dependency is the Navigator. It resolves the Navigator again on every get.
 */
public final class VoucherSummaryViewModel_Factory implements d_2<VoucherSummaryViewModel> {
  private final d_2<Navigator> navigatorProvider;

  public VoucherSummaryViewModel_Factory(d_2<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VoucherSummaryViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  public static VoucherSummaryViewModel_Factory create(
      a_2<Navigator> navigatorProvider) {
    // Wraps the other provider type before storing it.
    return new VoucherSummaryViewModel_Factory(ig.a_2.f(navigatorProvider));
  }

  public static VoucherSummaryViewModel_Factory create(
      d_2<Navigator> navigatorProvider) {
    return new VoucherSummaryViewModel_Factory(navigatorProvider);
  }

  public static VoucherSummaryViewModel newInstance(Navigator navigator) {
    return new VoucherSummaryViewModel(navigator);
  }
}
