/*
 * Supplies RedeemedVoucherMapper objects through Provider. create() returns a single shared
 * factory, while get() constructs a new mapper each time it runs.
 */
package pl.pridaria.app.feature.wallet.domain;

import m7.Provider;

public final class RedeemedVoucherMapper_Factory implements Provider {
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

    /**
     * Class initialization runs the first time this holder is used, so INSTANCE comes into being
     * only when create() is first called, and it is reused after that.
     */
    public static final class InstanceHolder {
        static final RedeemedVoucherMapper_Factory INSTANCE = new RedeemedVoucherMapper_Factory();

        private InstanceHolder() {}
    }
}
