/*
 * Supplies TransactionMapper objects with no dependencies: create returns one lazily built shared
 * factory, and each get call constructs a new mapper.
 */
package pl.pridaria.app.feature.transactionhistory.domain;

import dagger.internal.Factory;

public final class TransactionMapper_Factory implements Factory {
  @Override
  public TransactionMapper get() {
    return newInstance();
  }

  public static TransactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionMapper newInstance() {
    return new TransactionMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first accessed.
     */
    static final TransactionMapper_Factory INSTANCE = new TransactionMapper_Factory();

    private InstanceHolder() {
    }
  }
}
