/*
 * Lets one two-argument function stand in for thirty screen and preview functions across many
 * feature packages. The caseId fixed at construction picks the target, and changed is passed
 * through as the target's first argument. On each call the first argument is cast to Composer and
 * the second is unboxed to int. The target's return value is handed straight back.
 */
package pl.pridaria.app.feature.map.rentinfo;

import functions.Function2;

import pl.pridaria.app.feature.metrocard.MetrocardScreenKt;
import pl.pridaria.app.feature.migawkacard.MigawkaCardScreenKt;
import pl.pridaria.app.feature.onboarding.OnboardingScreenKt;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.profile.ProfileScreenKt;
import pl.pridaria.app.feature.registration.RegistrationScreenKt;
import pl.pridaria.app.feature.rent.RentScreenKt;
import pl.pridaria.app.feature.report.view.ChooseProblemScreenKt;
import pl.pridaria.app.feature.report.view.ProblemMessageViewKt;
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreenKt;
import pl.pridaria.app.feature.report.view.SummaryViewKt;
import pl.pridaria.app.feature.reportbike.BikeProblemMessageViewKt;
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectScreenKt;
import pl.pridaria.app.feature.rfidcard.RFIDCardScreenKt;
import pl.pridaria.app.feature.subscription.SubscriptionScreenKt;
import pl.pridaria.app.feature.topup.TopUpScreenKt;
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryScreenKt;
import pl.pridaria.app.feature.voucher.VoucherScreenKt;
import pl.pridaria.app.feature.wallet.WalletScreenKt;
import pl.pridaria.app.feature.warsawcard.AddWarsawCardScreenKt;

import app.tasks.Composer;

/** Shared recompose callback for several screens; caseId picks the target screen. */
public final class ScreenContentDispatcher implements Function2 {
    /**
     * Cases 0 to 28 each select one function, and every other value reaches the default branch.
     */
    public final int caseId;
    /**
     * Passed unchanged as the first argument to every target. It is final, so one instance always
     * sends the same value.
     */
    public final int changed;

    /**
     * The parameters come as changed first and caseId second, the reverse of the field order.
     * Swapping the two at a call site silently renders a different screen.
     */
    public ScreenContentDispatcher(int changed, int caseId) {
        this.caseId = caseId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second argument, whether with an (int) cast or intValue(), and
        // both require an Integer. A null therefore throws NullPointerException, and any other
        // type throws ClassCastException, before the target runs. For example, caseId 6 with
        // changed 1 turns invoke(composer, 0) into PrivacyScreenKt.recomposePrivacyScreen(1,
        // composer, 0).
        switch (this.caseId) {
            case 0:
                // Only cases 0 and 1 target functions in this package; the remaining cases call
                // into other feature packages.
                return RentInfoKt.recomposeRentInfoContent(this.changed, (Composer) obj, (int) obj2);
            case 1:
                return RentInfoKt.recomposeRentDetailsContent(this.changed, (Composer) obj, (int) obj2);
            case 2:
                return MetrocardScreenKt.renderScreen(this.changed, (Composer) obj, (int) obj2);
            case 3:
                return MigawkaCardScreenKt.renderScreen(this.changed, (Composer) obj, (int) obj2);
            case 4:
                // Onboarding owns two adjacent cases, 4 and 5. Inserting a case earlier in the
                // switch shifts the number every caller must pass.
                return OnboardingScreenKt.recomposeOnboardingContentPreview(this.changed, (Composer) obj, (int) obj2);
            case 5:
                return OnboardingScreenKt.recomposeOnboardingScreen(this.changed, (Composer) obj, (int) obj2);
            case 6:
                return PrivacyScreenKt.recomposePrivacyScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ProfileScreenKt.recomposeProfileScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return RegistrationScreenKt.recomposeRegistrationScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return RentScreenKt.recomposeRentScreenPreview(this.changed, (Composer) obj, (int) obj2);
            case 10:
                return ChooseProblemScreenKt.renderScreen(this.changed, (Composer) obj, (int) obj2);
            case 11:
                return ProblemMessageViewKt.recomposeMessageViewPreviewContent(this.changed, (Composer) obj, (int) obj2);
            case 12:
                return ReportAbandonedBikeScreenKt.recomposeScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 13 and 14 are both SummaryViewKt entries, and 10 to 12 are the other report
            // view screens.
            case 13:
                return SummaryViewKt.recomposePreviewWithNullText(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return SummaryViewKt.recomposeRentReportPreview(this.changed, (Composer) obj, (int) obj2);
            case 15:
                return BikeProblemMessageViewKt.recomposePreviewProblemSelectionItem(this.changed, (Composer) obj, (int) obj2);
            // Cases 15 to 18 call four BikeProblemMessageViewKt entries in turn.
            case 16:
                return BikeProblemMessageViewKt.recomposePreviewBikePart(this.changed, (Composer) obj, (int) obj2);
            case 17:
                return BikeProblemMessageViewKt.recomposePreviewMessageView(this.changed, (Composer) obj, (int) obj2);
            case 18:
                return BikeProblemMessageViewKt.recomposePreviewReportButton(this.changed, (Composer) obj, (int) obj2);
            case 19:
                return ReportBikeProblemSelectScreenKt.invokeScreen(this.changed, (Composer) obj, (int) obj2);
            case 20:
                return RFIDCardScreenKt.invokeRFIDCardScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return SubscriptionScreenKt.invokeSubscriptionScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return TopUpScreenKt.topUpScreenEntry(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return TransactionHistoryScreenKt.invokeLastListItem(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 23 to 25 cover three TransactionHistoryScreenKt entries.
            case 24:
                return TransactionHistoryScreenKt.invokeTransactionHistoryScreen(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return TransactionHistoryScreenKt.invokeNoItems(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return VoucherScreenKt.recompose(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return WalletScreenKt.invokeWalletScreen(this.changed, (Composer) obj, (int) obj2);
            case 28:
                return AddWarsawCardScreenKt.renderLegendPreview(this.changed, (Composer) obj, (int) obj2);
            // Reached by caseId 29 and also by any out-of-range value, such as 30 or -1, so a
            // wrong index still renders this screen rather than failing.
            default:
                return AddWarsawCardScreenKt.renderScreen(this.changed, (Composer) obj, (int) obj2);
        }
    }
}
