/*
 * Creates CameraViewModel instances for Dagger from providers of a TextBarHost, Android Resources
 * and a Navigator. The javax overload of create wraps each provider with
 * Providers.asDaggerProvider, and then both overloads reach the same constructor. get() resolves
 * the three providers on every call and passes the values to newInstance, which calls the view
 * model constructor directly.
 */
package pl.pridaria.app.feature.camera;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    public CameraViewModel_Factory(Provider<TextBarHost> provider, Provider<Resources> provider2, Provider<Navigator> provider3) {
        this.textBarHostProvider = provider;
        this.resourcesProvider = provider2;
        this.navigatorProvider = provider3;
    }

    public static CameraViewModel_Factory create(javax.inject.Provider<TextBarHost> provider, javax.inject.Provider<Resources> provider2, javax.inject.Provider<Navigator> provider3) {
        return new CameraViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static CameraViewModel newInstance(TextBarHost textBarHost, Resources resources, Navigator navigator) {
        return new CameraViewModel(textBarHost, resources, navigator);
    }

    public static CameraViewModel_Factory create(Provider<TextBarHost> factory, Provider<Resources> factory2, Provider<Navigator> factory3) {
        return new CameraViewModel_Factory(factory, factory2, factory3);
    }

    @Override
    public CameraViewModel get() {
        // The provider order here must match newInstance's parameters: text bar host, then
        // resources, then navigator; a provider that throws stops the later ones from being asked.
        return newInstance(this.textBarHostProvider.get(), this.resourcesProvider.get(), this.navigatorProvider.get());
    }
}
