/*
 * Binds a BookViewModel and a BikeIsForeign state to one of six no-argument actions, three in
 * BookBikeScreenKt and three in BookStationScreenKt, chosen by the kind passed to the constructor.
 */
package pl.pridaria.app.feature.booking;

import functions.Function0;

import pl.pridaria.app.feature.booking.data.BookBikeState;

// kind selects which lambda body invoke() runs.
public final class BookScreenLambda implements Function0 {
  public final int kind;

  public final BookViewModel model;

  public final BookBikeState.BikeIsForeign foreign;

  public BookScreenLambda(BookViewModel model,
      BookBikeState.BikeIsForeign foreign, int kind) {
    this.kind = kind;
    this.model = model;
    this.foreign = foreign;
  }

  @Override
  public final Object invoke() {
    // Kinds 0–2 go to BookBikeScreenKt and 3–5 to BookStationScreenKt. Any other value, such as 7
    // or -1, also falls to the default branch and calls BookStationScreenKt.onOpenTermsLink.
    switch (this.kind) {
      case 0:
        return BookBikeScreenKt.onAcceptTerms(this.model, this.foreign);
      case 1:
        return BookBikeScreenKt.onDeclineTerms(this.model, this.foreign);
      case 2:
        return BookBikeScreenKt.onOpenTermsLink(this.model, this.foreign);
      case 3:
        return BookStationScreenKt.onAcceptTerms(this.model, this.foreign);
      case 4:
        return BookStationScreenKt.onDeclineTerms(this.model, this.foreign);
      default:
        return BookStationScreenKt.onOpenTermsLink(this.model, this.foreign);
    }
  }
}
