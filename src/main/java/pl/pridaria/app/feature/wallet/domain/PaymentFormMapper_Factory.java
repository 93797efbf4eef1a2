/*
 * Supplies PaymentFormMapper objects through Provider. create() returns one shared factory, and
 * every get() call builds a fresh mapper through newInstance().
 */
package pl.pridaria.app.feature.wallet.domain;

import m7.Provider;

public final class PaymentFormMapper_Factory implements Provider {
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

    /**
     * The JVM initializes this holder on first access, so INSTANCE is built once, on the first
     * create() call.
     */
    public static final class InstanceHolder {
        static final PaymentFormMapper_Factory INSTANCE = new PaymentFormMapper_Factory();

        private InstanceHolder() {}
    }
}
