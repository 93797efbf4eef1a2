/*
 * Builds the app's Hilt component tree: Builder takes the ApplicationContextModule and creates
 * SingletonCImpl, whose constructor wires the app-wide providers, and the activity-retained,
 * activity, view-model, fragment, view and service components come from builders that keep a
 * reference to their parent and read its provider fields directly. A provider wrapped in
 * DoubleCheck.provider yields one instance per SingletonCImpl, while a bare factory or constructor
 * reference runs again on each get(). Screens find their view models through two maps keyed by
 * class-name strings, getViewModelKeys in ActivityCImpl and getHiltViewModelMap in ViewModelCImpl,
 * which list the same view models in the same order. Provider fields are final and handed on by
 * reference, so in each constructor a field must be assigned above any line that passes it on.
 */
package pl.pridaria.app;

// login, registration, logout
import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.domain.data.MapRepository;
import pl.pridaria.app.domain.data.remote.EntryApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.MapApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_MapApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_FlexzoneApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_ConfigApiFactory;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.feature.login.*;
import pl.pridaria.app.feature.login.data.LoginDataMapper_Factory;
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper_Factory;
import pl.pridaria.app.feature.login.usecase.*;
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase;
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase_Factory;
import pl.pridaria.app.feature.registration.*;
import pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase_Factory;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import pl.pridaria.app.common.CommonModule;
import pl.pridaria.app.common.CommonModule_ResourcesFactory;
import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.common.config.VeturiloConfig_Factory;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.domain.data.local.DataStoreManager_Factory;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_Factory;
// map: drawer, station details and their data
import android.view.LayoutInflater;
import pl.pridaria.app.domain.data.remote.GoogleMapApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_GoogleMapsApiFactory;
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper;
import pl.pridaria.app.domain.mapper.MapRoutesMapper;
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper;
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper;
import pl.pridaria.app.domain.rent.RentalStateMapper;
import pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper_Factory;
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper_Factory;
import pl.pridaria.app.feature.bike.usecase.OpenFrameLockUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.ParkBikeUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.Return4gBikeUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.ReturnBikeUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase_Factory;
import pl.pridaria.app.feature.login.usecase.CheckAccountMigrationUseCase_Factory;
import pl.pridaria.app.feature.map.MapViewModel_Factory;
import pl.pridaria.app.feature.map.MapViewModel_HiltModules;
import pl.pridaria.app.feature.map.MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.map.MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer_Factory;
import pl.pridaria.app.feature.map.marker.MarkerManagerFactory;
import pl.pridaria.app.feature.map.marker.MarkerManagerFactory_Impl;
import pl.pridaria.app.feature.map.model.MapController_Factory;
import pl.pridaria.app.feature.map.model.MarkerManager_Factory;
import pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_Factory;
import pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_HiltModules;
import pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.map.rentinfo.RentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.map.usecase.BikeReturnAbilityUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetCitiesUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetLocationsUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions_Factory;
import pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions_Factory;
import pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested_Factory;
import pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested_Factory;
import pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase_Factory;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;
import pl.pridaria.app.map.di.MapModule;
import pl.pridaria.app.map.di.MapModule_MapStyleOptionsFactory;
import pl.pridaria.app.domain.data.remote.PlaceApiRepository;
import pl.pridaria.app.domain.data.remote.PlaceApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_PlaceAPiFactory;
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper_Factory;
import pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase_Factory;
import pl.pridaria.app.feature.drawer.DrawerViewModel_Factory;
import pl.pridaria.app.feature.drawer.DrawerViewModel_HiltModules;
import pl.pridaria.app.feature.drawer.DrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.drawer.DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase_Factory;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_Factory;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_HiltModules;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_HiltModules;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.onboarding.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.navigation.NavigationModule;
import pl.pridaria.app.navigation.NavigationModule_NavigatorFactory;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_Factory;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_HiltModules;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.ui.components.loader.LoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.ui.components.textbar.TextBarHost;
import pl.pridaria.app.ui.components.textbar.TextBarHost_Factory;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_Factory;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_HiltModules;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.ui.components.textbar.TextBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.injection.ApiClient;
import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.RentalApi;
import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.BikeApi;
import pl.pridaria.api.proxy.UserInfoApi;
import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.data.PushRepository;
import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.data.remote.BikeApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.PushApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_BikeApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_RentalApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_ServiceApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_UserApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_UserInfoApiFactory;
import pl.pridaria.app.domain.data.remote.UserInfoApiRepository_Factory;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase_Factory;
import pl.pridaria.app.feature.push.PushTokenStore_Factory;
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase;
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase_Factory;
import pl.pridaria.app.location.LocationManager_Factory;
import pl.pridaria.app.location.LocationModule;
import pl.pridaria.app.location.LocationModule_LocationFusedLocationProviderClientFactory;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.network.ApiAuthorization_Factory;
import pl.pridaria.app.network.CloudflareAuthorization_Factory;
import pl.pridaria.app.network.LogoutInterceptor_Factory;
import pl.pridaria.app.network.NetworkModule_ApiClientFactory;
import pl.pridaria.app.network.NetworkModule_BackendUrlFactory;
import pl.pridaria.app.network.NetworkModule_LoggingInterceptorFactory;
import pl.pridaria.app.network.NetworkModule_OkHttpClientBuilderFactory;
import pl.pridaria.app.push.CheckPushTokenUseCase;
import pl.pridaria.app.push.CheckPushTokenUseCase_Factory;
import pl.pridaria.app.push.PushService;
import pl.pridaria.app.push.PushService_MembersInjector;
import pl.pridaria.app.util.InitAppUseCase;
import pl.pridaria.app.util.InitAppUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase_Factory;
// profile
import pl.pridaria.app.domain.data.WarsawCardRepository;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_VarsovianCardApiFactory;
import pl.pridaria.app.domain.data.remote.WarsawCardApiRepository_Factory;
import pl.pridaria.app.feature.profile.ProfileViewModel_Factory;
import pl.pridaria.app.feature.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper_Factory;
import pl.pridaria.app.feature.profile.domain.UserInfoMapper_Factory;
import pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase_Factory;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase_Factory;
import pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase_Factory;
// Warsaw card
import pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel_Factory;
import pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.warsawcard.AddWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel_Factory;
import pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.warsawcard.EditWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase_Factory;
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase_Factory;
import pl.pridaria.app.feature.profile.address.AddressEditingViewModel_Factory;
import pl.pridaria.app.feature.profile.address.AddressEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.profile.address.AddressEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.profile.email.EmailEditingViewModel_Factory;
import pl.pridaria.app.feature.profile.email.EmailEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.profile.email.EmailEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.profile.name.NameEditingViewModel_Factory;
import pl.pridaria.app.feature.profile.name.NameEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.profile.name.NameEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel_Factory;
import pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase_Factory;
// rent
import pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase_Factory;
import pl.pridaria.app.feature.bike.di.ScanModule;
import pl.pridaria.app.feature.bike.di.ScanModule_BarcodeScannerFactory;
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper_Factory;
import pl.pridaria.app.feature.bike.domain.RentMapper_Factory;
import pl.pridaria.app.feature.bike.domain.RentabilityMapper_Factory;
import pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.RentBikeUseCase_Factory;
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase_Factory;
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_Factory;
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_HiltModules;
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel_Factory;
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase_Factory;
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase_Factory;
import pl.pridaria.app.feature.rent.RentViewModel_Factory;
import pl.pridaria.app.feature.rent.RentViewModel_HiltModules;
import pl.pridaria.app.feature.rent.RentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.rent.RentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
// wallet
import pl.pridaria.api.AdApi;
import pl.pridaria.api.ConfigApi;
import pl.pridaria.api.MapApi;
import pl.pridaria.api.proxy.PaymentApi;
import pl.pridaria.api.proxy.model.FlexzoneApi;
import pl.pridaria.app.domain.data.AdRepository;
import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.domain.data.remote.AdApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_AdApiFactory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_PaymentApiFactory;
import pl.pridaria.app.domain.data.remote.WalletApiRepository_Factory;
import pl.pridaria.app.feature.ad.domain.AdMapper_Factory;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase_Factory;
import pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel_Factory;
import pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel_HiltModules;
import pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.addpaymentcard.AddPaymentCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.addpaymentcard.usecase.GetAddPaymentCardScreenUseCase_Factory;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase_Factory;
import pl.pridaria.app.feature.subscription.SubscriptionViewModel_Factory;
import pl.pridaria.app.feature.subscription.SubscriptionViewModel_HiltModules;
import pl.pridaria.app.feature.subscription.SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.subscription.SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.topup.TopUpViewModel_Factory;
import pl.pridaria.app.feature.topup.TopUpViewModel_HiltModules;
import pl.pridaria.app.feature.topup.TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.topup.TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.topup.domain.PaymentFormMapper_Factory;
import pl.pridaria.app.feature.topup.usecase.GetTopUpScreenUseCase_Factory;
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel_Factory;
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel_HiltModules;
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.transactionhistory.TransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.transactionhistory.domain.TransactionHistoryMapper_Factory;
import pl.pridaria.app.feature.transactionhistory.domain.TransactionMapper_Factory;
import pl.pridaria.app.feature.transactionhistory.usecase.GetTransactionHistoryUseCase_Factory;
import pl.pridaria.app.feature.voucher.VoucherViewModel_Factory;
import pl.pridaria.app.feature.voucher.VoucherViewModel_HiltModules;
import pl.pridaria.app.feature.voucher.VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.voucher.VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.voucher.domain.RedeemedVoucherMapper_Factory;
import pl.pridaria.app.feature.voucher.usecase.SubmitVoucherUseCase_Factory;
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel_Factory;
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel_HiltModules;
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.vouchersummary.VoucherSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.wallet.WalletViewModel_Factory;
// chat with support
import pl.pridaria.app.feature.chat.ChatViewModel_Factory;
import pl.pridaria.app.feature.chat.ChatViewModel_HiltModules;
import pl.pridaria.app.feature.chat.ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.chat.ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.wallet.WalletViewModel_HiltModules;
import pl.pridaria.app.feature.wallet.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.wallet.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper_Factory;
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase_Factory;

