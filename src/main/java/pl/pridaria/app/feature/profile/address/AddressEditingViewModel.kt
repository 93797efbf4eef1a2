/*
 * Holds the editable state of the address form and saves it. The three text fields each use a
 * not-empty validator. The country is a plain state that starts from the configured default
 * country code until setAddress replaces it. validateAndUpdate checks the fields and sends an
 * Address through UpdateUserAddressUseCase, scoped to this view model. On success it navigates
 * back with the values under ADDRESS; on failure it shows a generic error and stays on the screen.
 */
package pl.pridaria.app.feature.profile.address

import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddressEditingViewModel(
    private val navigator: Navigator,
    private val updateUserAddressUseCase: UpdateUserAddressUseCase,
    private val textBarHost: TextBarHost,
    appConfig: AppConfig,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    val addressState = InputFieldState(
        validator = InputFieldValidator.NotEmpty(
            messageResId = R.string.Dodaj_adres,
        ),
    )

    val cityState = InputFieldState(
        validator = InputFieldValidator.NotEmpty(
            messageResId = R.string.errorMessage_wrongData,
        ),
    )

    val zipCodeState = InputFieldState(
        validator = InputFieldValidator.NotEmpty(
            messageResId = R.string.errorMessage_wrongData,
        ),
    )

    /**
     * Starts at the app's default country so the picker row has a value before setAddress runs;
     * setAddress later replaces it with the address's own country code.
     */
    val countryState = mutableStateOf(Country.byCode(appConfig.defaultCountryCode))

    fun goBack() {
        navigator.goBack()
    }

    fun setAddress(address: Address) {
        addressState.value = address.address
        zipCodeState.value = address.zipCode
        cityState.value = address.city
        countryState.value = Country.byCode(address.country)
    }

    fun validateAndUpdate() {
        // The && chain stops at the first invalid field, so an empty street, for example, leaves
        // city and zip code unvalidated in that pass; country is never checked.
        if (addressState.validate() && cityState.validate() && zipCodeState.validate()) {
            updateUserAddressUseCase(
                UseCaseScope.ViewModel(this),
                Address(
                    address = addressState.value,
                    zipCode = zipCodeState.value,
                    city = cityState.value,
                    country = countryState.value.code,
                ),
                callback = { result ->
                    if (result.isSuccess) {
                        // The list order is address, city, zip code, country code, which differs
                        // from the Address constructor order, so readers of ADDRESS must use this
                        // order. The values are read from the field states when the callback runs.
                        navigator.goBackWithResult(
                            key = ADDRESS,
                            result = listOf(
                                addressState.value,
                                cityState.value,
                                zipCodeState.value,
                                countryState.value.code,
                            ),
                        )
                    }

                    if (result.isFailure) {
                        // On failure no navigation happens and the field states keep the user's
                        // input, so pressing save again retries.
                        textBarHost.showGenericError()
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Result key under which the saved address list is returned to the previous screen.
         */
        const val ADDRESS = "address"
    }
}
