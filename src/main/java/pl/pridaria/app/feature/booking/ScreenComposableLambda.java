/*
 * Stores the arguments of a composable call in three untyped slots plus a count, so
 * invoke(composer, changed) can replay the call later. Each kind targets a different screen's
 * recompose function, and invoke() casts the slots to the types that function expects. Because the
 * cast happens only then, a mismatched slot fails at invoke time, not at construction. Both the
 * type held by a slot and the position it is passed in vary by kind, so each value must go in the
 * slot that the case for its kind reads.
 */
package pl.pridaria.app.feature.booking;

import app.tasks.Composer;

import java.util.List;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import ui.ComposeModifier;

import pl.pridaria.api.model.BikeType;
import pl.pridaria.app.domain.bike.BikeDetails;
import pl.pridaria.app.domain.map.BikeTypesAggregated;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.feature.bookings.BookingsScreenKt;
import pl.pridaria.app.feature.bookings.BookingsViewState;
import pl.pridaria.app.feature.drawer.DrawerKt;
import pl.pridaria.app.feature.drawer.DrawerViewState;
import pl.pridaria.app.feature.map.MapScreenKt;
import pl.pridaria.app.feature.map.data.MapViewState;
import pl.pridaria.app.feature.map.rentinfo.RentInfoKt;
import pl.pridaria.app.feature.rent.RentScreenKt;
import pl.pridaria.app.feature.rent.RentViewState;
import pl.pridaria.app.feature.report.data.Problem;
import pl.pridaria.app.feature.report.data.ProblemType;
import pl.pridaria.app.feature.report.view.ProblemsViewKt;
import pl.pridaria.app.feature.reportbike.BikeProblemMessageViewKt;
import pl.pridaria.app.feature.summary.SummaryScreenKt;
import pl.pridaria.app.feature.warsawcard.EditWarsawCardScreenKt;
import pl.pridaria.app.feature.warsawcard.data.EditWarsawCardBottomSheet;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

import core.ThemeProvider;

// kind selects which composable lambda body invoke() runs; the captured values are cast per kind.
public final class ScreenComposableLambda implements Function2 {
  public final int kind;

  /**
   * Typed Object because each kind stores something different here: a Function1 for kinds 0–9 and
   * 12, a String for kind 10, and a Function0 for kind 11 and the default.
   */
  public final Object third;

  public final Object first;

  public final Object second;

  /**
   * Forwarded unchanged to every target function as the argument just before the composer.
   */
  public final int count;

  /**
   * The ThemeProvider is held as a plain Object in the second slot and is cast only when invoke()
   * runs the chosen kind; kind itself comes from the caller.
   */
  public ScreenComposableLambda(Function1 third, Object first, ThemeProvider second, int count,
      int kind) {
    this.kind = kind;
    this.third = third;
    this.first = first;
    this.second = second;
    this.count = count;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Example: kind 2 passes first, then third, then second, while kind 6 passes third first. Any
    // kind outside 0–12, such as 13, takes the default branch and needs first to be a
    // BikeTypesAggregated, second a BikeType and third a Function0.
    switch (this.kind) {
      case 0:
        return BookBikeScreenKt.recomposeBookBikeScreenContent((BikeDetails) this.first, (BookViewState) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 1:
        return BookStationScreenKt.recomposeBookStationScreenContent((MapPoint) this.first, (BookViewState) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 2:
        return BookingsScreenKt.recomposeBookingsContent((BookingsViewState) this.first, (Function1) this.third, (List) this.second, this.count, (Composer) composer, (Integer) changed);
      case 3:
        return DrawerKt.recomposeDrawer((Function0) this.first, (DrawerViewState) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 4:
        return MapScreenKt.recomposeMapScreen((MapViewState) this.first, (Function0) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 5:
        return MapScreenKt.recomposeMapContent((ComposeModifier) this.first, (MapViewState) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 6:
        return RentInfoKt.recomposeRentInfo((Function1) this.third, (Function1) this.first, (Function1) this.second, this.count, (Composer) composer, (Integer) changed);
      case 7:
        return RentScreenKt.recomposeRentScreenContent((String) this.first, (RentViewState) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 8:
        return ProblemsViewKt.recomposeProblemsView((String) this.first, (List) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 9:
        return BikeProblemMessageViewKt.recomposeBikeProblemMessageView((ProblemType) this.first, (Problem) this.second, (Function1) this.third, this.count, (Composer) composer, (Integer) changed);
      case 10:
        // All three slots hold Strings here, so this is the only kind where third is not a
        // function.
        return SummaryScreenKt.recomposeSummaryItem((String) this.first, (String) this.second, (String) this.third, this.count, (Composer) composer, (Integer) changed);
      case 11:
        return EditWarsawCardScreenKt.recomposeEditWarsawCardBottomSheet((EditWarsawCardBottomSheet) this.first, (Function0) this.second, (Function0) this.third, this.count, (Composer) composer, (Integer) changed);
      case 12:
        return BrandPickerBottomSheetKt.recomposeBrandPickerBottomSheet((Function1) this.third, (List) this.first, (Function0) this.second, this.count, (Composer) composer, (Integer) changed);
      default:
        return StationDetailsBottomSheetKt.recomposeStationDetailsBikeType((BikeTypesAggregated) this.first, (BikeType) this.second, (Function0) this.third, this.count, (Composer) composer, (Integer) changed);
    }
  }

  /**
   * The general constructor fills the slots in parameter order; the caller must pick values whose
   * types match the case for kind.
   */
  public ScreenComposableLambda(Object first, Object second, Object third, int count, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.count = count;
  }

  /**
   * Fixes kind 2 and fills each slot with exactly the type case 2 casts it to, so the slot casts
   * cannot fail for values built here; a null slot still passes its cast.
   */
  public ScreenComposableLambda(BookingsViewState first, Function1 third, List second, int count) {
    this.kind = 2;
    this.first = first;
    this.third = third;
    this.second = second;
    this.count = count;
  }
}
