/*
 * Creates StationDetailsViewModel instances from two injected providers: one for the station
 * details use case and one for the text bar host.
 */
package pl.pridaria.app.ui.components.stationdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class StationDetailsViewModel_Factory implements Factory {
    private final Provider getStationDetailsUseCaseProvider;
    /**
     * The providers are only stored here. They are resolved on each get call, not at construction.
     */
    private final Provider textBarHostProvider;

    public StationDetailsViewModel_Factory(Provider getStationDetailsUseCaseProvider, Provider textBarHostProvider) {
        this.getStationDetailsUseCaseProvider = getStationDetailsUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
    }

    /**
     * This overload accepts javax.inject providers and adapts each with
     * Providers.asDaggerProvider.
     */
    public static StationDetailsViewModel_Factory create(javax.inject.Provider getStationDetailsUseCaseProvider2, javax.inject.Provider textBarHostProvider2) {
        return new StationDetailsViewModel_Factory(Providers.asDaggerProvider(getStationDetailsUseCaseProvider2), Providers.asDaggerProvider(textBarHostProvider2));
    }

    /**
     * This overload takes Dagger providers and stores them without adapting them.
     */
    public static StationDetailsViewModel_Factory create(Provider getStationDetailsUseCaseProvider2, Provider textBarHostProvider2) {
        return new StationDetailsViewModel_Factory(getStationDetailsUseCaseProvider2, textBarHostProvider2);
    }

    public static StationDetailsViewModel newInstance(GetStationDetailsUseCase getStationDetailsUseCase, TextBarHost textBarHost) {
        return new StationDetailsViewModel(getStationDetailsUseCase, textBarHost);
    }

    @Override
    public StationDetailsViewModel get() {
        // Each call asks both providers again and builds a new view model, the use case first and
        // then the host. A provider returning the wrong type throws ClassCastException here.
        return newInstance((GetStationDetailsUseCase) this.getStationDetailsUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get());
    }
}
