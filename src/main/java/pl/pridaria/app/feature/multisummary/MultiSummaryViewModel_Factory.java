package pl.pridaria.app.feature.multisummary;

import pf.d_2;

import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds a MultiSummaryViewModel from two providers; each get() call asks both providers afresh
 * and returns a new view model.
 */
public final class MultiSummaryViewModel_Factory implements d_2<MultiSummaryViewModel> {
  private final d_2<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider;

  private final d_2<Navigator> navigatorProvider;

  public MultiSummaryViewModel_Factory(
      d_2<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      d_2<Navigator> navigatorProvider) {
    this.getMultipleRentalDetailsUseCaseProvider = getMultipleRentalDetailsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MultiSummaryViewModel get() {
    // Arguments go in the constructor's order, use case first, then navigator; swapping them
    // breaks the build, not the runtime.
    return newInstance(getMultipleRentalDetailsUseCaseProvider.get(), navigatorProvider.get());
  }

  public static MultiSummaryViewModel_Factory create(
      rf.a_2<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      rf.a_2<Navigator> navigatorProvider) {
    // Each rf.a_2 is passed through ig.a_2.f so the factory only ever stores d_2 providers.
    return new MultiSummaryViewModel_Factory(ig.a_2.f(getMultipleRentalDetailsUseCaseProvider),
        ig.a_2.f(navigatorProvider));
  }

  public static MultiSummaryViewModel_Factory create(
      d_2<GetMultipleRentalDetailsUseCase> getMultipleRentalDetailsUseCaseProvider,
      d_2<Navigator> navigatorProvider) {
    return new MultiSummaryViewModel_Factory(getMultipleRentalDetailsUseCaseProvider, navigatorProvider);
  }

  /**
   * Static so callers can build the view model without going through the providers.
   */
  public static MultiSummaryViewModel newInstance(
      GetMultipleRentalDetailsUseCase getMultipleRentalDetailsUseCase, Navigator navigator) {
    return new MultiSummaryViewModel(getMultipleRentalDetailsUseCase, navigator);
  }
}
