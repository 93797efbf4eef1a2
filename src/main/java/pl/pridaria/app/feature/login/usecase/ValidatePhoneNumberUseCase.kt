/*
 * Checks a phone number form with libphonenumber, parsing the number against the selected
 * country's code as the region.
 */
package pl.pridaria.app.feature.login.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import pl.pridaria.app.feature.login.data.PhoneNumberForm

class ValidatePhoneNumberUseCase {

    operator fun invoke(phoneNumberForm: PhoneNumberForm): Boolean = try {
        PhoneNumberUtil.getInstance().let { phoneUtil ->
            phoneUtil.isValidNumber(
                phoneUtil.parse(
                    phoneNumberForm.number.value,
                    phoneNumberForm.country.value.code,
                )
            )
        }
    } catch (e: Exception) {
        // Any parse failure, such as text that is not a number, counts as invalid.
        false
    }
}
