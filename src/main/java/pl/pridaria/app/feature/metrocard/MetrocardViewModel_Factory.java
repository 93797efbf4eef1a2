package pl.pridaria.app.feature.metrocard;

import dependency.Provider;

import inject.InjectProvider;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import provision.ProviderAdapters;

/**
 * Creates MetrocardViewModel with Navigator and UserSource taken from their providers on every
 * get().
 */
public final class MetrocardViewModel_Factory implements Provider {
    private final Provider navigatorProvider;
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
     * Wraps each InjectProvider as a Provider so both overloads build identical factories.
     */
    public static MetrocardViewModel_Factory create(InjectProvider navigatorProvider, InjectProvider userSourceProvider) {
        return new MetrocardViewModel_Factory(ProviderAdapters.asProvider(navigatorProvider), ProviderAdapters.asProvider(userSourceProvider));
    }

    public static MetrocardViewModel_Factory create(Provider provider, Provider provider2) {
        return new MetrocardViewModel_Factory(provider, provider2);
    }

    public static MetrocardViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new MetrocardViewModel(navigator, userSource);
    }
}
