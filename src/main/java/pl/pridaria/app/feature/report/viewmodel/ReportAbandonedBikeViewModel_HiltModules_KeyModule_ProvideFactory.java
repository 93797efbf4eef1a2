/*
 * Dagger factory for the Boolean from ReportAbandonedBikeViewModel's KeyModule, whose value is
 * always true.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Initializing this holder class creates the shared instance once, lazily, on the first
     * create() call, and the JVM makes that step thread-safe.
     */
    public static final class InstanceHolder {
        static final ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReportAbandonedBikeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result to fit Factory<Boolean>.
        return Boolean.valueOf(provide());
    }
}
