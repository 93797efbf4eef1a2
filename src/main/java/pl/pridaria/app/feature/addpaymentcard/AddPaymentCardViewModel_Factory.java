package pl.pridaria.app.feature.addpaymentcard;

import pf.d_2;

import pl.pridaria.app.feature.addpaymentcard.usecase.GetAddPaymentCardScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import rf.a_2;

/**
 * Builds a new view model on every get; the three dependencies are taken from their providers in
 * constructor order.
 */
public final class AddPaymentCardViewModel_Factory implements d_2 {
  private final d_2 getAddPaymentCardScreenUseCaseProvider;

  private final d_2 textBarHostProvider;

  private final d_2 navigatorProvider;

  public AddPaymentCardViewModel_Factory(
      d_2 getAddPaymentCardScreenUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider) {
    this.getAddPaymentCardScreenUseCaseProvider = getAddPaymentCardScreenUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AddPaymentCardViewModel get() {
    return newInstance((GetAddPaymentCardScreenUseCase) getAddPaymentCardScreenUseCaseProvider.get(),
        (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * Adapts a_2 providers with ig.a_2.f; argument order must match the constructor: use case, text
   * bar host, navigator.
   */
  public static AddPaymentCardViewModel_Factory create(
      a_2 getAddPaymentCardScreenUseCaseProvider,
      a_2 textBarHostProvider, a_2 navigatorProvider) {
    return new AddPaymentCardViewModel_Factory(ig.a_2.f(getAddPaymentCardScreenUseCaseProvider),
        ig.a_2.f(textBarHostProvider), ig.a_2.f(navigatorProvider));
  }

  public static AddPaymentCardViewModel_Factory create(
      d_2 getAddPaymentCardScreenUseCaseProvider,
      d_2 textBarHostProvider, d_2 navigatorProvider) {
    return new AddPaymentCardViewModel_Factory(getAddPaymentCardScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies.
   */
  public static AddPaymentCardViewModel newInstance(
      GetAddPaymentCardScreenUseCase getAddPaymentCardScreenUseCase, TextBarHost textBarHost,
      Navigator navigator) {
    return new AddPaymentCardViewModel(getAddPaymentCardScreenUseCase, textBarHost, navigator);
  }
}
