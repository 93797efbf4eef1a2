/*
 * Builds ScanViewModel instances for Dagger. Five providers are captured at construction. On each
 * get call, one value is pulled from every provider, cast to a QRCodeReader, TextBarHost,
 * AppConfig, Resources or Navigator, and passed to newInstance in that order. Two create overloads
 * accept either javax.inject providers, which are adapted, or Dagger providers, which are stored
 * unchanged.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import com.google.zxing.qrcode.QRCodeReader;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ScanViewModel_Factory implements Factory {

	/**
	 * Supplies the QRCodeReader that becomes the view model's first constructor argument.
	 */
	private final Provider barcodeScannerProvider;

	private final Provider textBarHostProvider;

	private final Provider appConfigProvider;

	private final Provider resourcesProvider;

	private final Provider navigatorProvider;

	public ScanViewModel_Factory(
			Provider barcodeScannerProvider,
			Provider textBarHostProvider,
			Provider appConfigProvider,
			Provider resourcesProvider,
			Provider navigatorProvider) {
		this.barcodeScannerProvider = barcodeScannerProvider;
		this.textBarHostProvider = textBarHostProvider;
		this.appConfigProvider = appConfigProvider;
		this.resourcesProvider = resourcesProvider;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public ScanViewModel get() {
		// Every provider is queried on each call, so any sharing of instances between view models
		// is decided by the providers. A provider returning the wrong type fails here with
		// ClassCastException.
		return newInstance(
				(QRCodeReader) barcodeScannerProvider.get(),
				(TextBarHost) textBarHostProvider.get(),
				(AppConfig) appConfigProvider.get(),
				(Resources) resourcesProvider.get(),
				(Navigator) navigatorProvider.get());
	}

	/**
	 * This overload wraps each Provider with Providers.asDaggerProvider.
	 */
	public static ScanViewModel_Factory create(
			javax.inject.Provider barcodeScannerProvider,
			javax.inject.Provider textBarHostProvider,
			javax.inject.Provider appConfigProvider,
			javax.inject.Provider resourcesProvider,
			javax.inject.Provider navigatorProvider) {
		// Each javax.inject provider is adapted on its own, keeping the same argument order that
		// get relies on.
		return new ScanViewModel_Factory(
				Providers.asDaggerProvider(barcodeScannerProvider),
				Providers.asDaggerProvider(textBarHostProvider),
				Providers.asDaggerProvider(appConfigProvider),
				Providers.asDaggerProvider(resourcesProvider),
				Providers.asDaggerProvider(navigatorProvider));
	}

	/**
	 * Use this overload when the providers are already Dagger providers; no adaptation happens.
	 */
	public static ScanViewModel_Factory create(
			Provider barcodeScannerProvider,
			Provider textBarHostProvider,
			Provider appConfigProvider,
			Provider resourcesProvider,
			Provider navigatorProvider) {
		return new ScanViewModel_Factory(barcodeScannerProvider, textBarHostProvider, appConfigProvider, resourcesProvider, navigatorProvider);
	}

	/**
	 * Constructs a ScanViewModel directly from the five dependencies, bypassing providers, and
	 * returns a new instance on every call.
	 */
	public static ScanViewModel newInstance(
			QRCodeReader barcodeScanner,
			TextBarHost textBarHost,
			AppConfig appConfig,
			Resources resources,
			Navigator navigator) {
		return new ScanViewModel(barcodeScanner, textBarHost, appConfig, resources, navigator);
	}
}
