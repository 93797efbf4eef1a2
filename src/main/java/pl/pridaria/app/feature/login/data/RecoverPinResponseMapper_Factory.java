/*
 * Supplies RecoverPinResponseMapper objects to Dagger; create always hands back the same factory,
 * while get and newInstance build a new mapper on each call.
 */
package pl.pridaria.app.feature.login.data;

import dagger.internal.Factory;

public final class RecoverPinResponseMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built once, on first access, by Java class initialization.
         */
        static final RecoverPinResponseMapper_Factory INSTANCE = new RecoverPinResponseMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static RecoverPinResponseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecoverPinResponseMapper newInstance() {
        return new RecoverPinResponseMapper();
    }

    @Override
    public RecoverPinResponseMapper get() {
        return newInstance();
    }
}
