/*
 * Captures a BookViewModel and, on each no-argument invoke(), hands it to one of seven static
 * functions picked by kind: three in BookBikeScreenKt, three in BookStationScreenKt, and
 * BookViewModel.dismissDialog.
 */
package pl.pridaria.app.feature.booking;

import functions.Function0;

// kind selects which lambda body invoke() runs.
public final class BookViewModelLambda implements Function0 {
  public final int kind;

  public final BookViewModel model;

  public BookViewModelLambda(BookViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    // Kinds 0–2 and 3–5 call the same-named functions on the two screens; kind 6, and any value
    // outside 0–5, runs dismissDialog.
    switch (this.kind) {
      case 0:
        return BookBikeScreenKt.onCloseRoamingDialog(this.model);
      case 1:
        return BookBikeScreenKt.onDismissError(this.model);
      case 2:
        return BookBikeScreenKt.onRetry(this.model);
      case 3:
        return BookStationScreenKt.onCloseRoamingDialog(this.model);
      case 4:
        return BookStationScreenKt.onDismissError(this.model);
      case 5:
        return BookStationScreenKt.onRetry(this.model);
      default:
        return BookViewModel.dismissDialog(this.model);
    }
  }
}
