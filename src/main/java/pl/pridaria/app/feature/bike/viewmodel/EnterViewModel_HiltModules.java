/*
 * Groups two non-instantiable holders for EnterViewModel: an abstract binding from EnterViewModel
 * to ViewModel, and a key provider that always returns true.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EnterViewModel_HiltModules {
	private EnterViewModel_HiltModules() {
	}

	public abstract static class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(EnterViewModel vm);
	}

	public static final class KeyModule {
		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}
}
