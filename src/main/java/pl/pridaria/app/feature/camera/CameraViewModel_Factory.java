package pl.pridaria.app.feature.camera;

import android.content.res.Resources;

import di.Factory;

import inject.Provider;

import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import providers.Executors2;

/**
 * Supplies CameraViewModel with its text bar host, resources and navigator; each get() returns a
 * new view model.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
    private final Factory<Navigator> navigatorProvider;

    private final Factory<Resources> resourcesProvider;

    private final Factory<TextBarHost> textBarHostProvider;

    /**
     * Parameter order must stay textBarHost, resources, navigator, since newInstance and get()
     * pass them in that order.
     */
    public CameraViewModel_Factory(Factory<TextBarHost> provider, Factory<Resources> provider2, Factory<Navigator> provider3) {
        this.textBarHostProvider = provider;
        this.resourcesProvider = provider2;
        this.navigatorProvider = provider3;
    }

    /**
     * Adapts Provider arguments to Factory so this overload delegates to the same constructor.
     */
    public static CameraViewModel_Factory create(Provider<TextBarHost> provider, Provider<Resources> provider2, Provider<Navigator> provider3) {
        return new CameraViewModel_Factory(Executors2.asFactory(provider), Executors2.asFactory(provider2), Executors2.asFactory(provider3));
    }

    public static CameraViewModel newInstance(TextBarHost textBarHost, Resources resources, Navigator navigator) {
        return new CameraViewModel(textBarHost, resources, navigator);
    }

    public static CameraViewModel_Factory create(Factory<TextBarHost> factory, Factory<Resources> factory2, Factory<Navigator> factory3) {
        return new CameraViewModel_Factory(factory, factory2, factory3);
    }

    @Override
    public CameraViewModel get() {
        // Dependencies are fetched fresh on every call rather than captured once at construction.
        return newInstance(this.textBarHostProvider.get(), this.resourcesProvider.get(), this.navigatorProvider.get());
    }
}
