package pl.pridaria.app;

import android.content.Context;

import inject.ProviderSource;

import internal.Provider;

import providers.Providers;

public final class PridariaActivityViewModel_Factory implements Provider<PridariaActivityViewModel> {
    private final Provider<Context> contextProvider;

    public PridariaActivityViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Each call builds a new view model from a freshly fetched context.
     */
    @Override
    public PridariaActivityViewModel get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static PridariaActivityViewModel_Factory create(Provider<Context> provider) {
        return new PridariaActivityViewModel_Factory(provider);
    }

    /**
     * Adapts a ProviderSource to the provider type used by the constructor.
     */
    public static PridariaActivityViewModel_Factory create(ProviderSource<Context> providerSource) {
        return new PridariaActivityViewModel_Factory(Providers.asDaggerProvider(providerSource));
    }

    public static PridariaActivityViewModel newInstance(Context context) {
        return new PridariaActivityViewModel(context);
    }
}
