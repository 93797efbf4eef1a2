/*
 * Builds BookViewModel instances from six dependency providers. The factory stores the providers
 * rather than their values, so each get() call queries them again and constructs a new view model
 * through newInstance. The two create overloads differ only in the provider type they accept:
 * javax.inject providers are wrapped into dagger providers first, while dagger providers are
 * stored as they are. newInstance can also be called directly with ready values, which bypasses
 * the providers entirely.
 */
package pl.pridaria.app.feature.booking;

import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.feature.booking.usecase.BookUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  /**
   * There is one provider field per BookViewModel constructor dependency; each is queried only
   * inside get(), never in the constructor.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider;

  public BookViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.updateAgreementsUseCaseProvider = updateAgreementsUseCaseProvider;
  }

  @Override
  public BookViewModel get() {
    // Java evaluates these arguments left to right, so the navigator provider is queried first. If
    // any get() throws, the providers after it are not queried and no view model is built.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), remoteConfigManagerProvider.get(), bookUseCaseProvider.get(), openLinkUseCaseProvider.get(), updateAgreementsUseCaseProvider.get());
  }

  /**
   * Adapts Source arguments to Provider by wrapping each one with Providers.asDaggerProvider before
   * delegating to the constructor.
   */
  public static BookViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
      javax.inject.Provider<BookUseCase> bookUseCaseProvider, javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
    return new BookViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(bookUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(updateAgreementsUseCaseProvider));
  }

  /**
   * No wrapping is needed here because the arguments already have the field type.
   */
  public static BookViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
    return new BookViewModel_Factory(navigatorProvider, textBarHostProvider, remoteConfigManagerProvider, bookUseCaseProvider, openLinkUseCaseProvider, updateAgreementsUseCaseProvider);
  }

  /**
   * The six parameters are forwarded by position, so their order must match the BookViewModel
   * constructor.
   */
  public static BookViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      RemoteConfigManager remoteConfigManager, BookUseCase bookUseCase,
      OpenLinkUseCase openLinkUseCase, UpdateAgreementsUseCase updateAgreementsUseCase) {
    return new BookViewModel(navigator, textBarHost, remoteConfigManager, bookUseCase, openLinkUseCase, updateAgreementsUseCase);
  }
}
