/*
 * Supplies LoginDataMapper objects to Dagger from one shared factory instance; each get call
 * constructs a new mapper, which needs no dependencies.
 */
package pl.pridaria.app.feature.login.data;

import dagger.internal.Factory;

public final class LoginDataMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Java class initialization creates this once, the first time create reads it.
         */
        static final LoginDataMapper_Factory INSTANCE = new LoginDataMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static LoginDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoginDataMapper newInstance() {
        return new LoginDataMapper();
    }

    @Override
    public LoginDataMapper get() {
        return newInstance();
    }
}
