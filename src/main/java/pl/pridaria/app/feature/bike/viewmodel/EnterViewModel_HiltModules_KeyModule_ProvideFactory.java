/*
 * Exposes the EnterViewModel key module's constant as a Dagger factory. Create returns one shared
 * instance from InstanceHolder, which is initialised on first access, and get always yields true
 * by delegating to KeyModule.provide.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Factory;

public final class EnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
	@Override
	public Boolean get() {
		return provide();
	}

	public static EnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean provide() {
		return EnterViewModel_HiltModules.KeyModule.provide();
	}

	public static final class InstanceHolder {
		static final EnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterViewModel_HiltModules_KeyModule_ProvideFactory();

		private InstanceHolder() {
		}
	}
}
