/*
 * Builds EnterViewModel instances for Dagger. Four providers are captured at construction. On each
 * get call, a value is pulled from every provider, cast to the matching constructor parameter type
 * and passed to newInstance. The static create overloads differ only in whether they take
 * javax.inject providers, which are adapted first, or Dagger providers, which are stored as given.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class EnterViewModel_Factory implements Factory {

	/**
	 * The four provider fields are kept in the same order as EnterViewModel's constructor
	 * parameters.
	 */
	private final Provider textBarHostProvider;

	private final Provider resourcesProvider;

	private final Provider navigatorProvider;

	private final Provider locationSourceProvider;

	public EnterViewModel_Factory(
			Provider textBarHostProvider,
			Provider resourcesProvider,
			Provider navigatorProvider,
			Provider locationSourceProvider) {
		this.textBarHostProvider = textBarHostProvider;
		this.resourcesProvider = resourcesProvider;
		this.navigatorProvider = navigatorProvider;
		this.locationSourceProvider = locationSourceProvider;
	}

	@Override
	public EnterViewModel get() {
		// Every provider is queried on each call, so whether instances such as the Navigator are
		// shared between view models depends on the providers, not on this factory.
		return newInstance(
				(TextBarHost) textBarHostProvider.get(),
				(Resources) resourcesProvider.get(),
				(Navigator) navigatorProvider.get(),
				(LocationSource) locationSourceProvider.get());
	}

	/**
	 * This overload wraps Provider inputs with Providers.asDaggerProvider before building
	 * the factory.
	 */
	public static EnterViewModel_Factory create(
			javax.inject.Provider textBarHostProvider,
			javax.inject.Provider resourcesProvider,
			javax.inject.Provider navigatorProvider,
			javax.inject.Provider locationSourceProvider) {
		// Each javax.inject provider is adapted on its own, keeping the argument order that get
		// relies on.
		return new EnterViewModel_Factory(
				Providers.asDaggerProvider(textBarHostProvider),
				Providers.asDaggerProvider(resourcesProvider),
				Providers.asDaggerProvider(navigatorProvider),
				Providers.asDaggerProvider(locationSourceProvider));
	}

	/**
	 * Use this overload when the providers are already Dagger providers; no wrapping is applied.
	 */
	public static EnterViewModel_Factory create(
			Provider textBarHostProvider,
			Provider resourcesProvider,
			Provider navigatorProvider,
			Provider locationSourceProvider) {
		return new EnterViewModel_Factory(textBarHostProvider, resourcesProvider, navigatorProvider, locationSourceProvider);
	}

	/**
	 * Skips providers entirely and returns a new EnterViewModel from the four given dependencies
	 * on every call.
	 */
	public static EnterViewModel newInstance(TextBarHost textBarHost, Resources resources, Navigator navigator, LocationSource locationSource) {
		return new EnterViewModel(textBarHost, resources, navigator, locationSource);
	}
}
