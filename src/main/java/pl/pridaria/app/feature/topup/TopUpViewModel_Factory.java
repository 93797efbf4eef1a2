package pl.pridaria.app.feature.topup;

import inject.InstanceProvider;

import pl.pridaria.app.feature.topup.usecase.GetTopUpScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import supply.SourceProvider;

import providers.Executors2;

/**
 * Builds TopUpViewModel from a use case, a text bar host and a navigator provider on every get.
 */
public final class TopUpViewModel_Factory implements InstanceProvider {
  private final InstanceProvider getTopUpScreenUseCaseProvider;

  private final InstanceProvider textBarHostProvider;

  private final InstanceProvider navigatorProvider;

  public TopUpViewModel_Factory(InstanceProvider getTopUpScreenUseCaseProvider,
      InstanceProvider textBarHostProvider, InstanceProvider navigatorProvider) {
    this.getTopUpScreenUseCaseProvider = getTopUpScreenUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TopUpViewModel get() {
    // Casts each provider result to the constructor type; a wrong binding fails here.
    return newInstance((GetTopUpScreenUseCase) getTopUpScreenUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Navigator) navigatorProvider.get());
  }

  /**
   * SourceProvider overload adapting each argument before construction.
   */
  public static TopUpViewModel_Factory create(SourceProvider getTopUpScreenUseCaseProvider,
      SourceProvider textBarHostProvider, SourceProvider navigatorProvider) {
    return new TopUpViewModel_Factory(Executors2.adapt(getTopUpScreenUseCaseProvider), Executors2.adapt(textBarHostProvider), Executors2.adapt(navigatorProvider));
  }

  public static TopUpViewModel_Factory create(InstanceProvider getTopUpScreenUseCaseProvider,
      InstanceProvider textBarHostProvider, InstanceProvider navigatorProvider) {
    return new TopUpViewModel_Factory(getTopUpScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
  }

  /**
   * Direct construction used by get and by callers holding ready instances.
   */
  public static TopUpViewModel newInstance(GetTopUpScreenUseCase getTopUpScreenUseCase,
      TextBarHost textBarHost, Navigator navigator) {
    return new TopUpViewModel(getTopUpScreenUseCase, textBarHost, navigator);
  }
}