// partner cards
import pl.pridaria.app.feature.rfidcard.RFIDCardViewModel_Factory;
import pl.pridaria.app.feature.rfidcard.RFIDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.rfidcard.RFIDCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.metrocard.MetrocardViewModel_Factory;
import pl.pridaria.app.feature.metrocard.MetrocardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.metrocard.MetrocardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.lodzcard.LodzCardViewModel_Factory;
import pl.pridaria.app.feature.lodzcard.LodzCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.lodzcard.LodzCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.koszalincard.KoszalinCardViewModel_Factory;
import pl.pridaria.app.feature.koszalincard.KoszalinCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.koszalincard.KoszalinCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardViewModel_Factory;
import pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.kolobrzegcard.KolobrzegCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel_Factory;
import pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.migawkacard.MigawkaCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel_Factory;
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
// reservations
import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.domain.data.remote.BookingApiRepository_Factory;
import pl.pridaria.app.domain.data.remote.RemoteDataModule_BookingApiFactory;
import pl.pridaria.app.feature.booking.BookViewModel_Factory;
import pl.pridaria.app.feature.booking.BookViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.booking.BookViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper_Factory;
import pl.pridaria.app.feature.booking.usecase.BookUseCase_Factory;
import pl.pridaria.app.feature.bookings.BookingsViewModel_Factory;
import pl.pridaria.app.feature.bookings.BookingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.bookings.BookingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper_Factory;
import pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase_Factory;
// report a problem, camera
import pl.pridaria.app.common.image.ResizeImageUseCase_Factory;
import pl.pridaria.app.common.image.SaveBitmapUseCase_Factory;
import pl.pridaria.app.domain.data.ReportRepository;
import pl.pridaria.app.domain.data.remote.ReportApiRepository_Factory;
import pl.pridaria.app.feature.camera.CameraViewModel_Factory;
import pl.pridaria.app.feature.camera.CameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.camera.CameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.report.domain.ProblemMapper_Factory;
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper_Factory;
import pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper_Factory;
import pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper_Factory;
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase_Factory;
import pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase_Factory;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase_Factory;
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase_Factory;
import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel_Factory;
import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel_Factory;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel_Factory;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel_Factory;
import pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.reportbike.ReportBikeProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel_Factory;
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

// privacy, consents, contact center, inbox
import pl.pridaria.app.common.tools.NumberDialer_Factory;
import pl.pridaria.app.domain.data.InboxRepository;
import pl.pridaria.app.domain.data.remote.InboxApiRepository_Factory;
import pl.pridaria.app.feature.consents.ConsentsViewModel_Factory;
import pl.pridaria.app.feature.consents.ConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.consents.ConsentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.contactcenter.ContactCenterViewModel_Factory;
import pl.pridaria.app.feature.contactcenter.ContactCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.contactcenter.ContactCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.inbox.InboxViewModel_Factory;
import pl.pridaria.app.feature.inbox.InboxViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.inbox.InboxViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.inbox.interactors.GetInboxUseCase_Factory;
import pl.pridaria.app.feature.privacy.PrivacyViewModel_Factory;
import pl.pridaria.app.feature.privacy.PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.privacy.PrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase_Factory;
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase_Factory;
// ride summary and history
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.history.HistoryViewModel_Factory;
import pl.pridaria.app.feature.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.history.data.RentHistoryMapper_Factory;
import pl.pridaria.app.feature.history.data.RentHistorySource_Factory;
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel_Factory;
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.summary.SummaryViewModel_Factory;
import pl.pridaria.app.feature.summary.SummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import pl.pridaria.app.feature.summary.SummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper_Factory;
import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase_Factory;
import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase_Factory;

