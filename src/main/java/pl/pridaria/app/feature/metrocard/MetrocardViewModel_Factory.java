/*
 * Builds MetrocardViewModel instances from a navigator provider and a user-source provider. Each
 * get() reads both providers, navigator first, and hands the results to newInstance, so every call
 * yields a new view model. The two create overloads differ only in the provider type they accept.
 */
package pl.pridaria.app.feature.metrocard;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class MetrocardViewModel_Factory implements Factory {
    /**
     * The provider is raw; get() casts its value to Navigator and throws ClassCastException on any
     * other type.
     */
    private final Provider navigatorProvider;
    /**
     * get() casts this value to UserSource, with the same failure rule.
     */
    private final Provider userSourceProvider;

    public MetrocardViewModel_Factory(Provider navigatorProvider, Provider userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public MetrocardViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get(), (UserSource) this.userSourceProvider.get());
    }

    /**
     * Wraps each Provider as a Provider so both overloads build identical factories.
     */
    public static MetrocardViewModel_Factory create(javax.inject.Provider navigatorProvider, javax.inject.Provider userSourceProvider) {
        return new MetrocardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static MetrocardViewModel_Factory create(Provider provider, Provider provider2) {
        return new MetrocardViewModel_Factory(provider, provider2);
    }

    public static MetrocardViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new MetrocardViewModel(navigator, userSource);
    }
}
