package pl.pridaria.app.feature.login.usecase;

import pf.d_2;

import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.domain.user.LoginHandler;

import rf.a_2;

/**
 * Keeps one provider per dependency and builds a new LogoutUseCase on every get call.
 */
public final class LogoutUseCase_Factory implements d_2 {
    private final d_2 loginHandlerProvider;
    private final d_2 rentInfoSourceProvider;

    public LogoutUseCase_Factory(d_2 rentInfoSourceProvider, d_2 loginHandlerProvider) {
        this.rentInfoSourceProvider = rentInfoSourceProvider;
        this.loginHandlerProvider = loginHandlerProvider;
    }

    /**
     * This overload passes each argument through ig.a_2.f first. The d_2 overload keeps them
     * unchanged.
     */
    public static LogoutUseCase_Factory create(a_2 rentInfoSourceProvider, a_2 loginHandlerProvider) {
        return new LogoutUseCase_Factory(ig.a_2.f(rentInfoSourceProvider), ig.a_2.f(loginHandlerProvider));
    }

    public static LogoutUseCase newInstance(RentInfoSource rentInfoSource, LoginHandler loginHandler) {
        return new LogoutUseCase(rentInfoSource, loginHandler);
    }

    public static LogoutUseCase_Factory create(d_2 rentInfoSourceProvider, d_2 loginHandlerProvider) {
        return new LogoutUseCase_Factory(rentInfoSourceProvider, loginHandlerProvider);
    }

    @Override
    public LogoutUseCase get() {
        // The rent info source is read before the login handler on each call. A mismatched type
        // throws ClassCastException.
        return newInstance((RentInfoSource) this.rentInfoSourceProvider.get(), (LoginHandler) this.loginHandlerProvider.get());
    }
}
