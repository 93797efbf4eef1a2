/*
 * Builds VoucherSummaryViewModel from a single Navigator provider. Both create overloads end in
 * the constructor, the javax.inject one after adapting through Providers.asDaggerProvider, and
 * get() reads the navigator before newInstance constructs the view model.
 */
package pl.pridaria.app.feature.vouchersummary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.navigation.Navigator;

public final class VoucherSummaryViewModel_Factory implements Factory<VoucherSummaryViewModel> {
  private final Provider<Navigator> navigatorProvider;

  public VoucherSummaryViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VoucherSummaryViewModel get() {
    // A navigator is fetched on every call, so each new view model gets whatever the provider
    // returns at that moment.
    return newInstance(navigatorProvider.get());
  }

  public static VoucherSummaryViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new VoucherSummaryViewModel_Factory(Providers.asDaggerProvider(navigatorProvider));
  }

  public static VoucherSummaryViewModel_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new VoucherSummaryViewModel_Factory(navigatorProvider);
  }

  public static VoucherSummaryViewModel newInstance(Navigator navigator) {
    return new VoucherSummaryViewModel(navigator);
  }
}
