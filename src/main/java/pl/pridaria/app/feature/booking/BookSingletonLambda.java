/*
 * Captures no state; the integer kind alone routes the single argument to one of six functions,
 * casting it to Integer or BookBikeUiAction as each target needs.
 */
package pl.pridaria.app.feature.booking;

import functions.Function1;

// kind selects which lambda body invoke() runs.
public final class BookSingletonLambda implements Function1 {
  public final int kind;

  public BookSingletonLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    // Kinds 2 and 3 cast to BookBikeUiAction and the others to Integer, so an argument of the
    // wrong type for the kind throws ClassCastException. Any kind outside 0–4 reaches
    // onPreviewBikeCountChange.
    switch (this.kind) {
      case 0:
        return ComposableSingletons$BookBikeItemKt$1.invoke((Integer) value);
      case 1:
        return ComposableSingletons$BookBikeItemKt$2.invoke((Integer) value);
      case 2:
        return ComposableSingletons$BookBikeScreenKt$1.invoke((BookBikeUiAction) value);
      case 3:
        return ComposableSingletons$BookStationScreenKt$1.invoke((BookBikeUiAction) value);
      case 4:
        return BookBikeItemKt.onPreviewCountChange((Integer) value);
      default:
        return BookBikeScreenKt.onPreviewBikeCountChange((Integer) value);
    }
  }
}
