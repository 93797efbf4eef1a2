/*
 * Dagger factory for the Boolean from ChooseProblemViewModel's KeyModule, whose value is always
 * true.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChooseProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The JVM initializes this holder on the first create() call, so the single shared instance is
     * built lazily and in a thread-safe way.
     */
    public static final class InstanceHolder {
        static final ChooseProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseProblemViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ChooseProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChooseProblemViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result to fit Factory<Boolean>.
        return Boolean.valueOf(provide());
    }
}
