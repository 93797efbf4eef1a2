/*
 * Supplies GetVisibleBrandsInRegionUseCase objects without any dependencies. create() hands out
 * the single shared factory kept by the holder, while get() and newInstance() build a fresh use
 * case on every call.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;

public final class GetVisibleBrandsInRegionUseCase_Factory implements Factory {

    @Override
    public GetVisibleBrandsInRegionUseCase get() {
        return newInstance();
    }

    public static GetVisibleBrandsInRegionUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetVisibleBrandsInRegionUseCase newInstance() {
        return new GetVisibleBrandsInRegionUseCase();
    }

    /**
     * Class initialization builds INSTANCE once, on the first create() call.
     */
    public static final class InstanceHolder {
        static final GetVisibleBrandsInRegionUseCase_Factory INSTANCE = new GetVisibleBrandsInRegionUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
