/*
 * Builds CheckAccountMigrationUseCase objects for Dagger from two providers, one for a UserStore
 * and one for a GetRemoteConfigUseCase. Both create overloads end in the constructor, which keeps
 * the providers. get then asks each provider for a value, casts it, and hands both to newInstance,
 * which calls the use case constructor.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;

public final class CheckAccountMigrationUseCase_Factory implements Factory {
    private final Provider getRemoteConfigUseCaseProvider;
    private final Provider userStoreProvider;

    /**
     * The user store comes first here, unlike in the field declarations. Because the fields are
     * raw Provider types, a swapped pair still compiles and only fails at the casts in get.
     */
    public CheckAccountMigrationUseCase_Factory(Provider userStoreProvider, Provider getRemoteConfigUseCaseProvider) {
        this.userStoreProvider = userStoreProvider;
        this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    }

    /**
     * This overload passes each argument through Providers.asDaggerProvider first. The Provider overload below stores its
     * arguments as given.
     */
    public static CheckAccountMigrationUseCase_Factory create(javax.inject.Provider userStoreProvider, javax.inject.Provider getRemoteConfigUseCaseProvider) {
        return new CheckAccountMigrationUseCase_Factory(Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider));
    }

    public static CheckAccountMigrationUseCase newInstance(UserStore userStore, GetRemoteConfigUseCase getRemoteConfigUseCase) {
        return new CheckAccountMigrationUseCase(userStore, getRemoteConfigUseCase);
    }

    public static CheckAccountMigrationUseCase_Factory create(Provider userStoreProvider, Provider getRemoteConfigUseCaseProvider) {
        return new CheckAccountMigrationUseCase_Factory(userStoreProvider, getRemoteConfigUseCaseProvider);
    }

    @Override
    public CheckAccountMigrationUseCase get() {
        // Both providers are queried on every call, user store first, so each get returns a new
        // use case built from what the providers yield at that moment.
        return newInstance((UserStore) this.userStoreProvider.get(), (GetRemoteConfigUseCase) this.getRemoteConfigUseCaseProvider.get());
    }
}
