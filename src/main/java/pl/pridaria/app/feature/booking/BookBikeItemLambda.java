/*
 * Captures an enabled flag, a count and a callback. When invoked with no arguments, it passes all
 * three to either invokeDecrementCallback or invokeIncrementCallback in BookBikeItemKt.
 */
package pl.pridaria.app.feature.booking;

import functions.Function0;
import functions.Function1;

// kind selects which lambda body invoke() runs; each constructor fixes it.
public final class BookBikeItemLambda implements Function0 {
  public final int kind;

  public final boolean enabled;

  public final int count;

  public final Function1 callback;

  /**
   * The order enabled, count, callback gives kind 0, the invokeDecrementCallback branch; swapping
   * count and callback selects the other constructor and kind 1.
   */
  public BookBikeItemLambda(boolean enabled, int count, Function1 callback) {
    this.kind = 0;
    this.enabled = enabled;
    this.count = count;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return BookBikeItemKt.invokeDecrementCallback(this.enabled, this.count, this.callback);
      default:
        return BookBikeItemKt.invokeIncrementCallback(this.enabled, this.count, this.callback);
    }
  }

  public BookBikeItemLambda(boolean enabled, Function1 callback, int count) {
    this.kind = 1;
    this.enabled = enabled;
    this.callback = callback;
    this.count = count;
  }
}
