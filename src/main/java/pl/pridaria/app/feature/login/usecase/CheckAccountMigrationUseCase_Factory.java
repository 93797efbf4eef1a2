package pl.pridaria.app.feature.login.usecase;

import pf.d_2;

import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;

import rf.a_2;

/**
 * Keeps one provider per dependency and builds a new CheckAccountMigrationUseCase on every get
 * call.
 */
public final class CheckAccountMigrationUseCase_Factory implements d_2 {
    private final d_2 getRemoteConfigUseCaseProvider;
    private final d_2 userStoreProvider;

    public CheckAccountMigrationUseCase_Factory(d_2 userStoreProvider, d_2 getRemoteConfigUseCaseProvider) {
        this.userStoreProvider = userStoreProvider;
        this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    }

    /**
     * This overload passes each argument through ig.a_2.f first. The d_2 overload below stores its
     * arguments as given.
     */
    public static CheckAccountMigrationUseCase_Factory create(a_2 userStoreProvider, a_2 getRemoteConfigUseCaseProvider) {
        return new CheckAccountMigrationUseCase_Factory(ig.a_2.f(userStoreProvider), ig.a_2.f(getRemoteConfigUseCaseProvider));
    }

    public static CheckAccountMigrationUseCase newInstance(UserStore userStore, GetRemoteConfigUseCase getRemoteConfigUseCase) {
        return new CheckAccountMigrationUseCase(userStore, getRemoteConfigUseCase);
    }

    public static CheckAccountMigrationUseCase_Factory create(d_2 userStoreProvider, d_2 getRemoteConfigUseCaseProvider) {
        return new CheckAccountMigrationUseCase_Factory(userStoreProvider, getRemoteConfigUseCaseProvider);
    }

    @Override
    public CheckAccountMigrationUseCase get() {
        // Providers are asked in constructor order, user store first, on every call. A provider
        // that yields another type throws ClassCastException.
        return newInstance((UserStore) this.userStoreProvider.get(), (GetRemoteConfigUseCase) this.getRemoteConfigUseCaseProvider.get());
    }
}
