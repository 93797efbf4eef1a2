/*
 * Dagger factory that makes a new PridariaActivityViewModel on each get, passing it the Context
 * taken from its provider at that moment. The two create overloads take either a Dagger or a
 * javax.inject provider, and newInstance builds the view model directly from a Context without a
 * provider.
 */
package pl.pridaria.app;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class PridariaActivityViewModel_Factory implements Factory<PridariaActivityViewModel> {
    private final Provider<Context> contextProvider;

    public PridariaActivityViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public PridariaActivityViewModel get() {
        // The Context is fetched per call, not at construction, so the provider decides which
        // instance each view model receives.
        return newInstance((Context) this.contextProvider.get());
    }

    public static PridariaActivityViewModel_Factory create(Provider<Context> provider) {
        return new PridariaActivityViewModel_Factory(provider);
    }

    /**
     * Adapts a Provider to the provider type used by the constructor.
     */
    public static PridariaActivityViewModel_Factory create(javax.inject.Provider<Context> providerSource) {
        return new PridariaActivityViewModel_Factory(Providers.asDaggerProvider(providerSource));
    }

    public static PridariaActivityViewModel newInstance(Context context) {
        return new PridariaActivityViewModel(context);
    }
}
