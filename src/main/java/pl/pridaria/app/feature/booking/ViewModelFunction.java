/*
 * Adapts an agreements-result handler to a one-argument function: invoke() casts its argument to
 * ActionResult and passes it, together with the stored action, to BookViewModel or RentViewModel.
 */
package pl.pridaria.app.feature.booking;

import pl.pridaria.app.feature.rent.RentViewModel;

import functions.Function0;
import functions.Function1;

import core.ActionResult;

// kind selects which view model handles the result.
public final class ViewModelFunction implements Function1 {
  public final int kind;

  public final Function0 action;

  public ViewModelFunction(Function0 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke(Object result) {
    // Kind 0 selects BookViewModel; every other value, not only 1, selects RentViewModel.
    switch (this.kind) {
      case 0:
        return BookViewModel.onAcceptAgreementsResult(this.action, (ActionResult) result);
      default:
        return RentViewModel.onAcceptAgreementsResult(this.action, (ActionResult) result);
    }
  }
}
