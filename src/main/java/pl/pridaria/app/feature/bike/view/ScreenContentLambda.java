/*
 * Collects thirteen composable bodies behind one Function2 so each can be re-invoked with a
 * composer and integer flags. Every branch gets its two captured objects, then the stored changed
 * value, the composer and the unboxed flags, in that order. Only the types of the captured pair
 * differ between branches. Most branches pair a state, value or item with a Function0 or Function1
 * callback, but id 4 stores its callback first and its state second.
 */
package pl.pridaria.app.feature.bike.view;

import app.tasks.Composer;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import pl.pridaria.api.model.VarsovianCardType;
import pl.pridaria.app.domain.map.BikeInfo;
import pl.pridaria.app.feature.contactcenter.ContactCenterScreenKt;
import pl.pridaria.app.feature.contactcenter.ContactCenterViewState;
import pl.pridaria.app.feature.inbox.InboxScreenKt;
import pl.pridaria.app.feature.inbox.InboxViewState;
import pl.pridaria.app.feature.onboarding.OnboardingScreenKt;
import pl.pridaria.app.feature.onboarding.OnboardingViewState;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.privacy.PrivacyViewState;
import pl.pridaria.app.feature.report.data.Problem;
import pl.pridaria.app.feature.report.data.ProblemType;
import pl.pridaria.app.feature.report.view.NumberInputType;
import pl.pridaria.app.feature.report.view.NumberInputViewKt;
import pl.pridaria.app.feature.report.view.ProblemMessageViewKt;
import pl.pridaria.app.feature.report.view.ProblemTypeViewKt;
import pl.pridaria.app.feature.report.view.ProblemsViewKt;
import pl.pridaria.app.feature.summary.RentSummaryItemKt;
import pl.pridaria.app.feature.summary.data.RentalDetails;
import pl.pridaria.app.feature.warsawcard.AddWarsawCardScreenKt;
import pl.pridaria.app.ui.components.BackButtonDispatcher;
import pl.pridaria.app.ui.components.BackButtonHandlerKt;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

public final class ScreenContentLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The constructor order is changed, id, first, second, which differs from the field order.
     */
    public ScreenContentLambda(int changed, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // In every branch the flags arrive boxed, so a null value throws NullPointerException on
        // intValue, and a composer of another type throws ClassCastException.
        switch (this.id) {
            case 0:
                // Id 0 keeps the Boolean boxed and pairs it with a Function0 for the enter
                // screen's modal bottom sheet entry.
                return EnterScreenKt.modalBottomSheetEntry((Boolean) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // Ids 1 through 3 each pass a screen view state first and a Function1 second.
                return ContactCenterScreenKt.invokeContactCenterScreenContent((ContactCenterViewState) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return InboxScreenKt.rerenderInboxScreenView((InboxViewState) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return OnboardingScreenKt.onboardingContent((OnboardingViewState) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                // Unlike its neighbours, id 4 expects the Function1 in first and the
                // PrivacyViewState in second. Swapping them at construction throws
                // ClassCastException.
                return PrivacyScreenKt.recomposePrivacyContent((Function1) this.first, (PrivacyViewState) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                // Ids 5 and 6 pair an input type or message String with a Function1.
                return NumberInputViewKt.renderNumberInput((NumberInputType) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return ProblemMessageViewKt.ProblemMessageViewContent((String) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                // Ids 7 through 9 each pair one item (a problem type, a problem, or rental
                // details) with a Function0.
                return ProblemTypeViewKt.renderItem((ProblemType) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return ProblemsViewKt.updateItem((Problem) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return RentSummaryItemKt.showRentSummaryItem((RentalDetails) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                // Id 10 pairs a card type with a Function1, and id 11 pairs a back-button
                // dispatcher with a Function0.
                return AddWarsawCardScreenKt.renderCardTypeView((VarsovianCardType) this.first, (Function1) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return BackButtonHandlerKt.reinvokeBackButtonHandler((BackButtonDispatcher) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
            // Any id not matched above, not only 12, renders the bike item from station details.
            default:
                return StationDetailsBottomSheetKt.BikeItemRestart((BikeInfo) this.first, (Function0) this.second, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
