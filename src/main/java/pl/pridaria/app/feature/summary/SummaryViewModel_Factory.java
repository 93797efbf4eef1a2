package pl.pridaria.app.feature.summary;

import inject.InstanceProvider;

import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import supply.SourceProvider;

import providers.Executors2;

/**
 * Builds a SummaryViewModel from four providers; each get call asks every provider again, so
 * scoping is decided by the providers passed in.
 */
public final class SummaryViewModel_Factory implements InstanceProvider {
  private final InstanceProvider getRentalDetailsUseCaseProvider;

  private final InstanceProvider getCurrentUserRemoteConfigUseCaseProvider;

  private final InstanceProvider textBarHostProvider;

  private final InstanceProvider navigatorProvider;

  /**
   * Arguments are stored in this order and read back in the same order by get; swapping two
   * providers of the same declared type compiles but fails at the cast.
   */
  public SummaryViewModel_Factory(InstanceProvider getRentalDetailsUseCaseProvider,
      InstanceProvider getCurrentUserRemoteConfigUseCaseProvider, InstanceProvider textBarHostProvider,
      InstanceProvider navigatorProvider) {
    this.getRentalDetailsUseCaseProvider = getRentalDetailsUseCaseProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Each provider result is cast to the constructor parameter type, so a provider bound to the
    // wrong type fails here with ClassCastException, not at construction.
    return newInstance((GetRentalDetailsUseCase) getRentalDetailsUseCaseProvider.get(),
        (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * Overload for SourceProvider inputs; each one is wrapped through Executors2.adapt so the
   * factory holds only InstanceProvider fields.
   */
  public static SummaryViewModel_Factory create(SourceProvider getRentalDetailsUseCaseProvider,
      SourceProvider getCurrentUserRemoteConfigUseCaseProvider, SourceProvider textBarHostProvider,
      SourceProvider navigatorProvider) {
    return new SummaryViewModel_Factory(Executors2.adapt(getRentalDetailsUseCaseProvider), Executors2.adapt(getCurrentUserRemoteConfigUseCaseProvider), Executors2.adapt(textBarHostProvider), Executors2.adapt(navigatorProvider));
  }

  public static SummaryViewModel_Factory create(
      InstanceProvider getRentalDetailsUseCaseProvider,
      InstanceProvider getCurrentUserRemoteConfigUseCaseProvider, InstanceProvider textBarHostProvider,
      InstanceProvider navigatorProvider) {
    return new SummaryViewModel_Factory(getRentalDetailsUseCaseProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  /**
   * Direct construction without providers, shared by get so both paths build the view model the
   * same way.
   */
  public static SummaryViewModel newInstance(GetRentalDetailsUseCase getRentalDetailsUseCase,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
      TextBarHost textBarHost, Navigator navigator) {
    return new SummaryViewModel(getRentalDetailsUseCase, getCurrentUserRemoteConfigUseCase, textBarHost, navigator);
  }
}
