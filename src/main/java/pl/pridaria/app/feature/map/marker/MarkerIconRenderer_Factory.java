/*
 * Dagger factory that builds a new MarkerIconRenderer each time get is called, using Resources and
 * a LayoutInflater taken from two providers.
 */
package pl.pridaria.app.feature.map.marker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;
import android.view.LayoutInflater;

public final class MarkerIconRenderer_Factory implements Factory {
    /**
     * Both providers are read afresh on each get, so whether renderers share their inflater or
     * resources depends on how the providers are scoped.
     */
    private final Provider layoutInflaterProvider;
    private final Provider resourcesProvider;

    /**
     * The resources provider comes first and the inflater provider second, matching the parameter
     * order of newInstance and the MarkerIconRenderer constructor.
     */
    public MarkerIconRenderer_Factory(Provider resourcesProvider, Provider layoutInflaterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.layoutInflaterProvider = layoutInflaterProvider;
    }

    /**
     * Overload for Provider inputs; each is wrapped by Providers.asDaggerProvider before use.
     */
    public static MarkerIconRenderer_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new MarkerIconRenderer_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    /**
     * Builds a renderer directly, without providers, for callers that already hold both
     * dependencies.
     */
    public static MarkerIconRenderer newInstance(Resources resources, LayoutInflater layoutInflater) {
        return new MarkerIconRenderer(resources, layoutInflater);
    }

    public static MarkerIconRenderer_Factory create(Provider resourcesProvider, Provider layoutInflaterProvider) {
        return new MarkerIconRenderer_Factory(resourcesProvider, layoutInflaterProvider);
    }

    @Override
    public MarkerIconRenderer get() {
        // Both provider values are fetched before construction, resources first; a provider that
        // returns a value of the wrong type fails the cast with ClassCastException.
        return newInstance((Resources) this.resourcesProvider.get(), (LayoutInflater) this.layoutInflaterProvider.get());
    }
}
