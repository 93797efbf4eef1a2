/*
 * Backs the profile screen by holding the user's account data, app version data and feature
 * switches as observable state that the UI reads. At construction it starts three use cases whose
 * callbacks fill the user info, the version data and the view state flags. The edit screens are
 * opened through the navigator with the current value. Their replies come back through the keyed
 * result flows, and the matching update method writes them into the local copy of the user info.
 * Account deletion fetches a close token and turns it into a link that is opened outside the
 * screen, or into an error message.
 */
package pl.pridaria.app.feature.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.login.usecase.LogoutUseCase
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.domain.UserCloseTokenResult
import pl.pridaria.app.feature.profile.domain.UserInfo
import pl.pridaria.app.feature.profile.domain.VersionData
import pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase
import pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase
import pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase
import pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.feature.warsawcard.data.WarsawCard
import pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ProfileViewModel(
    internal val navigator: Navigator,
    private val textBarHost: TextBarHost,
    val appConfig: AppConfig,
    private val logoutUseCase: LogoutUseCase,
    getUserInfoUseCase: GetUserInfoUseCase,
    getVersionDataUseCase: GetVersionDataUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
    private val getDeleteAccountLinkUseCase: GetDeleteAccountLinkUseCase,
    private val getUserCloseTokenUseCase: GetUserCloseTokenUseCase,
    private val getWarsawCardUseCase: GetWarsawCardUseCase,
) : PridariaViewModel() {

    /**
     * Holds the flags from the remote user config. It starts with the defaults of
     * ProfileScreenViewState until the config callback copies new values in.
     */
    private val _viewState = MutableStateFlow(ProfileScreenViewState())
    val viewState: StateFlow<ProfileScreenViewState> = _viewState.asStateFlow()

    /**
     * The single source of the user info shown on screen. The load in init sets it, and each
     * update method replaces it with a modified copy.
     */
    private val _userInfo = ViewDataSource<UserInfo>(viewModelScope)
    val userInfo: ViewData<UserInfo> = _userInfo.publish()

    private val _versionData = ViewDataSource<VersionData>(viewModelScope)
    val versionData: ViewData<VersionData> = _versionData.publish()

    val flavor: Flavor = appConfig.flavor

    /**
     * Each flow reads results stored under a string key through the navigator. The key and payload
     * type must match what the edit screen returns, such as a list of strings for name and
     * address.
     */
    val emailResult = navigator.observerResult<String>(key = "email")

    val nameResult = navigator.observerResult<List<String>>(key = "name")

    val peselResult = navigator.observerResult<String>(key = "pesel")

    val addressResult = navigator.observerResult<List<String>>(key = "address")

    /**
     * Exposed read-only so the UI can show progress while the close-account token is requested.
     */
    private val _fetchingCloseAccountToken = MutableStateFlow(false)
    val fetchingCloseAccountToken: StateFlow<Boolean> = _fetchingCloseAccountToken.asStateFlow()

    init {
        // The result goes to handleData, which either stores the user info or leaves the screen
        // with an error.
        getUserInfoUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            handleData(result)
        }
        // A failed version lookup still publishes a value, the default VersionData(), so observers
        // always receive something.
        getVersionDataUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            _versionData.set(result.getOrDefault(VersionData()))
        }
        // On failure nothing changes. On success each missing field falls back to false or an
        // empty list, so a config with all fields null turns RFID and PESEL off and clears the
        // integration list.
        getCurrentUserRemoteConfigUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            result.getOrNull()?.let { brand ->
                _viewState.update { value ->
                    value.copy(
                        isRfidEnabled = brand.isRfidEnabled ?: false,
                        thirdPartyIntegrations = brand.thirdPartyIntegrations?.map { it.brandIntegrationUid }
                            ?: emptyList(),
                        isPeselRequired = brand.isPeselRequired ?: false,
                    )
                }
            }
        }
    }

    fun logout() {
        // The completion callback switches to Dispatchers.Main before going back, so goBack runs
        // on the main dispatcher whatever thread the callback arrives on.
        logoutUseCase(UseCaseScope.ViewModel(this), {
            viewModelScope.runSafely {
                withContext(Dispatchers.Main) {
                    navigator.goBack()
                }
            }
        })
    }

    fun openEmailEditing(email: String) {
        navigator.navigate(NavigationCommand.EmailEditing, email)
    }

    /**
     * Like the other update methods, this does nothing if the user info has not loaded yet. It
     * changes only the copy held here.
     */
    fun updateEmail(email: String) {
        userInfo.value?.let {
            _userInfo.set(it.copy(email = email))
        }
    }

    fun openAddressEditing(address: Address) {
        navigator.navigate(NavigationCommand.AddressEditing, address)
    }

    /**
     * Expects at least four entries in the order address, city, zip code, country, as
     * AddressEditingViewModel returns them. A shorter list throws
     * IndexOutOfBoundsException.
     */
    fun updateAddress(address: List<String>) {
        userInfo.value?.let {
            _userInfo.set(
                it.copy(
                    address = address[0],
                    city = address[1],
                    zipCode = address[2],
                    country = address[3]
                )
            )
        }
    }

    fun openNameEditing(name: UserName) {
        navigator.navigate(NavigationCommand.NameEditing, name)
    }

    /**
     * Takes the first entry as the first name and the last entry as the last name. A one-element
     * list ["Anna"] sets both to "Anna", and an empty list throws NoSuchElementException.
     */
    fun updateName(name: List<String>) {
        userInfo.value?.let {
            _userInfo.set(
                it.copy(
                    firstName = name.first(),
                    lastName = name.last()
                )
            )
        }
    }

    fun openPeselEditing(pesel: String) {
        navigator.navigate(NavigationCommand.PeselEditing, pesel)
    }

    fun updatePesel(pesel: String) {
        userInfo.value?.let {
            _userInfo.set(it.copy(pesel = pesel))
        }
    }

    fun openWarsawCard() {
        getWarsawCardUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            val warsawCard = result.getOrNull()
            // Chooses the screen from the fetched card. A number "123" with type P opens the edit
            // screen with isPhysical true. A failed lookup, a null number or an empty number opens
            // the add screen instead.
            if (warsawCard?.nbdeCardNumber?.isNotEmpty() == true) {
                navigator.navigate(
                    NavigationCommand.EditWarsawCard,
                    WarsawCard(
                        cardNumber = warsawCard.nbdeCardNumber ?: "",
                        isPhysical = warsawCard.nbdeCardType == VarsovianCardType.P
                    )
                )
            } else {
                navigator.navigate(NavigationCommand.AddWarsawCard)
            }
        }
    }

    fun openGzmCard() {
        navigator.navigate(NavigationCommand.Metrocard)
    }

    fun openRFIDCard() {
        navigator.navigate(NavigationCommand.RFIDCard)
    }

    fun openLodzCard() {
        navigator.navigate(NavigationCommand.LodzCard)
    }

    fun openMigawkaCard() {
        navigator.navigate(NavigationCommand.MigawkaCard)
    }

    fun openKoszalinCard() {
        navigator.navigate(NavigationCommand.KoszalinCard)
    }

    fun openKolobrzegCard() {
        navigator.navigate(NavigationCommand.KolobrzegCard)
    }

    fun openKolejeSlaskie() {
        navigator.navigate(NavigationCommand.KolejeSlaskie)
    }

    fun goBack() {
        navigator.goBack()
    }

    /**
     * A successful result with a null value stores nothing and still returns without an error.
     * Only a failure shows the generic error and leaves the screen.
     */
    private fun handleData(result: Result<UserInfo>) {
        if (result.isSuccess) {
            result.getOrNull()?.let { _userInfo.set(it) }
            return
        }
        textBarHost.showGenericError()
        goBack()
    }

    /**
     * The token callback has three outcomes. A failure shows a generic error. A Success builds and
     * opens the deletion link. AlreadyApplied shows a dedicated message.
     */
    fun deleteAccount() {
        _fetchingCloseAccountToken.update { true }
        getUserCloseTokenUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isFailure) {
                textBarHost.showGenericError()
            } else {
                // Any result that is neither Success nor AlreadyApplied, including null, falls
                // through to the generic error.
                when (val closeTokenData = result.getOrNull()) {
                    is UserCloseTokenResult.Success -> {
                        // The link is built from whatever user info is loaded at that moment. Each
                        // missing name, phone or email is passed as an empty string, and credits
                        // are passed in their toString form.
                        val closingAccountLink =
                            getDeleteAccountLinkUseCase(
                                firstName = userInfo.value?.firstName ?: "",
                                lastName = userInfo.value?.lastName ?: "",
                                phoneNumber = userInfo.value?.phone ?: "",
                                email = userInfo.value?.email ?: "",
                                balance = userInfo.value?.credits.toString(),
                                token = closeTokenData.data.token,
                            )
                        openLinkUseCase.invoke(closingAccountLink)
                    }

                    is UserCloseTokenResult.AlreadyApplied -> {
                        // Shown when a deletion request already exists, in place of opening a
                        // second link.
                        textBarHost.showError(R.string.delete_account_info)
                    }

                    else -> {
                        textBarHost.showGenericError()
                    }
                }
            }
        }
        _fetchingCloseAccountToken.update { false }
    }
}
