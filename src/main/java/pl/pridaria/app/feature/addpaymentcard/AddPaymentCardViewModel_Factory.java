/*
 * Creates AddPaymentCardViewModel instances from three providers: the screen use case, the text
 * bar host and the navigator. A factory keeps the providers given to its constructor and, on each
 * get, pulls one value from every provider, casts it and hands the three to newInstance, which
 * calls the view model constructor. Two create overloads exist; the one taking dagger providers
 * stores them unchanged.
 */
package pl.pridaria.app.feature.addpaymentcard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.addpaymentcard.usecase.GetAddPaymentCardScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class AddPaymentCardViewModel_Factory implements Factory {
  private final Provider getAddPaymentCardScreenUseCaseProvider;

  private final Provider textBarHostProvider;

  private final Provider navigatorProvider;

  public AddPaymentCardViewModel_Factory(
      Provider getAddPaymentCardScreenUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider) {
    this.getAddPaymentCardScreenUseCaseProvider = getAddPaymentCardScreenUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AddPaymentCardViewModel get() {
    // Every get asks each provider again, so whether the view model shares its dependencies with
    // other objects depends on those providers, not on this factory.
    return newInstance((GetAddPaymentCardScreenUseCase) getAddPaymentCardScreenUseCaseProvider.get(),
        (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * Adapts Provider providers with Providers.asDaggerProvider; argument order must match the constructor: use case, text
   * bar host, navigator.
   */
  public static AddPaymentCardViewModel_Factory create(
      javax.inject.Provider getAddPaymentCardScreenUseCaseProvider,
      javax.inject.Provider textBarHostProvider, javax.inject.Provider navigatorProvider) {
    return new AddPaymentCardViewModel_Factory(Providers.asDaggerProvider(getAddPaymentCardScreenUseCaseProvider),
        Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Stores the providers without wrapping them.
   */
  public static AddPaymentCardViewModel_Factory create(
      Provider getAddPaymentCardScreenUseCaseProvider,
      Provider textBarHostProvider, Provider navigatorProvider) {
    return new AddPaymentCardViewModel_Factory(getAddPaymentCardScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  public static AddPaymentCardViewModel newInstance(
      GetAddPaymentCardScreenUseCase getAddPaymentCardScreenUseCase, TextBarHost textBarHost,
      Navigator navigator) {
    return new AddPaymentCardViewModel(getAddPaymentCardScreenUseCase, textBarHost, navigator);
  }
}
