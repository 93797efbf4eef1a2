/*
 * Builds MigawkaCardViewModel instances from providers of Navigator and UserSource. Each get()
 * pulls one value from each provider, navigator first, and passes them to newInstance, so no view
 * model is reused between calls. The create overloads accept either provider type and yield
 * equivalent factories.
 */
package pl.pridaria.app.feature.migawkacard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class MigawkaCardViewModel_Factory implements Factory {
    /**
     * This provider is raw; get() casts its result to Navigator, so any other type fails with
     * ClassCastException.
     */
    private final Provider navigatorProvider;
    /**
     * get() casts this provider's result to UserSource, under the same rule.
     */
    private final Provider userSourceProvider;

    public MigawkaCardViewModel_Factory(Provider navigatorProvider, Provider userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public MigawkaCardViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get(), (UserSource) this.userSourceProvider.get());
    }

    /**
     * Adapts Provider arguments so both create overloads yield the same factory.
     */
    public static MigawkaCardViewModel_Factory create(javax.inject.Provider navigatorProvider, javax.inject.Provider userSourceProvider) {
        return new MigawkaCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static MigawkaCardViewModel_Factory create(Provider provider, Provider provider2) {
        return new MigawkaCardViewModel_Factory(provider, provider2);
    }

    public static MigawkaCardViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new MigawkaCardViewModel(navigator, userSource);
    }
}
