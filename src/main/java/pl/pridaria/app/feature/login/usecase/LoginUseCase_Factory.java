package pl.pridaria.app.feature.login.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.feature.login.data.LoginDataMapper;

import rf.a_2;

/**
 * Keeps one provider per dependency and builds a new LoginUseCase on every get call, with no
 * caching.
 */
public final class LoginUseCase_Factory implements d_2 {
    private final d_2 loginDataMapperProvider;
    private final d_2 loginHandlerProvider;
    private final d_2 repositoryProvider;

    public LoginUseCase_Factory(d_2 repositoryProvider, d_2 loginDataMapperProvider, d_2 loginHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loginDataMapperProvider = loginDataMapperProvider;
        this.loginHandlerProvider = loginHandlerProvider;
    }

    /**
     * This overload passes each argument through ig.a_2.f first. The d_2 overload keeps them
     * unchanged. Argument order matches the constructor: repository, mapper, login handler.
     */
    public static LoginUseCase_Factory create(a_2 repositoryProvider, a_2 loginDataMapperProvider, a_2 loginHandlerProvider) {
        return new LoginUseCase_Factory(ig.a_2.f(repositoryProvider), ig.a_2.f(loginDataMapperProvider), ig.a_2.f(loginHandlerProvider));
    }

    public static LoginUseCase newInstance(EntryRepository entryRepository, LoginDataMapper loginDataMapper, LoginHandler loginHandler) {
        return new LoginUseCase(entryRepository, loginDataMapper, loginHandler);
    }

    public static LoginUseCase_Factory create(d_2 repositoryProvider, d_2 loginDataMapperProvider, d_2 loginHandlerProvider) {
        return new LoginUseCase_Factory(repositoryProvider, loginDataMapperProvider, loginHandlerProvider);
    }

    @Override
    public LoginUseCase get() {
        // The three providers are read in order, repository, mapper, then handler. A wrong
        // provider type fails here with ClassCastException, not at construction.
        return newInstance((EntryRepository) this.repositoryProvider.get(), (LoginDataMapper) this.loginDataMapperProvider.get(), (LoginHandler) this.loginHandlerProvider.get());
    }
}
