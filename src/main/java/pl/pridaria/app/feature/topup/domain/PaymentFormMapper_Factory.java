/*
 * Supplies PaymentFormMapper objects: one shared factory, held lazily in InstanceHolder, builds a
 * new mapper with no dependencies on every get call.
 */
package pl.pridaria.app.feature.topup.domain;

import dagger.internal.Factory;

public final class PaymentFormMapper_Factory implements Factory {
  @Override
  public PaymentFormMapper get() {
    return newInstance();
  }

  public static PaymentFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFormMapper newInstance() {
    return new PaymentFormMapper();
  }

  public static final class InstanceHolder {
    static final PaymentFormMapper_Factory INSTANCE = new PaymentFormMapper_Factory();

    private InstanceHolder() {
    }
  }
}
