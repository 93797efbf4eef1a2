/*
 * Turns one stored callback into a no-argument action for one of twenty-nine screen handlers. The
 * callback is passed unchanged to the handler that kind selects. Nothing else is captured, so
 * kinds differ only in which target function runs.
 */
package pl.pridaria.app.feature.booking;

import functions.Function0;
import functions.Function1;

import pl.pridaria.app.feature.bookings.BookingsScreenKt;
import pl.pridaria.app.feature.contactcenter.ContactCenterScreenKt;
import pl.pridaria.app.feature.inbox.InboxScreenKt;
import pl.pridaria.app.feature.login.LoginScreenKt;
import pl.pridaria.app.feature.login.view.PhoneNumberViewKt;
import pl.pridaria.app.feature.login.view.SmsCodeViewKt;
import pl.pridaria.app.feature.onboarding.OnboardingScreenKt;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.rent.RentScreenKt;

// kind selects which screen's lambda body invoke() runs.
public final class ScreenLambda implements Function0 {
  public final int kind;

  public final Function1 callback;

  public ScreenLambda(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Kinds are grouped by target: 0–1 BookBikeScreenKt, 2–3 BookStationScreenKt, 4–5
    // BookingsScreenKt, 6–12 ContactCenterScreenKt, 13–14 InboxScreenKt, 15 LoginScreenKt, 16–17
    // PhoneNumberViewKt, 18–19 SmsCodeViewKt, 20 OnboardingScreenKt, 21–25 PrivacyScreenKt, and
    // 26–27 RentScreenKt. For example, kind 17 calls PhoneNumberViewKt.onSubmitClick.
    switch (this.kind) {
      case 0:
        return BookBikeScreenKt.onBackFromContent(this.callback);
      case 1:
        return BookBikeScreenKt.onCloseFromContent(this.callback);
      case 2:
        return BookStationScreenKt.onBackFromContent(this.callback);
      case 3:
        return BookStationScreenKt.onCloseFromContent(this.callback);
      case 4:
        return BookingsScreenKt.onBackClick(this.callback);
      case 5:
        return BookingsScreenKt.onRefresh(this.callback);
      case 6:
        return ContactCenterScreenKt.onBackClick(this.callback);
      case 7:
        return ContactCenterScreenKt.onCallClick(this.callback);
      case 8:
        return ContactCenterScreenKt.onEmailClick(this.callback);
      case 9:
        return ContactCenterScreenKt.onChatClick(this.callback);
      case 10:
        return ContactCenterScreenKt.onFaqClick(this.callback);
      case 11:
        return ContactCenterScreenKt.onWebsiteClick(this.callback);
      case 12:
        return ContactCenterScreenKt.onSmsClick(this.callback);
      case 13:
        return InboxScreenKt.onBackClick(this.callback);
      case 14:
        return InboxScreenKt.onRefresh(this.callback);
      case 15:
        return LoginScreenKt.onBackClick(this.callback);
      case 16:
        return PhoneNumberViewKt.onCountryCodeClick(this.callback);
      case 17:
        return PhoneNumberViewKt.onSubmitClick(this.callback);
      case 18:
        return SmsCodeViewKt.onResendClick(this.callback);
      case 19:
        return SmsCodeViewKt.onSubmitClick(this.callback);
      case 20:
        return OnboardingScreenKt.onSkipClick(this.callback);
      case 21:
        return PrivacyScreenKt.onBackClick(this.callback);
      case 22:
        return PrivacyScreenKt.onTermsClick(this.callback);
      case 23:
        return PrivacyScreenKt.onPrivacyPolicyClick(this.callback);
      case 24:
        return PrivacyScreenKt.onSaveClick(this.callback);
      case 25:
        return PrivacyScreenKt.onMarketingClick(this.callback);
      case 26:
        return RentScreenKt.onBackClick(this.callback);
      case 27:
        return RentScreenKt.onScanClick(this.callback);
      // Any kind not listed above, such as 28 or 99, lands here and calls onManualEntryClick.
      // Renumbering existing cases changes which handler an already-stored kind reaches.
      default:
        return RentScreenKt.onManualEntryClick(this.callback);
    }
  }
}
