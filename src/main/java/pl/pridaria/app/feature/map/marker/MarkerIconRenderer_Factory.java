package pl.pridaria.app.feature.map.marker;

import android.content.res.Resources;
import android.view.LayoutInflater;

import pf.d_2;

/**
 * Provider that builds a new MarkerIconRenderer on every get, reading both dependencies from their
 * providers at that moment.
 */
public final class MarkerIconRenderer_Factory implements d_2 {
    private final d_2 layoutInflaterProvider;
    private final d_2 resourcesProvider;

    public MarkerIconRenderer_Factory(d_2 resourcesProvider, d_2 layoutInflaterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.layoutInflaterProvider = layoutInflaterProvider;
    }

    /**
     * Overload for rf.a_2 inputs; each is wrapped by ig.a_2.f before use.
     */
    public static MarkerIconRenderer_Factory create(rf.a_2 lazy, rf.a_2 lazy2) {
        return new MarkerIconRenderer_Factory(ig.a_2.f(lazy), ig.a_2.f(lazy2));
    }

    public static MarkerIconRenderer newInstance(Resources resources, LayoutInflater layoutInflater) {
        return new MarkerIconRenderer(resources, layoutInflater);
    }

    public static MarkerIconRenderer_Factory create(d_2 resourcesProvider, d_2 layoutInflaterProvider) {
        return new MarkerIconRenderer_Factory(resourcesProvider, layoutInflaterProvider);
    }

    /**
     * Resources must come from the first provider and LayoutInflater from the second; swapped
     * providers fail at the casts.
     */
    @Override
    public MarkerIconRenderer get() {
        return newInstance((Resources) this.resourcesProvider.get(), (LayoutInflater) this.layoutInflaterProvider.get());
    }
}
