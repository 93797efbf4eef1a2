package pl.pridaria.app.feature.contactcenter;

import pf.d_2;

import pl.pridaria.app.common.tools.NumberDialer;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds ContactCenterViewModel from three providers; each get() asks every provider afresh, so a
 * new view model per call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactCenterViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 numberDialerProvider;

  private final d_2 getCurrentUserRemoteConfigUseCaseProvider;

  public ContactCenterViewModel_Factory(d_2 navigatorProvider,
      d_2 numberDialerProvider,
      d_2 getCurrentUserRemoteConfigUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.numberDialerProvider = numberDialerProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
  }

  @Override
  public ContactCenterViewModel get() {
    // Casts are unchecked: a provider bound to the wrong type fails here with ClassCastException,
    // not at construction.
    return newInstance((Navigator) navigatorProvider.get(), (NumberDialer) numberDialerProvider.get(), (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get());
  }

  // Overload for rf.a_2 providers; each is adapted through ig.a_2.f before storing, so both create
  // forms yield the same factory.
  public static ContactCenterViewModel_Factory create(
      rf.a_2 navigatorProvider,
      rf.a_2 numberDialerProvider,
      rf.a_2 getCurrentUserRemoteConfigUseCaseProvider) {
    return new ContactCenterViewModel_Factory(ig.a_2.f(navigatorProvider), ig.a_2.f(numberDialerProvider), ig.a_2.f(getCurrentUserRemoteConfigUseCaseProvider));
  }

  public static ContactCenterViewModel_Factory create(d_2 navigatorProvider,
      d_2 numberDialerProvider,
      d_2 getCurrentUserRemoteConfigUseCaseProvider) {
    return new ContactCenterViewModel_Factory(navigatorProvider, numberDialerProvider, getCurrentUserRemoteConfigUseCaseProvider);
  }

  // Static entry that skips the providers; argument order must match the ContactCenterViewModel
  // constructor.
  public static ContactCenterViewModel newInstance(Navigator navigator, NumberDialer numberDialer,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase) {
    return new ContactCenterViewModel(navigator, numberDialer, getCurrentUserRemoteConfigUseCase);
  }
}
