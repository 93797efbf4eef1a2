/*
 * Builds LoginUseCase objects for Dagger from three providers: an EntryRepository, a
 * LoginDataMapper and a LoginHandler. Either create overload or the constructor stores them. get
 * pulls one value from each provider, casts it, and passes all three to newInstance, which runs
 * the LoginUseCase constructor. The fields hold raw Provider types, so a provider of the wrong
 * type is caught only at the casts in get.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.feature.login.data.LoginDataMapper;

public final class LoginUseCase_Factory implements Factory {
    private final Provider loginDataMapperProvider;
    private final Provider loginHandlerProvider;
    private final Provider repositoryProvider;

    /**
     * Parameter order must match the create overloads and newInstance. The fields are declared in
     * a different order, and the compiler does not check positions; a mistake surfaces as a
     * ClassCastException in get.
     */
    public LoginUseCase_Factory(Provider repositoryProvider, Provider loginDataMapperProvider, Provider loginHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loginDataMapperProvider = loginDataMapperProvider;
        this.loginHandlerProvider = loginHandlerProvider;
    }

    /**
     * This overload passes each argument through Providers.asDaggerProvider first. The Provider overload keeps them
     * unchanged. Argument order matches the constructor: repository, mapper, login handler.
     */
    public static LoginUseCase_Factory create(javax.inject.Provider repositoryProvider, javax.inject.Provider loginDataMapperProvider, javax.inject.Provider loginHandlerProvider) {
        return new LoginUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(loginDataMapperProvider), Providers.asDaggerProvider(loginHandlerProvider));
    }

    public static LoginUseCase newInstance(EntryRepository entryRepository, LoginDataMapper loginDataMapper, LoginHandler loginHandler) {
        return new LoginUseCase(entryRepository, loginDataMapper, loginHandler);
    }

    public static LoginUseCase_Factory create(Provider repositoryProvider, Provider loginDataMapperProvider, Provider loginHandlerProvider) {
        return new LoginUseCase_Factory(repositoryProvider, loginDataMapperProvider, loginHandlerProvider);
    }

    @Override
    public LoginUseCase get() {
        // Reads the providers in constructor order (repository, mapper, then handler) and makes a
        // new LoginUseCase on every call.
        return newInstance((EntryRepository) this.repositoryProvider.get(), (LoginDataMapper) this.loginDataMapperProvider.get(), (LoginHandler) this.loginHandlerProvider.get());
    }
}
