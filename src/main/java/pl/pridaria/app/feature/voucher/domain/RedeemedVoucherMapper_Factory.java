/*
 * Supplies a RedeemedVoucherMapper with no dependencies; create returns one factory shared through
 * the nested holder, while get and newInstance build a new mapper on every call.
 */
package pl.pridaria.app.feature.voucher.domain;

import dagger.internal.Factory;

public final class RedeemedVoucherMapper_Factory implements Factory<RedeemedVoucherMapper> {
  @Override
  public RedeemedVoucherMapper get() {
    return newInstance();
  }

  public static RedeemedVoucherMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemedVoucherMapper newInstance() {
    return new RedeemedVoucherMapper();
  }

  public static final class InstanceHolder {
    static final RedeemedVoucherMapper_Factory INSTANCE = new RedeemedVoucherMapper_Factory();

    private InstanceHolder() {
    }
  }
}
