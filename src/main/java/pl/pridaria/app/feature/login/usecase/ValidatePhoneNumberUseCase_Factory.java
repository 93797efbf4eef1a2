/*
 * Supplies ValidatePhoneNumberUseCase objects to Dagger. The use case has no dependencies, so one
 * shared factory serves every caller, and each get returns a newly constructed instance.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Factory;

public final class ValidatePhoneNumberUseCase_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created lazily, once, when create first reads this field.
         */
        static final ValidatePhoneNumberUseCase_Factory INSTANCE = new ValidatePhoneNumberUseCase_Factory();

        private InstanceHolder() {
        }
    }

    public static ValidatePhoneNumberUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidatePhoneNumberUseCase newInstance() {
        return new ValidatePhoneNumberUseCase();
    }

    @Override
    public ValidatePhoneNumberUseCase get() {
        return newInstance();
    }
}
