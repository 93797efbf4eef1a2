/*
 * Builds MultiSummaryViewModel instances for Dagger from two providers, one for
 * GetMultipleRentalDetailsUseCase and one for Navigator. Both create overloads end in the
 * constructor, which only stores the providers. get() then pulls a value from each provider and
 * hands them to newInstance, which calls the view model constructor. Nothing is resolved before
 * get() is called, and each call asks both providers again.
 */
package pl.pridaria.app.feature.multisummary;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase;
import pl.pridaria.app.navigation.Navigator;

public final class MultiSummaryViewModel_Factory implements Factory<MultiSummaryViewModel> {
  private final Provider<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public MultiSummaryViewModel_Factory(
      Provider<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.getMultipleRentalDetailsUseCaseProvider = getMultipleRentalDetailsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MultiSummaryViewModel get() {
    // Arguments are evaluated left to right, so the use case is read before the navigator, and
    // newInstance always uses new, so every get() yields a distinct view model object.
    return newInstance(getMultipleRentalDetailsUseCaseProvider.get(), navigatorProvider.get());
  }

  public static MultiSummaryViewModel_Factory create(
      javax.inject.Provider<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    // Each Provider is passed through Providers.asDaggerProvider so the factory only ever stores Provider providers.
    return new MultiSummaryViewModel_Factory(Providers.asDaggerProvider(getMultipleRentalDetailsUseCaseProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, stored as passed with no wrapping.
   */
  public static MultiSummaryViewModel_Factory create(
      Provider<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new MultiSummaryViewModel_Factory(getMultipleRentalDetailsUseCaseProvider, navigatorProvider);
  }

  public static MultiSummaryViewModel newInstance(
      GetMultipleRentalDetailsUseCase getMultipleRentalDetailsUseCase, Navigator navigator) {
    return new MultiSummaryViewModel(getMultipleRentalDetailsUseCase, navigator);
  }
}
