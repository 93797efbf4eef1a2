/*
 * Builds VoucherViewModel instances from four held providers: a voucher-submitting use case, a
 * text bar host, a navigator and Android Resources. The two create overloads differ only in the
 * provider type they accept, and both end in the constructor, which stores the providers without
 * calling them. get() pulls one value from each provider, in constructor order, and hands them to
 * newInstance, the one place here that calls the VoucherViewModel constructor.
 */
package pl.pridaria.app.feature.voucher;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import pl.pridaria.app.feature.voucher.usecase.SubmitVoucherUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<SubmitVoucherUseCase> submitVoucherUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Resources> resourcesProvider;

  public VoucherViewModel_Factory(Provider<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<Resources> resourcesProvider) {
    this.submitVoucherUseCaseProvider = submitVoucherUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Each call asks every provider again and builds a new VoucherViewModel, so whether
    // dependencies are shared between view models depends on what each provider returns.
    return newInstance(submitVoucherUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  /**
   * Accepts the other provider type and adapts each one through Providers.asDaggerProvider, so both kinds of
   * provider can feed this factory.
   */
  public static VoucherViewModel_Factory create(
      javax.inject.Provider<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new VoucherViewModel_Factory(Providers.asDaggerProvider(submitVoucherUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  /**
   * Passes dagger.internal providers to the constructor as they are, with no adapter wrapping.
   */
  public static VoucherViewModel_Factory create(
      Provider<SubmitVoucherUseCase> submitVoucherUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<Resources> resourcesProvider) {
    return new VoucherViewModel_Factory(submitVoucherUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Static, so a caller holding ready values can build the view model without any providers; the
   * argument order matches the constructor.
   */
  public static VoucherViewModel newInstance(SubmitVoucherUseCase submitVoucherUseCase,
      TextBarHost textBarHost, Navigator navigator, Resources resources) {
    return new VoucherViewModel(submitVoucherUseCase, textBarHost, navigator, resources);
  }
}
