package pl.pridaria.app.ui.components.loader;

import dagger.internal.Factory;

/**
 * Creates LoaderViewModel with no dependencies; every get returns a new instance.
 */
public final class LoaderViewModel_Factory implements Factory {

    /**
     * Holds the shared factory, created lazily on first use of create.
     */
    public static final class InstanceHolder {
        static final LoaderViewModel_Factory INSTANCE = new LoaderViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static LoaderViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoaderViewModel newInstance() {
        return new LoaderViewModel();
    }

    @Override
    public LoaderViewModel get() {
        return newInstance();
    }
}
