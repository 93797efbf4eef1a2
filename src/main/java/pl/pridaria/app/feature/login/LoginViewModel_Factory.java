/*
 * Builds LoginViewModel instances for dependency injection from eleven providers kept in final
 * fields. get() takes one value from each provider and hands them to newInstance, which calls the
 * constructor directly, so every call yields a new view model. The create overloads build a
 * factory either from providers of the same kind or from javax.inject providers, which are first
 * wrapped with asDaggerProvider. The dependency order is the same in the fields, constructor,
 * create, get and newInstance, and it must match the LoginViewModel constructor.
 */
package pl.pridaria.app.feature.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.feature.login.usecase.LoginUseCase;
import pl.pridaria.app.feature.login.usecase.RecoverPinUseCase;
import pl.pridaria.app.feature.login.usecase.ValidatePhoneNumberUseCase;
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.push.CheckPushTokenUseCase;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * There is one provider per constructor dependency. The constructor only stores them, so no
   * provider is called before get() runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RecoverPinUseCase> recoverPinUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider;

  private final Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider;

  private final Provider<GetBrandsListUseCase> getBrandsListUseCaseProvider;

  private final Provider<RentInfoSource> rentInfoSourceProvider;

  /**
   * Arguments are stored without checks, so a null provider fails only when get() calls it.
   */
  public LoginViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<RecoverPinUseCase> recoverPinUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<Resources> resourcesProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider,
      Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider,
      Provider<GetBrandsListUseCase> getBrandsListUseCaseProvider,
      Provider<RentInfoSource> rentInfoSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.recoverPinUseCaseProvider = recoverPinUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.resourcesProvider = resourcesProvider;
    this.appConfigProvider = appConfigProvider;
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.checkPushTokenUseCaseProvider = checkPushTokenUseCaseProvider;
    this.updateUserLanguageUseCaseProvider = updateUserLanguageUseCaseProvider;
    this.getBrandsListUseCaseProvider = getBrandsListUseCaseProvider;
    this.rentInfoSourceProvider = rentInfoSourceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are called in parameter order, navigator first and rent info source last. A
    // failure in any of them stops the build before the constructor runs, and nothing is cached
    // between calls.
    return newInstance(navigatorProvider.get(), recoverPinUseCaseProvider.get(), loginUseCaseProvider.get(), textBarHostProvider.get(), resourcesProvider.get(), appConfigProvider.get(), validatePhoneNumberUseCaseProvider.get(), checkPushTokenUseCaseProvider.get(), updateUserLanguageUseCaseProvider.get(), getBrandsListUseCaseProvider.get(), rentInfoSourceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each of the eleven with asDaggerProvider in the same
   * position, so callers holding the standard interface can still build the factory.
   */
  public static LoginViewModel_Factory create(javax.inject.Provider<Navigator> navigator,
       javax.inject.Provider<RecoverPinUseCase> recoverPinUseCaseProvider,
       javax.inject.Provider<LoginUseCase> loginUseCaseProvider,
       javax.inject.Provider<TextBarHost> textBarHostProvider,
       javax.inject.Provider<Resources> resourcesProvider,
       javax.inject.Provider<AppConfig> appConfigProvider,
       javax.inject.Provider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
       javax.inject.Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider,
       javax.inject.Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider,
       javax.inject.Provider<GetBrandsListUseCase> getBrandsListUseCaseProvider,
       javax.inject.Provider<RentInfoSource> rentInfoSourceProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(navigator), Providers.asDaggerProvider(recoverPinUseCaseProvider), Providers.asDaggerProvider(loginUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(validatePhoneNumberUseCaseProvider), Providers.asDaggerProvider(checkPushTokenUseCaseProvider), Providers.asDaggerProvider(updateUserLanguageUseCaseProvider), Providers.asDaggerProvider(getBrandsListUseCaseProvider), Providers.asDaggerProvider(rentInfoSourceProvider));
  }

  /**
   * Same as the other create, but for providers already of the dagger.internal kind, which are
   * passed through unchanged.
   */
  public static LoginViewModel_Factory create(Provider<Navigator> navigator,
      Provider<RecoverPinUseCase> recoverPinUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<TextBarHost> textBarHostProvider,
      Provider<Resources> resourcesProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider,
      Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider,
      Provider<GetBrandsListUseCase> getBrandsListUseCaseProvider,
      Provider<RentInfoSource> rentInfoSourceProvider) {
    return new LoginViewModel_Factory(navigator, recoverPinUseCaseProvider, loginUseCaseProvider, textBarHostProvider, resourcesProvider, appConfigProvider, validatePhoneNumberUseCaseProvider, checkPushTokenUseCaseProvider, updateUserLanguageUseCaseProvider, getBrandsListUseCaseProvider, rentInfoSourceProvider);
  }

  /**
   * Builds a view model from ready instances with no provider involved. get() delegates here, so
   * both paths build the object the same way. Every parameter has a different type, so a call with
   * arguments in the wrong order fails to compile.
   */
  public static LoginViewModel newInstance(Navigator navigator,
      RecoverPinUseCase recoverPinUseCase, LoginUseCase loginUseCase, TextBarHost textBarHost,
      Resources resources, AppConfig appConfig,
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      CheckPushTokenUseCase checkPushTokenUseCase,
      UpdateUserLanguageUseCase updateUserLanguageUseCase,
      GetBrandsListUseCase getBrandsListUseCase, RentInfoSource rentInfoSource) {
    return new LoginViewModel(navigator, recoverPinUseCase, loginUseCase, textBarHost, resources, appConfig, validatePhoneNumberUseCase, checkPushTokenUseCase, updateUserLanguageUseCase, getBrandsListUseCase, rentInfoSource);
  }
}
