/*
 * Lists the user actions the login screen sends to the view model. Object actions carry no data,
 * while brand selection and login carry the chosen brand or the entered code.
 */
package pl.pridaria.app.feature.login

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry

sealed class LoginUiAction {
    data object OnPhoneNumberChanged : LoginUiAction()
    data object OnSubmitPhoneNumber : LoginUiAction()
    data object OnHideResetSmsBrandSelector : LoginUiAction()
    data class OnResendSmsBrandSelected(val brand: RemoteConfigAppBrandsListEntry) : LoginUiAction()
    data class OnLogin(val code: String) : LoginUiAction()
    data object OnResendSms : LoginUiAction()
    data object OnBackClicked : LoginUiAction()
}
