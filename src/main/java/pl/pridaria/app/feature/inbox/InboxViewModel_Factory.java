package pl.pridaria.app.feature.inbox;

import pf.d_2;

import pl.pridaria.app.feature.inbox.interactors.GetInboxUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Creates a new InboxViewModel on each get(), resolving navigator, text bar host and inbox use
 * case from their providers at call time.
 */
public final class InboxViewModel_Factory implements d_2<InboxViewModel> {
  private final d_2<Navigator> navigatorProvider;

  private final d_2<TextBarHost> textBarHostProvider;

  private final d_2<GetInboxUseCase> getInboxUseCaseProvider;

  public InboxViewModel_Factory(d_2<Navigator> navigatorProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<GetInboxUseCase> getInboxUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.getInboxUseCaseProvider = getInboxUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), getInboxUseCaseProvider.get());
  }

  /**
   * Overload for rf.a_2 providers; each is adapted through ig.a_2.f before being stored.
   */
  public static InboxViewModel_Factory create(rf.a_2<Navigator> navigatorProvider,
      rf.a_2<TextBarHost> textBarHostProvider, rf.a_2<GetInboxUseCase> getInboxUseCaseProvider) {
    return new InboxViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(textBarHostProvider), ig.a_2.f(getInboxUseCaseProvider));
  }

  public static InboxViewModel_Factory create(d_2<Navigator> navigatorProvider,
      d_2<TextBarHost> textBarHostProvider, d_2<GetInboxUseCase> getInboxUseCaseProvider) {
    return new InboxViewModel_Factory(navigatorProvider, textBarHostProvider, getInboxUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static InboxViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      GetInboxUseCase getInboxUseCase) {
    return new InboxViewModel(navigator, textBarHost, getInboxUseCase);
  }
}
