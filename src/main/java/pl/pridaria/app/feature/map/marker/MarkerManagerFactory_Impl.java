package pl.pridaria.app.feature.map.marker;

import pf.d_2;

import pl.pridaria.app.feature.map.model.MarkerManager;
import pl.pridaria.app.feature.map.model.MarkerManager_Factory;

import sg.y_2;

/**
 * Forwards to MarkerManager_Factory, adding only the caller's coroutine scope.
 */
public final class MarkerManagerFactory_Impl implements MarkerManagerFactory {
    private final MarkerManager_Factory delegateFactory;

    public MarkerManagerFactory_Impl(MarkerManager_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Both create methods wrap a new instance in pf.b with the same arguments, differing only in
     * declared return type.
     */
    public static rf.a_2 create(MarkerManager_Factory delegateFactory) {
        return new pf.b(0, new MarkerManagerFactory_Impl(delegateFactory));
    }

    public static d_2 createFactoryProvider(MarkerManager_Factory delegateFactory) {
        return new pf.b(0, new MarkerManagerFactory_Impl(delegateFactory));
    }

    @Override
    public MarkerManager createMarkerManagerV2(y_2 coroutineScope) {
        return this.delegateFactory.get(coroutineScope);
    }
}
