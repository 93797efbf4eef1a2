/*
 * Supplies the Migawka card key value, which is always true because provide() delegates to
 * KeyModule.provide(). create() returns the single instance held by InstanceHolder, built on first
 * use, and get() boxes the same value every time.
 */
package pl.pridaria.app.feature.migawkacard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigawkaCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static MigawkaCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MigawkaCardViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final MigawkaCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigawkaCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
