/*
 * Supplies BookCancellationStateMapper objects to Dagger through one shared factory. get() and
 * newInstance() each build a new mapper, since it takes no dependencies.
 */
package pl.pridaria.app.feature.bookings.data;

import dagger.internal.Factory;

public final class BookCancellationStateMapper_Factory implements Factory {
  @Override
  public BookCancellationStateMapper get() {
    return newInstance();
  }

  public static BookCancellationStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookCancellationStateMapper newInstance() {
    return new BookCancellationStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, which happens in create().
     */
    static final BookCancellationStateMapper_Factory INSTANCE = new BookCancellationStateMapper_Factory();

    private InstanceHolder() {
    }
  }
}