/**
 * The app's Dagger component, written by hand in the form Hilt generates it (the project keeps its
 * generated factories, modules and injectors as its own code). Singletons are held once by the
 * singleton component; each interface is bound to the class the program means.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPridariaApplication_HiltComponents_SingletonC {
    // Private and empty, so a component can only be had through builder(), which makes the caller
    // supply the application-context module.
    private DaggerPridariaApplication_HiltComponents_SingletonC() {
    }

    // Returns a new Builder on each call; nothing is shared between builders, so two separate
    // builds give two independent graphs, each with its own set of DoubleCheck singletons.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the one module the singleton component cannot make itself; the application context
    // that the rest of the graph reads comes out of it.
    public static final class Builder {
        /**
         * Stays null until applicationContextModule is called; build refuses to run while it is
         * null.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null at once, since checkNotNull throws NullPointerException, and returns this
         * so calls can chain. Calling it a second time replaces the module set before.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Entry point of the whole graph: the module check runs before any provider is wired, and
         * each successful call makes a fresh SingletonCImpl.
         */
        public PridariaApplication_HiltComponents.SingletonC build() {
            // Throws IllegalStateException naming ApplicationContextModule when the module was
            // never set, so a half-configured component is never created.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    // Holds the app-wide providers as final fields that the child components read through their
    // singletonC reference. Fields wrapped by DoubleCheck.provider hold one instance per
    // SingletonCImpl, made on the first get() and reused after; a field assigned a bare factory
    // such as InitAppUseCase_Factory.create asks that factory again on each get().
    private static final class SingletonCImpl extends PridariaApplication_HiltComponents.SingletonC {
        /**
         * Not wrapped: the factory reads the context out of the ApplicationContextModule given to
         * the builder.
         */
        final Provider<Context> contextProvider;
        final Provider<Resources> resourcesProvider;
        /**
         * The activity injector and the view model factories that take a navigator all receive
         * this same provider, and it is wrapped in DoubleCheck, so they share one Navigator
         * instance.
         */
        final Provider<Navigator> navigatorProvider;
        /**
         * One DataStoreManager for the app: UserStore, InitAppUseCase, the push token store, the
         * permission-request use cases and the inbox use case all read the same object.
         */
        final Provider<DataStoreManager> dataStoreManagerProvider;
        /**
         * One AppConfig, read by ApiAuthorization, RemoteConfigManager, RentalDetailsMapper, the
         * map controller and many of the view model factories.
         */
        final Provider<AppConfig> appConfigProvider;
        /**
         * One UserStore, built over the shared DataStoreManager; where a factory's parameter type
         * differs it is passed with a raw Provider cast.
         */
        final Provider<UserStore> userStoreProvider;
        /**
         * Shared TextBarHost: TextBarViewModel and the view models that take textBarHostProvider
         * all work with this one object.
         */
        final Provider<TextBarHost> textBarHostProvider;
        /**
         * Unscoped: each injection of the activity gets its own InitAppUseCase over the shared
         * DataStoreManager.
         */
        final Provider<InitAppUseCase> initAppUseCaseProvider;
        /**
         * Unscoped: every consumer gets a new OpenLinkUseCase built from the application context.
         */
        final Provider<OpenLinkUseCase> openLinkUseCaseProvider;
        /**
         * One ApiClient; every backend API provider below is created from it, so the first get()
         * of any API also builds the client.
         */
        final Provider<ApiClient> apiClientProvider;
        final Provider<ServiceApi> serviceApiProvider;
        final Provider<UserApi> userApiProvider;
        final Provider<RentalApi> rentalApiProvider;
        final Provider<BikeApi> bikeApiProvider;
        final Provider<UserInfoApi> userInfoApiProvider;
        /**
         * Bound to LocationManager and wrapped in DoubleCheck, so the repositories and view models
         * that take it share one location source.
         */
        final Provider<LocationSource> locationSourceProvider;
        /**
         * Wrapped in DoubleCheck; the profile, login-key, resend-link, agreements and editing use
         * cases all reach the same user info repository through it.
         */
        final Provider<UserInfoRepository> userInfoRepositoryProvider;
        final Provider<BikeRepository> bikeRepositoryProvider;
        final Provider<PushRepository> pushRepositoryProvider;
        final Provider<UpdateUserLanguageUseCase> updateUserLanguageUseCaseProvider;
        /**
         * One RemoteConfigManager, shared by the activity injector and the booking view models.
         */
        final Provider<RemoteConfigManager> remoteConfigManagerProvider;
        /**
         * Unscoped: both CheckPushTokenUseCase and the push service reach UpdatePushTokenUseCase
         * through this provider, each get() making a new one.
         */
        final Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;
        /**
         * Unscoped wrapper around the update provider, given to the activity and to
         * LoginViewModel.
         */
        final Provider<CheckPushTokenUseCase> checkPushTokenUseCaseProvider;
        // profile
        final Provider<WarsawCardRepository> warsawCardRepositoryProvider;
        // login, registration, logout
        final Provider<EntryRepository> entryRepositoryProvider;
        /**
         * Wrapped in DoubleCheck; the brands, cities, locations, flexzones and remote-config use
         * cases all read one MapRepository.
         */
        final Provider<MapRepository> mapRepositoryProvider;
        /**
         * One RentInfoSource, shared by logout, login, the map, rent info, rent and bookings view
         * models, so they all see the same rental state object.
         */
        final Provider<RentInfoSource> rentInfoSourceProvider;
        /**
         * Unscoped: each LoginViewModel built gets its own LoginUseCase over the shared
         * EntryRepository and UserStore.
         */
        final Provider<LoginUseCase> loginUseCaseProvider;
        final Provider<RecoverPinUseCase> recoverPinUseCaseProvider;
        final Provider<GetBrandsListUseCase> getBrandsListUseCaseProvider;
        /**
         * Unscoped; it is used both by the map view model and by ProfileViewModel.
         */
        final Provider<LogoutUseCase> logoutUseCaseProvider;
        // map: places (map data, mapRepositoryProvider, is built above)
        final Provider<PlaceApiRepository> placeApiRepositoryProvider;
        // map: the map screen and the rents it shows
        final Provider<MarkerManagerFactory> markerManagerFactoryProvider;
        /**
         * Shared provider object, read by the map view model and by the location-permission use
         * case; still unscoped, so each get() gives a new use case.
         */
        final Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider;
        /**
         * Typed as Provider of ViewModel so ViewModelCImpl can put it straight into its map; it is
         * not wrapped, so each get() builds a new MapViewModel.
         */
        final Provider<ViewModel> mapViewModelProvider;
        // wallet
        final Provider<PaymentApi> paymentApiProvider;
        /**
         * Advert API, one instance; the ad repository used by the wallet and bike-details ad use
         * cases is built on it.
         */
        final Provider<AdApi> adApiProvider;
        final Provider<MapApi> mapApiProvider;
        final Provider<FlexzoneApi> flexzoneApiProvider;
        final Provider<ConfigApi> configApiProvider;
        /**
         * One wallet repository for the wallet, transaction history, top-up, add-card and voucher
         * use cases.
         */
        final Provider<WalletRepository> walletRepositoryProvider;
        /**
         * One ad repository shared by GetWalletAdUseCase and GetBikeDetailsAdUseCase.
         */
        final Provider<AdRepository> adRepositoryProvider;
        /**
         * Unscoped: WalletViewModel gets a new GetWalletAdUseCase, each with its own AdMapper.
         */
        final Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider;
        /**
         * Unscoped, shared provider object read by the account-migration check, WalletViewModel
         * and PrivacyViewModel.
         */
        final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;
        /**
         * Unscoped, reused by the map and wallet view models and by BookUseCase.
         */
        final Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;
        // inbox
        final Provider<InboxRepository> inboxRepositoryProvider;
        // ride summary and history
        final Provider<RentalDetailsCache> rentalDetailsCacheProvider;
        /**
         * Unscoped: each summary, multi-summary or history use case gets its own mapper built from
         * the context and AppConfig.
         */
        final Provider<RentalDetailsMapper> rentalDetailsMapperProvider;
        // reservations
        final Provider<BookingApiRepository> bookingApiRepositoryProvider;
        // report a problem
        final Provider<ReportRepository> reportRepositoryProvider;

        /**
         * Runs once per component. Order matters: a factory keeps the provider reference it is
         * given, so each field must be assigned above the first line that passes it, and Java's
         * definite-assignment rules for final fields reject a read placed above the assignment,
         * lambda bodies included.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            // Made here rather than supplied through Builder; only the resources factory uses it.
            CommonModule commonModule = new CommonModule();
            // Left unwrapped since the factory only hands back the context held by the module.
            contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
            // The Resources object is looked up from the context on the first get() and reused
            // after.
            resourcesProvider = DoubleCheck.provider(CommonModule_ResourcesFactory.create(commonModule, contextProvider));
            // The module object is created inline; DoubleCheck keeps the Navigator it provides to
            // one instance.
            navigatorProvider = DoubleCheck.provider(NavigationModule_NavigatorFactory.create(new NavigationModule()));
            // Takes the context provider, so the DataStoreManager is created from the application
            // context on first use.
            dataStoreManagerProvider = DoubleCheck.provider(DataStoreManager_Factory.create(contextProvider));
            // The concrete AppConfig class is chosen by the factory named here; DoubleCheck keeps
            // one instance.
            appConfigProvider = DoubleCheck.provider(VeturiloConfig_Factory.create());
            // The lambda reads dataStoreManagerProvider only when the first get() runs, so
            // creating this provider does not create the DataStoreManager; DoubleCheck then
            // returns that same UserStore on later calls.
            userStoreProvider = DoubleCheck.provider(() -> new UserStore(dataStoreManagerProvider.get()));
            // The text bar host is built from the shared Resources, so the first get() also
            // fetches Resources if nothing else has.
            textBarHostProvider = DoubleCheck.provider(TextBarHost_Factory.create(resourcesProvider));
            // Not wrapped, so the activity gets a fresh InitAppUseCase each time it is injected.
            initAppUseCaseProvider = InitAppUseCase_Factory.create(dataStoreManagerProvider);
            // Not wrapped; each consumer gets its own OpenLinkUseCase over the application
            // context.
            openLinkUseCaseProvider = OpenLinkUseCase_Factory.create(contextProvider);

            // backend client: one ApiClient, one instance of each API and repository
            Provider logoutInterceptorProvider = LogoutInterceptor_Factory.create(userStoreProvider, userStoreProvider);
            // The client builder provider is not wrapped, but only apiClientProvider receives it,
            // and that provider is wrapped in DoubleCheck; the logout interceptor built from
            // UserStore, given for both of its arguments, goes into it.
            Provider okHttpClientBuilderProvider = NetworkModule_OkHttpClientBuilderFactory.create(
                    NetworkModule_LoggingInterceptorFactory.create(), logoutInterceptorProvider);
            // Assembles the single ApiClient from the backend URL, the client builder and two
            // authorization factories, one of which reads AppConfig.
            apiClientProvider = DoubleCheck.provider(NetworkModule_ApiClientFactory.create(
                    NetworkModule_BackendUrlFactory.create(), okHttpClientBuilderProvider,
                    CloudflareAuthorization_Factory.create(), ApiAuthorization_Factory.create(appConfigProvider)));
            // One module object shared by each RemoteDataModule factory in this constructor.
            RemoteDataModule remoteDataModule = new RemoteDataModule();
            // Each API is its own DoubleCheck over apiClientProvider, so the first get() of any of
            // them also builds the ApiClient if no one has yet.
            serviceApiProvider = DoubleCheck.provider(RemoteDataModule_ServiceApiFactory.create(remoteDataModule, apiClientProvider));
            userApiProvider = DoubleCheck.provider(RemoteDataModule_UserApiFactory.create(remoteDataModule, apiClientProvider));
            rentalApiProvider = DoubleCheck.provider(RemoteDataModule_RentalApiFactory.create(remoteDataModule, apiClientProvider));
            bikeApiProvider = DoubleCheck.provider(RemoteDataModule_BikeApiFactory.create(remoteDataModule, apiClientProvider));
            userInfoApiProvider = DoubleCheck.provider(RemoteDataModule_UserInfoApiFactory.create(remoteDataModule, apiClientProvider));
            // Bound to LocationManager; the fused-location client provider is unwrapped but is
            // only handed to this DoubleCheck-wrapped factory.
            locationSourceProvider = DoubleCheck.provider(LocationManager_Factory.create(contextProvider,
                    LocationModule_LocationFusedLocationProviderClientFactory.create(new LocationModule(), contextProvider)));
            // UserInfoApiRepository receives four providers; since they are providers, getting the
            // repository also builds whichever of those APIs and the UserStore are still unbuilt.
            userInfoRepositoryProvider = DoubleCheck.provider(UserInfoApiRepository_Factory.create(
                    userInfoApiProvider, userStoreProvider, userApiProvider, serviceApiProvider));
            // BikeApiRepository also takes the location source, so building it can start
            // LocationManager creation.
            bikeRepositoryProvider = DoubleCheck.provider(BikeApiRepository_Factory.create(
                    serviceApiProvider, rentalApiProvider, bikeApiProvider, userStoreProvider, locationSourceProvider));
            // Push repository over the service API and the user store; it is one instance, read
            // through UpdatePushTokenUseCase.
            pushRepositoryProvider = DoubleCheck.provider(PushApiRepository_Factory.create(serviceApiProvider, userStoreProvider));

            // Unscoped: the activity and LoginViewModel each get their own language use case over
            // the shared repository and store.
            updateUserLanguageUseCaseProvider = UpdateUserLanguageUseCase_Factory.create(userInfoRepositoryProvider, userStoreProvider);
            // The lambda defers reading bikeRepositoryProvider and appConfigProvider to the first
            // get(), which may in turn build the bike repository and its APIs.
            remoteConfigManagerProvider = DoubleCheck.provider(() -> new RemoteConfigManager(bikeRepositoryProvider.get(), appConfigProvider.get()));
            // PushTokenStore_Factory is not wrapped, so each UpdatePushTokenUseCase gets its own
            // PushTokenStore over the shared DataStoreManager.
            updatePushTokenUseCaseProvider = UpdatePushTokenUseCase_Factory.create(
                    pushRepositoryProvider, userStoreProvider, PushTokenStore_Factory.create(dataStoreManagerProvider));
            // Wraps the unscoped update provider; each get() makes a new check use case and,
            // through it, a new update use case.
            checkPushTokenUseCaseProvider = CheckPushTokenUseCase_Factory.create(updatePushTokenUseCaseProvider);

            // login, registration, logout; UserStore is the LoginHandler
            entryRepositoryProvider = DoubleCheck.provider(EntryApiRepository_Factory.create(userApiProvider));
            // The map, flexzone and config API providers are wrapped where they are passed, so the
            // repository's API objects are made once, when it is first built.
            mapRepositoryProvider = DoubleCheck.provider(MapApiRepository_Factory.create(
                    DoubleCheck.provider(RemoteDataModule_MapApiFactory.create(remoteDataModule, apiClientProvider)),
                    DoubleCheck.provider(RemoteDataModule_FlexzoneApiFactory.create(remoteDataModule, apiClientProvider)),
                    DoubleCheck.provider(RemoteDataModule_ConfigApiFactory.create(remoteDataModule, apiClientProvider))));
            // profile
            warsawCardRepositoryProvider = DoubleCheck.provider(WarsawCardApiRepository_Factory.create(
                    DoubleCheck.provider(RemoteDataModule_VarsovianCardApiFactory.create(remoteDataModule, apiClientProvider)),
                    userStoreProvider));
            // login, registration, logout
            rentInfoSourceProvider = DoubleCheck.provider(() -> new RentInfoSource(bikeRepositoryProvider.get(), dataStoreManagerProvider.get(),
                    new RentalStateMapper(new RentalDetailsMapper(contextProvider.get(), appConfigProvider.get()))));
            // Unscoped; LoginDataMapper_Factory takes no arguments, so each use case gets a fresh
            // mapper.
            loginUseCaseProvider = LoginUseCase_Factory.create(entryRepositoryProvider, LoginDataMapper_Factory.create(), userStoreProvider);
            // Unscoped; each LoginViewModel gets its own RecoverPinUseCase over the shared
            // EntryRepository.
            recoverPinUseCaseProvider = RecoverPinUseCase_Factory.create(entryRepositoryProvider, RecoverPinResponseMapper_Factory.create());
            // Unscoped, given only to LoginViewModel.
            getBrandsListUseCaseProvider = GetBrandsListUseCase_Factory.create(mapRepositoryProvider);
            // Takes the shared RentInfoSource and UserStore, so logout works on the same rental
            // and user objects the screens see.
            logoutUseCaseProvider = LogoutUseCase_Factory.create(rentInfoSourceProvider, userStoreProvider);
            // map
            placeApiRepositoryProvider = DoubleCheck.provider(PlaceApiRepository_Factory.create(
                    RemoteDataModule_PlaceAPiFactory.create(remoteDataModule, apiClientProvider), userStoreProvider));
            // wallet
            paymentApiProvider = DoubleCheck.provider(RemoteDataModule_PaymentApiFactory.create(remoteDataModule, apiClientProvider));
            // Advert API over the shared client; backs adRepositoryProvider.
            adApiProvider = DoubleCheck.provider(RemoteDataModule_AdApiFactory.create(remoteDataModule, apiClientProvider));
            // Map, flexzone and config APIs each have their own DoubleCheck over the shared
            // client.
            mapApiProvider = DoubleCheck.provider(RemoteDataModule_MapApiFactory.create(remoteDataModule, apiClientProvider));
            flexzoneApiProvider = DoubleCheck.provider(RemoteDataModule_FlexzoneApiFactory.create(remoteDataModule, apiClientProvider));
            configApiProvider = DoubleCheck.provider(RemoteDataModule_ConfigApiFactory.create(remoteDataModule, apiClientProvider));
            // Wallet repository over the payment API, the user API and the user store.
            walletRepositoryProvider = DoubleCheck.provider(WalletApiRepository_Factory.create(paymentApiProvider, userApiProvider, userStoreProvider));
            // Ad repository over the advert API and the user store.
            adRepositoryProvider = DoubleCheck.provider(AdApiRepository_Factory.create(adApiProvider, userStoreProvider));
            // AdMapper_Factory takes no arguments; each use case gets a fresh mapper.
            getWalletAdUseCaseProvider = GetWalletAdUseCase_Factory.create(adRepositoryProvider, AdMapper_Factory.create());
            // Unscoped remote-config use case over the shared map repository.
            getRemoteConfigUseCaseProvider = GetRemoteConfigUseCase_Factory.create(mapRepositoryProvider);
            // Unscoped login-key check over the user info repository and the user store.
            getLoginKeyCheckUseCaseProvider = GetLoginKeyCheckUseCase_Factory.create(userInfoRepositoryProvider, userStoreProvider);
            // inbox
            inboxRepositoryProvider = DoubleCheck.provider(InboxApiRepository_Factory.create(userApiProvider, userStoreProvider));
            // report a problem
            reportRepositoryProvider = DoubleCheck.provider((Provider) ReportApiRepository_Factory.create(serviceApiProvider, userStoreProvider));
            // map
            Provider<LayoutInflater> layoutInflaterProvider = () -> LayoutInflater.from(contextProvider.get());
            // Chains the factories: icon renderer from Resources and a LayoutInflater made from
            // the context, into MarkerManager, wrapped as the MarkerManagerFactory the map view
            // model receives.
            markerManagerFactoryProvider = MarkerManagerFactory_Impl.create(
                    MarkerManager_Factory.create(MarkerIconRenderer_Factory.create(resourcesProvider, layoutInflaterProvider)));
            // Built from the context and a GPS-enabled use case, both unscoped.
            getLocationCanBeRequestedUseCaseProvider = GetLocationCanBeRequestedUseCase_Factory.create(contextProvider,
                    GetIsGpsEnabledUseCase_Factory.create(contextProvider));
            // Constructor references as providers: each get() calls the no-argument constructor,
            // so every use case that asks gets a new mapper; the three lines below work the same
            // way.
            Provider<MapRoutesMapper> mapRoutesMapperProvider = MapRoutesMapper::new;
            Provider<BikeReturnabilityMapper> bikeReturnabilityMapperProvider = BikeReturnabilityMapper::new;
            Provider<ParkBikeStateMapper> parkBikeStateMapperProvider = ParkBikeStateMapper::new;
            Provider<ReturnBikeStateMapper> returnBikeStateMapperProvider = ReturnBikeStateMapper::new;
            // Arguments are positional and must follow the order of MapViewModel_Factory.create's
            // parameters; the route use case gets its own repository built from the route API and
            // the context, and UserStore is passed through a raw cast.
            mapViewModelProvider = (Provider) MapViewModel_Factory.create(contextProvider,
                    MapController_Factory.create(MapModule_MapStyleOptionsFactory.create(new MapModule(), contextProvider), appConfigProvider),
                    GetCitiesUseCase_Factory.create(mapRepositoryProvider), GetLocationsUseCase_Factory.create(mapRepositoryProvider),
                    GetFlexzonesUseCase_Factory.create(mapRepositoryProvider), GetRemoteConfigsUseCase_Factory.create(mapRepositoryProvider),
                    markerManagerFactoryProvider, GetVisibleBrandsInRegionUseCase_Factory.create(),
                    CheckAccountMigrationUseCase_Factory.create(userStoreProvider, getRemoteConfigUseCaseProvider),
                    (Provider) userStoreProvider, navigatorProvider, logoutUseCaseProvider, openLinkUseCaseProvider, rentInfoSourceProvider,
                    locationSourceProvider, getLoginKeyCheckUseCaseProvider,
                    ResendVerificationLinkUseCase_Factory.create(userInfoRepositoryProvider, userStoreProvider), textBarHostProvider,
                    appConfigProvider,
                    GetMapRouteUseCase_Factory.create(GoogleMapApiRepository_Factory.create(
                            RemoteDataModule_GoogleMapsApiFactory.create(remoteDataModule, apiClientProvider), contextProvider), mapRoutesMapperProvider),
                    getLocationCanBeRequestedUseCaseProvider, ShowLocationOnMapUseCase_Factory.create(contextProvider),
                    GetShouldRequestLocationPermissions_Factory.create(getLocationCanBeRequestedUseCaseProvider, dataStoreManagerProvider),
                    SetLocationPermissionRequested_Factory.create(dataStoreManagerProvider),
                    GetShouldRequestNotificationPermissions_Factory.create(dataStoreManagerProvider),
                    SetNotificationPermissionRequested_Factory.create(dataStoreManagerProvider),
                    BikeReturnAbilityUseCase_Factory.create(bikeRepositoryProvider, bikeReturnabilityMapperProvider),
                    Return4gBikeUseCase_Factory.create(bikeRepositoryProvider, Return4gBikeDataMapper_Factory.create()),
                    ParkBikeUseCase_Factory.create(bikeRepositoryProvider, parkBikeStateMapperProvider),
                    ReturnBikeUseCase_Factory.create(bikeRepositoryProvider, returnBikeStateMapperProvider),
                    OpenFrameLockUseCase_Factory.create(bikeRepositoryProvider, OpenFrameLockDataMapper_Factory.create()));
            // ride summary and history
            rentalDetailsCacheProvider = DoubleCheck.provider(() -> new RentalDetailsCache());
            // Not wrapped: every get() builds a new RentalDetailsMapper from the context and
            // AppConfig.
            rentalDetailsMapperProvider = RentalDetailsMapper_Factory.create(contextProvider, appConfigProvider);
            // reservations
            bookingApiRepositoryProvider = DoubleCheck.provider(BookingApiRepository_Factory.create(
                    DoubleCheck.provider(RemoteDataModule_BookingApiFactory.create(remoteDataModule, apiClientProvider)), userStoreProvider));
        }

        /**
         * Has no body, so the application object receives no injected members.
         */
        @Override
        public void injectPridariaApplication(PridariaApplication pridariaApplication) {
        }

        /**
         * Empty set on every call, so no entry switches the fragment getContext handling off.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * Returns a new builder on each call, tied to this singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }

        /**
         * Returns a new service builder on each call, tied to this singleton component.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this);
        }
    }

    // One builder per retained-component request; it keeps the singleton component so the built
    // component can hand it to activity builders.
    private static final class ActivityRetainedCBuilder implements PridariaApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonC;
        /**
         * Set by savedStateHandleHolder(); build requires it.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null with NullPointerException and returns this for chaining.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException if savedStateHandleHolder was not called first.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The retained component is created from the singleton component reference.
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    // Lives as long as the retained component; holds its own lifecycle object and builds activity
    // components over the shared singleton providers.
    private static final class ActivityRetainedCImpl extends PridariaApplication_HiltComponents.ActivityRetainedC {
        final SingletonCImpl singletonC;
        /**
         * Initialized with the instance, so each retained component has one
         * ActivityRetainedLifecycle, made on the first getActivityRetainedLifecycle call.
         */
        final Provider<ActivityRetainedLifecycle> lifecycleProvider =
                DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

        ActivityRetainedCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same lifecycle object on every call for this component.
            return lifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new builder carrying both the singleton component and this
            // retained component.
            return new ActivityCBuilder(singletonC, this);
        }
    }

    // Collects the activity before an activity component can be built.
    private static final class ActivityCBuilder implements PridariaApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl retainedC;
        /**
         * Null until activity() is called; build refuses to proceed without it.
         */
        private Activity activity;

        ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.singletonC = singletonC;
            this.retainedC = retainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects null with NullPointerException; returns this for chaining.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when no activity was given.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The component is built from the two parent references.
            return new ActivityCImpl(singletonC, retainedC);
        }
    }

    // Has no providers of its own: injection and view model lookup read the singleton component's
    // fields.
    private static final class ActivityCImpl extends PridariaApplication_HiltComponents.ActivityC {
        final SingletonCImpl singletonC;
        final ActivityRetainedCImpl retainedC;

        ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.singletonC = singletonC;
            this.retainedC = retainedC;
        }

        @Override
        public void injectPridariaActivity(PridariaActivity pridariaActivity) {
            // Makes a new members injector on each call; the eight providers are positional and
            // must match the injector's create parameters, and the unscoped use cases among them
            // give the activity fresh objects, while Navigator, DataStoreManager, AppConfig and
            // RemoteConfigManager are the shared instances.
            PridariaActivity_MembersInjector.create(
                    singletonC.navigatorProvider,
                    singletonC.dataStoreManagerProvider,
                    singletonC.appConfigProvider,
                    singletonC.updateUserLanguageUseCaseProvider,
                    singletonC.remoteConfigManagerProvider,
                    singletonC.checkPushTokenUseCaseProvider,
                    singletonC.openLinkUseCaseProvider,
                    singletonC.initAppUseCaseProvider
            ).injectMembers(pridariaActivity);
        }

        /** The view models the app has, keyed as their _HiltModules say. */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Builds a fresh map on each call. Values either come from a view model's
            // KeyModule.provide() or are written as true, and each key string has a matching
            // BindsModule key in getHiltViewModelMap; a view model added in one map needs its
            // entry in the other.
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(4)
                    .put(PridariaActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PridariaActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide())
                    .put(LoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoaderViewModel_HiltModules.KeyModule.provide())
                    .put(TextBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextBarViewModel_HiltModules.KeyModule.provide())
                    // profile
                    .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(EmailEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(NameEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(PeselEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(AddressEditingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // Warsaw card
                    .put(AddWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(EditWarsawCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // login, registration
                    .put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide())
                    .put(RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegistrationViewModel_HiltModules.KeyModule.provide())
                    // map
                    .put(DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DrawerViewModel_HiltModules.KeyModule.provide())
                    .put(StationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StationDetailsViewModel_HiltModules.KeyModule.provide())
                    // map
                    .put(MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(RentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // wallet
                    .put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide())
                    // chat with support
                    .put(ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatViewModel_HiltModules.KeyModule.provide())
                    .put(TransactionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TransactionHistoryViewModel_HiltModules.KeyModule.provide())
                    .put(TopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopUpViewModel_HiltModules.KeyModule.provide())
                    .put(AddPaymentCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddPaymentCardViewModel_HiltModules.KeyModule.provide())
                    .put(VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherViewModel_HiltModules.KeyModule.provide())
                    .put(VoucherSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherSummaryViewModel_HiltModules.KeyModule.provide())
                    .put(SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubscriptionViewModel_HiltModules.KeyModule.provide())
                    // rent
                    .put(EnterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnterViewModel_HiltModules.KeyModule.provide())
                    .put(ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(RentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RentViewModel_HiltModules.KeyModule.provide())
                    // privacy, consents, contact center, inbox
                    .put(PrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ConsentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ContactCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(InboxViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // ride summary and history
                    .put(SummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(MultiSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // partner cards
                    .put(RFIDCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(MetrocardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(LodzCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(KoszalinCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(KolobrzegCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(MigawkaCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(KolejeSlaskieViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // reservations
                    .put(BookViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(BookingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    // report a problem, camera
                    .put(ChooseProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ReportProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ReportAbandonedBikeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ReportBikeProblemViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(ReportBikeProblemSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .put(CameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, true)
                    .build());
        }

        /**
         * New builder per call, holding only the singleton component.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new keys map and a new view model builder on every call, so each caller
            // gets its own factory over the same singleton providers.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment builder keeps this activity component, whose view model factory its
            // fragments reuse.
            return new FragmentCBuilder(this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The view builder takes no parent reference.
            return new ViewCBuilder();
        }
    }

    // Collects the SavedStateHandle and ViewModelLifecycle for one view model component.
    private static final class ViewModelCBuilder implements PridariaApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonC;
        /**
         * Set by savedStateHandle(); build requires it.
         */
        private SavedStateHandle savedStateHandle;
        /**
         * Set by viewModelLifecycle(); build requires it.
         */
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null with NullPointerException; returns this for chaining.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Rejects null with NullPointerException; returns this for chaining.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewModelC build() {
            // Throws IllegalStateException when the handle was not set.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Throws IllegalStateException when the lifecycle was not set.
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build makes a new ViewModelCImpl, so all its view model providers are recreated
            // for every view model component.
            return new ViewModelCImpl(singletonC);
        }
    }

    // Holds one provider per view model. None of them is wrapped in DoubleCheck, so each get()
    // builds a new view model from the singleton component's providers.
    private static final class ViewModelCImpl extends PridariaApplication_HiltComponents.ViewModelC {
        final Provider<ViewModel> pridariaActivityViewModelProvider;
        final Provider<ViewModel> onboardingViewModelProvider;
        final Provider<ViewModel> loaderViewModelProvider;
        final Provider<ViewModel> textBarViewModelProvider;
        // profile
        final Provider<ViewModel> profileViewModelProvider;
        final Provider<ViewModel> emailEditingViewModelProvider;
        final Provider<ViewModel> nameEditingViewModelProvider;
        final Provider<ViewModel> peselEditingViewModelProvider;
        final Provider<ViewModel> addressEditingViewModelProvider;
        // Warsaw card
        final Provider<ViewModel> addWarsawCardViewModelProvider;
        final Provider<ViewModel> editWarsawCardViewModelProvider;
        // login, registration
        final Provider<ViewModel> loginViewModelProvider;
        final Provider<ViewModel> registrationViewModelProvider;
        // map
        final Provider<ViewModel> drawerViewModelProvider;
        final Provider<ViewModel> stationDetailsViewModelProvider;
        // map; the map's own view model is built in SingletonCImpl, where its providers are
        final Provider<ViewModel> rentInfoViewModelProvider;
        /**
         * Points at the singleton component's provider, so every ViewModelCImpl shares the same
         * provider object.
         */
        final Provider<ViewModel> mapViewModelProvider;
        // wallet
        final Provider<ViewModel> walletViewModelProvider;
        // chat with support
        final Provider<ViewModel> chatViewModelProvider;
        final Provider<ViewModel> transactionHistoryViewModelProvider;
        final Provider<ViewModel> topUpViewModelProvider;
        final Provider<ViewModel> addPaymentCardViewModelProvider;
        final Provider<ViewModel> voucherViewModelProvider;
        final Provider<ViewModel> voucherSummaryViewModelProvider;
        final Provider<ViewModel> subscriptionViewModelProvider;
        // rent
        final Provider<ViewModel> enterViewModelProvider;
        final Provider<ViewModel> scanViewModelProvider;
        final Provider<ViewModel> rentViewModelProvider;
        // privacy, consents, contact center, inbox
        final Provider<ViewModel> privacyViewModelProvider;
        final Provider<ViewModel> consentsViewModelProvider;
        final Provider<ViewModel> contactCenterViewModelProvider;
        final Provider<ViewModel> inboxViewModelProvider;
        // ride summary and history
        final Provider<ViewModel> summaryViewModelProvider;
        final Provider<ViewModel> multiSummaryViewModelProvider;
        final Provider<ViewModel> historyViewModelProvider;
        // partner cards
        final Provider<ViewModel> rfidCardViewModelProvider;
        final Provider<ViewModel> metrocardViewModelProvider;
        final Provider<ViewModel> lodzCardViewModelProvider;
        final Provider<ViewModel> koszalinCardViewModelProvider;
        final Provider<ViewModel> kolobrzegCardViewModelProvider;
        final Provider<ViewModel> migawkaCardViewModelProvider;
        final Provider<ViewModel> kolejeSlaskieViewModelProvider;
        // reservations
        final Provider<ViewModel> bookViewModelProvider;
        final Provider<ViewModel> bookingsViewModelProvider;
        // report a problem, camera
        final Provider<ViewModel> chooseProblemViewModelProvider;
        final Provider<ViewModel> reportProblemViewModelProvider;
        final Provider<ViewModel> reportAbandonedBikeViewModelProvider;
        final Provider<ViewModel> reportBikeProblemViewModelProvider;
        final Provider<ViewModel> reportBikeProblemSelectViewModelProvider;
        final Provider<ViewModel> cameraViewModelProvider;

        /**
         * The (Provider) casts turn each factory, typed to its own view model class, into the
         * Provider of ViewModel the fields hold; the class-level SuppressWarnings silences the
         * unchecked and raw-type warnings.
         */
        ViewModelCImpl(SingletonCImpl s) {
            // The activity-level view model needs only the context.
            pridariaActivityViewModelProvider = (Provider) PridariaActivityViewModel_Factory.create(s.contextProvider);
            // Onboarding reads the shared navigator, AppConfig and DataStoreManager.
            onboardingViewModelProvider = (Provider) OnboardingViewModel_Factory.create(s.navigatorProvider, s.appConfigProvider, s.dataStoreManagerProvider);
            // The loader view model factory takes no dependencies.
            loaderViewModelProvider = (Provider) LoaderViewModel_Factory.create();
            // Reads the shared TextBarHost that the other view models also receive.
            textBarViewModelProvider = (Provider) TextBarViewModel_Factory.create(s.textBarHostProvider);
            // profile
            profileViewModelProvider = (Provider) ProfileViewModel_Factory.create(s.navigatorProvider, s.textBarHostProvider,
                    s.appConfigProvider, s.logoutUseCaseProvider,
                    GetUserInfoUseCase_Factory.create(s.userInfoRepositoryProvider, UserInfoMapper_Factory.create(), s.userStoreProvider),
                    GetVersionDataUseCase_Factory.create(s.contextProvider), s.openLinkUseCaseProvider,
                    GetCurrentUserRemoteConfigUseCase_Factory.create(s.mapRepositoryProvider, s.userStoreProvider),
                    GetDeleteAccountLinkUseCase_Factory.create(s.userStoreProvider),
                    GetUserCloseTokenUseCase_Factory.create(s.userInfoRepositoryProvider, CloseAccountMapper_Factory.create(), s.userStoreProvider),
                    GetWarsawCardUseCase_Factory.create(s.warsawCardRepositoryProvider));
            // Each editing view model gets its own update use case factory over the shared user
            // info repository and user store; the three below follow the same shape.
            emailEditingViewModelProvider = (Provider) EmailEditingViewModel_Factory.create(s.navigatorProvider,
                    UpdateUserEmailUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider), s.textBarHostProvider);
            nameEditingViewModelProvider = (Provider) NameEditingViewModel_Factory.create(s.navigatorProvider,
                    UpdateUserNameUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider), s.textBarHostProvider);
            peselEditingViewModelProvider = (Provider) PeselEditingViewModel_Factory.create(s.navigatorProvider,
                    UpdateUserPeselUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider), s.textBarHostProvider);
            // Unlike the other editing view models, this one also takes AppConfig.
            addressEditingViewModelProvider = (Provider) AddressEditingViewModel_Factory.create(s.navigatorProvider,
                    UpdateUserAddressUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider), s.textBarHostProvider,
                    s.appConfigProvider);
            // Warsaw card
            addWarsawCardViewModelProvider = (Provider) AddWarsawCardViewModel_Factory.create(s.navigatorProvider, s.textBarHostProvider,
                    AddWarsawCardUseCase_Factory.create(s.warsawCardRepositoryProvider), s.appConfigProvider);
            // Uses DeleteWarsawCardUseCase, while AddWarsawCardViewModel above uses the add use
            // case, both over the same card repository.
            editWarsawCardViewModelProvider = (Provider) EditWarsawCardViewModel_Factory.create(s.navigatorProvider, s.textBarHostProvider,
                    s.appConfigProvider, DeleteWarsawCardUseCase_Factory.create(s.warsawCardRepositoryProvider));
            // login, registration
            loginViewModelProvider = (Provider) LoginViewModel_Factory.create(s.navigatorProvider, s.recoverPinUseCaseProvider,
                    s.loginUseCaseProvider, s.textBarHostProvider, s.resourcesProvider, s.appConfigProvider,
                    ValidatePhoneNumberUseCase_Factory.create(), s.checkPushTokenUseCaseProvider,
                    s.updateUserLanguageUseCaseProvider, s.getBrandsListUseCaseProvider, s.rentInfoSourceProvider);
            // The registration link use case is built from AppConfig.
            registrationViewModelProvider = (Provider) RegistrationViewModel_Factory.create(s.navigatorProvider,
                    GetRegistrationLinkUseCase_Factory.create(s.appConfigProvider), s.openLinkUseCaseProvider);
            // map
            drawerViewModelProvider = (Provider) DrawerViewModel_Factory.create(s.navigatorProvider, s.openLinkUseCaseProvider,
                    s.appConfigProvider, GetRemoteConfigUseCase_Factory.create(s.mapRepositoryProvider), s.userStoreProvider, s.textBarHostProvider);
            // Station details come from the shared place repository through a fresh mapper per use
            // case.
            stationDetailsViewModelProvider = (Provider) StationDetailsViewModel_Factory.create(
                    GetStationDetailsUseCase_Factory.create(s.placeApiRepositoryProvider, GetStationDetailMapper_Factory.create()), s.textBarHostProvider);
            // map
            rentInfoViewModelProvider = (Provider) RentInfoViewModel_Factory.create(s.rentInfoSourceProvider);
            // Copies the singleton component's provider reference.
            mapViewModelProvider = s.mapViewModelProvider;
            // wallet
            walletViewModelProvider = (Provider) WalletViewModel_Factory.create(
                    GetWalletStateUseCase_Factory.create(s.walletRepositoryProvider, WalletStateMapper_Factory.create(TransactionMapper_Factory.create())),
                    s.textBarHostProvider, s.navigatorProvider, s.getWalletAdUseCaseProvider, s.openLinkUseCaseProvider,
                    s.getLoginKeyCheckUseCaseProvider, s.getRemoteConfigUseCaseProvider, s.userStoreProvider, s.appConfigProvider);
            // chat with support
            chatViewModelProvider = (Provider) ChatViewModel_Factory.create(s.contextProvider, s.navigatorProvider, (Provider) s.userStoreProvider, s.appConfigProvider);
            // Wraps a fresh TransactionMapper factory inside the history mapper factory, the same
            // shape walletViewModelProvider uses for WalletStateMapper.
            transactionHistoryViewModelProvider = (Provider) TransactionHistoryViewModel_Factory.create(
                    GetTransactionHistoryUseCase_Factory.create(s.walletRepositoryProvider, TransactionHistoryMapper_Factory.create(TransactionMapper_Factory.create())),
                    s.navigatorProvider, s.textBarHostProvider);
            // Top-up screen data comes from the shared wallet repository through
            // PaymentFormMapper.
            topUpViewModelProvider = (Provider) TopUpViewModel_Factory.create(
                    GetTopUpScreenUseCase_Factory.create(s.walletRepositoryProvider, PaymentFormMapper_Factory.create()), s.textBarHostProvider, s.navigatorProvider);
            // Add-card screen data comes from the shared wallet repository.
            addPaymentCardViewModelProvider = (Provider) AddPaymentCardViewModel_Factory.create(
                    GetAddPaymentCardScreenUseCase_Factory.create(s.walletRepositoryProvider), s.textBarHostProvider, s.navigatorProvider);
            // Voucher submission goes through the shared wallet repository and
            // RedeemedVoucherMapper.
            voucherViewModelProvider = (Provider) VoucherViewModel_Factory.create(
                    SubmitVoucherUseCase_Factory.create(s.walletRepositoryProvider, RedeemedVoucherMapper_Factory.create()),
                    s.textBarHostProvider, s.navigatorProvider, s.resourcesProvider);
            // Needs only the navigator.
            voucherSummaryViewModelProvider = (Provider) VoucherSummaryViewModel_Factory.create(s.navigatorProvider);
            // Takes the navigator and the shared user store.
            subscriptionViewModelProvider = (Provider) SubscriptionViewModel_Factory.create(s.navigatorProvider, s.userStoreProvider);
            // rent; RentInfoSource is the RentHandler
            enterViewModelProvider = (Provider) EnterViewModel_Factory.create(s.textBarHostProvider, s.resourcesProvider,
                    s.navigatorProvider, s.locationSourceProvider);
            // ScanModule is created anew in each ViewModelCImpl and the barcode scanner factory is
            // unwrapped, so each ScanViewModel gets its own scanner.
            scanViewModelProvider = (Provider) ScanViewModel_Factory.create(ScanModule_BarcodeScannerFactory.create(new ScanModule()),
                    s.textBarHostProvider, s.appConfigProvider, s.resourcesProvider, s.navigatorProvider);
            // Has its own GetLocationCanBeRequestedUseCase factory over the same context provider;
            // being unscoped, it makes a new use case on each get(), as the singleton component's
            // one does.
            rentViewModelProvider = (Provider) RentViewModel_Factory.create(
                    GetBikeDetailsUseCase_Factory.create(s.bikeRepositoryProvider, BikeDetailsMapper_Factory.create()),
                    GetBikeRentabilityUseCase_Factory.create(s.bikeRepositoryProvider, RentabilityMapper_Factory.create()),
                    RentBikeUseCase_Factory.create(s.bikeRepositoryProvider, RentMapper_Factory.create()),
                    s.textBarHostProvider, s.navigatorProvider, s.resourcesProvider,
                    ShowLocationOnMapUseCase_Factory.create(s.contextProvider), s.openLinkUseCaseProvider, s.appConfigProvider,
                    s.locationSourceProvider, UpdateAgreementsUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider),
                    s.rentInfoSourceProvider, GetBikeDetailsAdUseCase_Factory.create(s.adRepositoryProvider, AdMapper_Factory.create()),
                    GetLocationCanBeRequestedUseCase_Factory.create(s.contextProvider, GetIsGpsEnabledUseCase_Factory.create(s.contextProvider)));
            // privacy, consents, contact center, inbox
            privacyViewModelProvider = (Provider) PrivacyViewModel_Factory.create(s.navigatorProvider, s.openLinkUseCaseProvider,
                    NotificationSettingsUseCase_Factory.create(s.contextProvider), s.getRemoteConfigUseCaseProvider, s.userStoreProvider,
                    s.textBarHostProvider, s.appConfigProvider, GetCurrentUserRemoteConfigUseCase_Factory.create(s.mapRepositoryProvider, s.userStoreProvider));
            // The consents link use case receives the user store through a raw cast.
            consentsViewModelProvider = (Provider) ConsentsViewModel_Factory.create(s.navigatorProvider,
                    GetConsentsLinkUseCase_Factory.create((Provider) s.userStoreProvider));
            // Dials through NumberDialer and reads the current user's remote config from the map
            // repository.
            contactCenterViewModelProvider = (Provider) ContactCenterViewModel_Factory.create(s.navigatorProvider,
                    NumberDialer_Factory.create(s.contextProvider), GetCurrentUserRemoteConfigUseCase_Factory.create(s.mapRepositoryProvider, s.userStoreProvider));
            // The inbox use case reads the shared inbox repository and DataStoreManager.
            inboxViewModelProvider = (Provider) InboxViewModel_Factory.create(s.navigatorProvider, s.textBarHostProvider,
                    GetInboxUseCase_Factory.create(s.inboxRepositoryProvider, s.dataStoreManagerProvider));
            // ride summary and history; the BikeRepository binding is a BikeApiRepository
            summaryViewModelProvider = (Provider) SummaryViewModel_Factory.create(
                    GetRentalDetailsUseCase_Factory.create(s.bikeRepositoryProvider, s.rentalDetailsMapperProvider, s.rentalDetailsCacheProvider),
                    GetCurrentUserRemoteConfigUseCase_Factory.create(s.mapRepositoryProvider, s.userStoreProvider),
                    s.textBarHostProvider, s.navigatorProvider);
            // Summary, multi-summary and history all hold the one RentalDetailsCache singleton,
            // while each gets its own mapper from the unscoped mapper provider.
            multiSummaryViewModelProvider = (Provider) MultiSummaryViewModel_Factory.create(
                    (Provider) GetMultipleRentalDetailsUseCase_Factory.create(s.bikeRepositoryProvider, s.rentalDetailsMapperProvider, s.rentalDetailsCacheProvider),
                    s.navigatorProvider);
            // The bike repository is passed through a raw cast into RentHistorySource.
            historyViewModelProvider = (Provider) HistoryViewModel_Factory.create(
                    RentHistorySource_Factory.create((Provider) s.bikeRepositoryProvider,
                            RentHistoryMapper_Factory.create(s.rentalDetailsMapperProvider), s.rentalDetailsCacheProvider),
                    s.navigatorProvider, s.textBarHostProvider);
            // partner cards
            rfidCardViewModelProvider = (Provider) RFIDCardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            // Same two arguments as the RFID card view model above: the shared navigator and the
            // user store through a raw cast; the five lines below follow suit.
            metrocardViewModelProvider = (Provider) MetrocardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            lodzCardViewModelProvider = (Provider) LodzCardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            koszalinCardViewModelProvider = (Provider) KoszalinCardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            kolobrzegCardViewModelProvider = (Provider) KolobrzegCardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            migawkaCardViewModelProvider = (Provider) MigawkaCardViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            kolejeSlaskieViewModelProvider = (Provider) KolejeSlaskieViewModel_Factory.create(s.navigatorProvider, (Provider) s.userStoreProvider);
            // reservations
            bookViewModelProvider = (Provider) BookViewModel_Factory.create(s.navigatorProvider, s.textBarHostProvider, s.remoteConfigManagerProvider,
                    BookUseCase_Factory.create(s.bookingApiRepositoryProvider, BookBikeStateMapper_Factory.create(), s.getLoginKeyCheckUseCaseProvider),
                    s.openLinkUseCaseProvider, UpdateAgreementsUseCase_Factory.create(s.userInfoRepositoryProvider, s.userStoreProvider));
            // Takes the shared RentInfoSource and RemoteConfigManager, the same objects the map
            // and rent screens use.
            bookingsViewModelProvider = (Provider) BookingsViewModel_Factory.create(s.navigatorProvider,
                    CancelBookingUseCase_Factory.create(s.bookingApiRepositoryProvider, BookCancellationStateMapper_Factory.create()),
                    s.appConfigProvider, s.textBarHostProvider, s.remoteConfigManagerProvider, s.rentInfoSourceProvider);
            // report a problem, camera; the ReportRepository binding is a ReportApiRepository
            Provider getProblemsUseCase = GetProblemsUseCase_Factory.create(s.reportRepositoryProvider,
                    ReportableProblemsResMapper_Factory.create(ProblemMapper_Factory.create(s.contextProvider)));
            // Local provider shared by the two report view models below; each get() still makes a
            // new use case.
            Provider submitReportUseCase = SubmitReportUseCase_Factory.create(s.reportRepositoryProvider, ReportBikeDataMapper_Factory.create());
            // Shared by the lost-bike and photo report use cases; resizing goes through a
            // bitmap-saving use case built from the context.
            Provider resizeImageUseCase = ResizeImageUseCase_Factory.create(SaveBitmapUseCase_Factory.create(s.contextProvider), s.contextProvider);
            // Needs only the navigator.
            chooseProblemViewModelProvider = (Provider) ChooseProblemViewModel_Factory.create(s.navigatorProvider);
            // Receives the same problems and submit providers as ReportBikeProblemViewModel.
            reportProblemViewModelProvider = (Provider) ReportProblemViewModel_Factory.create(getProblemsUseCase, submitReportUseCase,
                    s.navigatorProvider, s.textBarHostProvider);
            // The lost-bike use case uses the shared report repository and the resize provider.
            reportAbandonedBikeViewModelProvider = (Provider) ReportAbandonedBikeViewModel_Factory.create(s.navigatorProvider,
                    ReportLostBikeUseCase_Factory.create(s.reportRepositoryProvider, ReportLostBikeDataMapper_Factory.create(), resizeImageUseCase, s.contextProvider),
                    s.textBarHostProvider, s.locationSourceProvider);
            // Adds a photo submit use case to the shared problems and submit providers.
            reportBikeProblemViewModelProvider = (Provider) ReportBikeProblemViewModel_Factory.create(getProblemsUseCase, submitReportUseCase,
                    SubmitReportWithPhotoUseCase_Factory.create(s.reportRepositoryProvider, ReportBikeDataMapper_Factory.create(), resizeImageUseCase, s.contextProvider),
                    s.navigatorProvider, s.textBarHostProvider, s.appConfigProvider);
            // Builds its own RentHistorySource factory with the same inputs as
            // historyViewModelProvider, sharing the RentalDetailsCache singleton.
            reportBikeProblemSelectViewModelProvider = (Provider) ReportBikeProblemSelectViewModel_Factory.create(
                    RentHistorySource_Factory.create((Provider) s.bikeRepositoryProvider,
                            RentHistoryMapper_Factory.create(s.rentalDetailsMapperProvider), s.rentalDetailsCacheProvider),
                    s.navigatorProvider, s.textBarHostProvider);
            // Takes the TextBarHost, Resources and navigator.
            cameraViewModelProvider = (Provider) CameraViewModel_Factory.create(s.textBarHostProvider, s.resourcesProvider, s.navigatorProvider);
        }

        @Override
        public Map getHiltViewModelMap() {
            // Builds a new LazyClassKeyMap on each call, keyed by the BindsModule class-name
            // strings and looked up by Class, so a view model class is resolved by name only when
            // asked for.
            return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(4)
                    .put(PridariaActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pridariaActivityViewModelProvider)
                    .put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider)
                    .put(LoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loaderViewModelProvider)
                    .put(TextBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, textBarViewModelProvider)
                    // profile
                    .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider)
                    .put(EmailEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emailEditingViewModelProvider)
                    .put(NameEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nameEditingViewModelProvider)
                    .put(PeselEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, peselEditingViewModelProvider)
                    .put(AddressEditingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressEditingViewModelProvider)
                    // Warsaw card
                    .put(AddWarsawCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addWarsawCardViewModelProvider)
                    .put(EditWarsawCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editWarsawCardViewModelProvider)
                    // login, registration
                    .put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider)
                    .put(RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registrationViewModelProvider)
                    // map
                    .put(DrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, drawerViewModelProvider)
                    .put(StationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, stationDetailsViewModelProvider)
                    // map
                    .put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mapViewModelProvider)
                    .put(RentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rentInfoViewModelProvider)
                    // wallet
                    .put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, walletViewModelProvider)
                    // chat with support
                    .put(ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chatViewModelProvider)
                    .put(TransactionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, transactionHistoryViewModelProvider)
                    .put(TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, topUpViewModelProvider)
                    .put(AddPaymentCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addPaymentCardViewModelProvider)
                    .put(VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voucherViewModelProvider)
                    .put(VoucherSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voucherSummaryViewModelProvider)
                    .put(SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subscriptionViewModelProvider)
                    // rent
                    .put(EnterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enterViewModelProvider)
                    .put(ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scanViewModelProvider)
                    .put(RentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rentViewModelProvider)
                    // privacy, consents, contact center, inbox
                    .put(PrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, privacyViewModelProvider)
                    .put(ConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, consentsViewModelProvider)
                    .put(ContactCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contactCenterViewModelProvider)
                    .put(InboxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, inboxViewModelProvider)
                    // ride summary and history
                    .put(SummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, summaryViewModelProvider)
                    .put(MultiSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, multiSummaryViewModelProvider)
                    .put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, historyViewModelProvider)
                    // partner cards
                    .put(RFIDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rfidCardViewModelProvider)
                    .put(MetrocardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, metrocardViewModelProvider)
                    .put(LodzCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lodzCardViewModelProvider)
                    .put(KoszalinCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, koszalinCardViewModelProvider)
                    .put(KolobrzegCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, kolobrzegCardViewModelProvider)
                    .put(MigawkaCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, migawkaCardViewModelProvider)
                    .put(KolejeSlaskieViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, kolejeSlaskieViewModelProvider)
                    // reservations
                    .put(BookViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bookViewModelProvider)
                    .put(BookingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bookingsViewModelProvider)
                    // report a problem, camera
                    .put(ChooseProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chooseProblemViewModelProvider)
                    .put(ReportProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportProblemViewModelProvider)
                    .put(ReportAbandonedBikeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportAbandonedBikeViewModelProvider)
                    .put(ReportBikeProblemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportBikeProblemViewModelProvider)
                    .put(ReportBikeProblemSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reportBikeProblemSelectViewModelProvider)
                    .put(CameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cameraViewModelProvider)
                    .build());
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Empty on every call: no assisted view model factory is registered.
            return Collections.emptyMap();
        }
    }

    // Collects the fragment for a fragment component tied to one activity component.
    private static final class FragmentCBuilder implements PridariaApplication_HiltComponents.FragmentC.Builder {
        private final ActivityCImpl activityC;
        private Fragment fragment;

        FragmentCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.FragmentC build() {
            // Throws IllegalStateException when no fragment was given.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component keeps only the activity component.
            return new FragmentCImpl(activityC);
        }
    }

    private static final class FragmentCImpl extends PridariaApplication_HiltComponents.FragmentC {
        final ActivityCImpl activityC;

        FragmentCImpl(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so fragments get the same view model keys and
            // builders, built anew per call.
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The builder takes no parent reference.
            return new ViewWithFragmentCBuilder();
        }
    }

    // Collects a view; the component it builds declares no injection methods.
    private static final class ViewCBuilder implements PridariaApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewC build() {
            // Throws IllegalStateException when no view was given.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Empty anonymous component: nothing is injected into views.
            return new PridariaApplication_HiltComponents.ViewC() {
            };
        }
    }

    // Same as ViewCBuilder, for views inside fragments.
    private static final class ViewWithFragmentCBuilder implements PridariaApplication_HiltComponents.ViewWithFragmentC.Builder {
        private View view;

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when no view was given.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Empty anonymous component: nothing is injected into fragment views.
            return new PridariaApplication_HiltComponents.ViewWithFragmentC() {
            };
        }
    }

    // Collects the service and keeps the singleton component whose providers the service receives.
    private static final class ServiceCBuilder implements PridariaApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonC;
        private Service service;

        ServiceCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public PridariaApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException when no service was given.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new PridariaApplication_HiltComponents.ServiceC() {
                @Override
                public void injectPushService(PushService pushService) {
                    // Creates a new members injector on each call and gives the push service the
                    // UpdatePushTokenUseCase provider directly, whereas the activity receives
                    // CheckPushTokenUseCase.
                    PushService_MembersInjector.create(singletonC.updatePushTokenUseCaseProvider).injectMembers(pushService);
                }
            };
        }
    }
}
