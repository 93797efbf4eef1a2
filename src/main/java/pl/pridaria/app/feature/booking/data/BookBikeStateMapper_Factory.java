/*
 * Supplies BookBikeStateMapper objects to Dagger. create() hands back one shared factory, and
 * get() builds a new mapper on every call because the mapper needs no dependencies.
 */
package pl.pridaria.app.feature.booking.data;

import dagger.internal.Factory;

public final class BookBikeStateMapper_Factory implements Factory {
  @Override
  public BookBikeStateMapper get() {
    return newInstance();
  }

  public static BookBikeStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookBikeStateMapper newInstance() {
    return new BookBikeStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * This instance is built the first time InstanceHolder is touched, which is the first create()
     * call.
     */
    static final BookBikeStateMapper_Factory INSTANCE = new BookBikeStateMapper_Factory();

    private InstanceHolder() {
    }
  }
}
