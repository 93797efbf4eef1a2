/*
 * Implements MarkerManagerFactory by delegating to MarkerManager_Factory, which gets the renderer
 * from its own provider and takes the coroutine scope from the caller. The static helpers wrap a
 * new instance in an InstanceFactory, so that it can be injected as a provider that returns that
 * same instance.
 */
package pl.pridaria.app.feature.map.marker;

import dagger.internal.Provider;

import pl.pridaria.app.feature.map.model.MarkerManager;
import pl.pridaria.app.feature.map.model.MarkerManager_Factory;

import kotlinx.coroutines.CoroutineScope;

public final class MarkerManagerFactory_Impl implements MarkerManagerFactory {
    private final MarkerManager_Factory delegateFactory;

    public MarkerManagerFactory_Impl(MarkerManager_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Both create methods wrap a new instance in an InstanceFactory with the same arguments, differing only in
     * declared return type.
     */
    public static Provider create(MarkerManager_Factory delegateFactory) {
        return dagger.internal.InstanceFactory.create(new MarkerManagerFactory_Impl(delegateFactory));
    }

    public static Provider createFactoryProvider(MarkerManager_Factory delegateFactory) {
        return dagger.internal.InstanceFactory.create(new MarkerManagerFactory_Impl(delegateFactory));
    }

    @Override
    public MarkerManager createMarkerManagerV2(CoroutineScope coroutineScope) {
        return this.delegateFactory.get(coroutineScope);
    }
}
