package pl.pridaria.app.feature.login.data

import androidx.compose.runtime.mutableStateOf
import chars.isNonNumeric
import pl.pridaria.app.common.utils.Country

class PhoneNumberForm(defaultCountry: Country) {
    val country = mutableStateOf(defaultCountry)
    val number = mutableStateOf("")

    /** Returns the full number without the leading plus sign */
    fun digitsOnly(): String = full().filterNot { it == '+' }

    /** Returns the full number prefixed with "+" and the country phone code */
    fun full(): String = "+${country.value.phoneCode}${number.value.filterNot { it.isNonNumeric() }}"

    /** Full number with its middle part replaced by asterisks */
    fun masked() = full().replaceRange(
        4,
        number.value.length - 1,
        StringBuilder().run {
            repeat(number.value.length - 5) { append("*") }
            toString()
        }
    )

    /**
     * Null fields leave the current form values untouched.
     */
    fun setLoginScreenData(loginScreenData: LoginScreenData) {
        loginScreenData.countryCode?.let { country.value = Country.byPhoneCode(it) }
        loginScreenData.number?.let { number.value = it }
    }
}
