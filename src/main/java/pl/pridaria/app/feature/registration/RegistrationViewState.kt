/*
 * Carries the registration page URL, which is null until RegistrationViewModel's init sets it.
 */
package pl.pridaria.app.feature.registration

data class RegistrationViewState(val registrationUrl: String? = null)
