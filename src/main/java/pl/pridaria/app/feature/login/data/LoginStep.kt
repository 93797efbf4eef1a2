/*
 * Distinguishes the two login steps: phone number entry and SMS code entry.
 */
package pl.pridaria.app.feature.login.data

sealed class LoginStep {
    data object PhoneNumber : LoginStep()
    data object SmsCode : LoginStep()
}
