/*
 * Creates InboxViewModel instances for Dagger from providers of a Navigator, a TextBarHost and a
 * GetInboxUseCase. The three providers are stored at construction, and each get() call reads them
 * and passes the values to newInstance, which invokes the InboxViewModel constructor. The
 * javax.inject create overload adapts each provider through Providers.asDaggerProvider; the other
 * passes them through unchanged.
 */
package pl.pridaria.app.feature.inbox;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.inbox.interactors.GetInboxUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  /**
   * This provider can be a GetInboxUseCase_Factory, which builds the use case from an inbox
   * repository and a data store manager.
   */
  private final Provider<GetInboxUseCase> getInboxUseCaseProvider;

  public InboxViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<GetInboxUseCase> getInboxUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.getInboxUseCaseProvider = getInboxUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Argument order must match the constructor: navigator, text bar host, then use case.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), getInboxUseCaseProvider.get());
  }

  /**
   * Overload for Provider providers; each is adapted through Providers.asDaggerProvider before being stored.
   */
  public static InboxViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<GetInboxUseCase> getInboxUseCaseProvider) {
    return new InboxViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(getInboxUseCaseProvider));
  }

  public static InboxViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<GetInboxUseCase> getInboxUseCaseProvider) {
    return new InboxViewModel_Factory(navigatorProvider, textBarHostProvider, getInboxUseCaseProvider);
  }

  public static InboxViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      GetInboxUseCase getInboxUseCase) {
    return new InboxViewModel(navigator, textBarHost, getInboxUseCase);
  }
}
