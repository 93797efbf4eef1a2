/*
 * Wires the networking layer into Dagger. The outer module turns one ApiClient into each generated
 * API interface, and the nested abstract module maps each repository interface to its API-backed
 * class. The repositories in this package receive those API instances through their constructors,
 * so adding an endpoint group needs a provider here and a binding below. Neither module has a
 * scope annotation, so each injection asks ApiClient for a new client.
 */
package pl.pridaria.app.domain.data.remote

import app.injection.ApiClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import pl.pridaria.api.AdApi
import pl.pridaria.api.BookingApi
import pl.pridaria.api.ConfigApi
import pl.pridaria.api.MapApi
import pl.pridaria.api.MapsApi
import pl.pridaria.api.PlaceApi
import pl.pridaria.api.RentalApi
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.UserApi
import pl.pridaria.api.VarsovianCardApi
import pl.pridaria.api.proxy.BikeApi
import pl.pridaria.api.proxy.GoogleMapsApi
import pl.pridaria.api.proxy.PaymentApi
import pl.pridaria.api.proxy.UserInfoApi
import pl.pridaria.api.proxy.model.FlexzoneApi
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.data.InboxRepository
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.domain.data.PlaceRepository
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.domain.data.WarsawCardRepository

@Module
class RemoteDataModule {

    /**
     * Dagger looks up each provider by its return type, so the method names play no part in
     * lookup.
     */
    @Provides
    fun userApi(apiClient: ApiClient): UserApi = apiClient.create(UserApi::class.java)

    /**
     * MapsApi and MapApi are separate types with separate providers; MapApiRepository depends on
     * MapApi.
     */
    @Provides
    fun mapsApi(apiClient: ApiClient): MapsApi = apiClient.create(MapsApi::class.java)

    @Provides
    fun rentalApi(apiClient: ApiClient): RentalApi = apiClient.create(RentalApi::class.java)

    @Provides
    fun serviceApi(apiClient: ApiClient): ServiceApi = apiClient.create(ServiceApi::class.java)

    /**
     * FlexzoneApi lives in a model package but is created through the same ApiClient as the
     * others.
     */
    @Provides
    fun flexzoneApi(apiClient: ApiClient): FlexzoneApi = apiClient.create(FlexzoneApi::class.java)

    @Provides
    fun varsovianCardApi(apiClient: ApiClient): VarsovianCardApi = apiClient.create(VarsovianCardApi::class.java)

    @Provides
    fun mapApi(apiClient: ApiClient): MapApi = apiClient.create(MapApi::class.java)

    @Provides
    fun configApi(apiClient: ApiClient): ConfigApi = apiClient.create(ConfigApi::class.java)

    @Provides
    fun adApi(apiClient: ApiClient): AdApi = apiClient.create(AdApi::class.java)

    @Provides
    fun bookingApi(apiClient: ApiClient): BookingApi = apiClient.create(BookingApi::class.java)

    /**
     * Types from the proxy package (bike, user info, Google Maps and payment) are created the same
     * way as the main API types.
     */
    @Provides
    fun bikeApi(apiClient: ApiClient): BikeApi = apiClient.create(BikeApi::class.java)

    @Provides
    fun userInfoApi(apiClient: ApiClient): UserInfoApi = apiClient.create(UserInfoApi::class.java)

    @Provides
    fun googleMapsApi(apiClient: ApiClient): GoogleMapsApi = apiClient.create(GoogleMapsApi::class.java)

    @Provides
    fun paymentApi(apiClient: ApiClient): PaymentApi = apiClient.create(PaymentApi::class.java)

    @Provides
    fun placeAPi(apiClient: ApiClient): PlaceApi = apiClient.create(PlaceApi::class.java)

    @Module
    abstract class MapRepositoryModule {
        @Binds
        abstract fun bindGoogleMapRepository(repo: GoogleMapApiRepository): GoogleMapRepository

        @Binds
        abstract fun bindUserInfoRepository(repo: UserInfoApiRepository): UserInfoRepository

        @Binds
        abstract fun bindWalletRepository(repo: WalletApiRepository): WalletRepository

        @Binds
        abstract fun bindInboxRepository(repo: InboxApiRepository): InboxRepository

        @Binds
        abstract fun bindBikeRepository(repo: BikeApiRepository): BikeRepository

        // The parameter names differ between bindings (repo, repository), but only the types
        // matter to Dagger.
        @Binds
        abstract fun bindReportRepository(repository: ReportApiRepository): ReportRepository

        @Binds
        abstract fun bindEntryRepository(repository: EntryApiRepository): EntryRepository

        @Binds
        abstract fun bindAdRepository(repository: AdApiRepository): AdRepository

        @Binds
        abstract fun bindMapRepository(repository: MapApiRepository): MapRepository

        @Binds
        abstract fun bindWarsawCardRepository(repository: WarsawCardApiRepository): WarsawCardRepository

        @Binds
        abstract fun bindPlaceRepository(repository: PlaceApiRepository): PlaceRepository

        // PushRepository is bound to PushApiRepository, the class that registers device tokens.
        @Binds
        abstract fun bindPushApiRepository(repository: PushApiRepository): PushRepository
    }
}
