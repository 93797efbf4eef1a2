/*
 * Wraps the arguments of a bike-item composable call so it can be run later as a two-argument
 * function. invoke() takes a Composer and an Integer and forwards them, together with the eight
 * stored values, to one of two BookBikeItemKt functions. The constructor used is the only thing
 * that decides which function runs.
 */
package pl.pridaria.app.feature.booking;

import app.tasks.Composer;

import java.math.BigDecimal;

import functions.Function1;
import functions.Function2;

import pl.pridaria.app.domain.map.BikeTypesAggregated;

// kind selects which lambda body invoke() runs; each constructor fixes it.
public final class BookBikeItemHandler implements Function2 {
  public final int kind;

  public final BigDecimal price;

  public final BikeTypesAggregated aggregated;

  public final int count;

  public final boolean enabled;

  public final Function1 callback;

  public final boolean flag;

  public final int index;

  public final int limit;

  /**
   * This overload applies when callback comes before flag in the argument list; it sets kind 1, so
   * invoke() takes the default branch and calls invokeReserveBikeItem.
   */
  public BookBikeItemHandler(BigDecimal price, BikeTypesAggregated aggregated, int count,
      boolean enabled, Function1 callback, boolean flag, int index, int limit) {
    this.kind = 1;
    this.price = price;
    this.aggregated = aggregated;
    this.count = count;
    this.enabled = enabled;
    this.callback = callback;
    this.flag = flag;
    this.index = index;
    this.limit = limit;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0:
        // Both branches pass the same eight stored values in the same order. composer and changed
        // are cast here, so a non-Composer or non-Integer argument throws ClassCastException when
        // the lambda is called, not when it is built.
        return BookBikeItemKt.invokeBookBikeItemContent(this.price, this.aggregated, this.count, this.enabled, this.callback, this.flag, this.index, this.limit, (Composer) composer, (Integer) changed);
      default:
        return BookBikeItemKt.invokeReserveBikeItem(this.price, this.aggregated, this.count, this.enabled, this.callback, this.flag, this.index, this.limit, (Composer) composer, (Integer) changed);
    }
  }

  /**
   * Differs from the other constructor only in putting flag before callback; that order sets kind
   * 0 and sends invoke() to invokeBookBikeItemContent.
   */
  public BookBikeItemHandler(BigDecimal price, BikeTypesAggregated aggregated, int count,
      boolean enabled, boolean flag, Function1 callback, int index, int limit) {
    this.kind = 0;
    this.price = price;
    this.aggregated = aggregated;
    this.count = count;
    this.enabled = enabled;
    this.flag = flag;
    this.callback = callback;
    this.index = index;
    this.limit = limit;
  }
}
