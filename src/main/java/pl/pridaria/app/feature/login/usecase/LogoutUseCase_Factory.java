/*
 * Builds LogoutUseCase objects for Dagger from a RentInfoSource provider and a LoginHandler
 * provider. The constructor or either create overload stores them. get fetches one value from
 * each, casts them, and passes them to newInstance, which calls the LogoutUseCase constructor.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.domain.user.LoginHandler;

public final class LogoutUseCase_Factory implements Factory {
    private final Provider loginHandlerProvider;
    private final Provider rentInfoSourceProvider;

    /**
     * The rent info source comes first in every factory signature here. Since the fields hold raw
     * Providers, a swapped pair compiles and fails only at the casts in get.
     */
    public LogoutUseCase_Factory(Provider rentInfoSourceProvider, Provider loginHandlerProvider) {
        this.rentInfoSourceProvider = rentInfoSourceProvider;
        this.loginHandlerProvider = loginHandlerProvider;
    }

    /**
     * This overload passes each argument through Providers.asDaggerProvider first. The Provider overload keeps them
     * unchanged.
     */
    public static LogoutUseCase_Factory create(javax.inject.Provider rentInfoSourceProvider, javax.inject.Provider loginHandlerProvider) {
        return new LogoutUseCase_Factory(Providers.asDaggerProvider(rentInfoSourceProvider), Providers.asDaggerProvider(loginHandlerProvider));
    }

    public static LogoutUseCase newInstance(RentInfoSource rentInfoSource, LoginHandler loginHandler) {
        return new LogoutUseCase(rentInfoSource, loginHandler);
    }

    public static LogoutUseCase_Factory create(Provider rentInfoSourceProvider, Provider loginHandlerProvider) {
        return new LogoutUseCase_Factory(rentInfoSourceProvider, loginHandlerProvider);
    }

    @Override
    public LogoutUseCase get() {
        // A new use case is constructed on each call.
        return newInstance((RentInfoSource) this.rentInfoSourceProvider.get(), (LoginHandler) this.loginHandlerProvider.get());
    }
}
