/*
 * Drives the contact-center screen: every UI event enters onUiAction, which navigates through
 * Navigator, dials a brand's phone number, or flips flags in the exposed view state. At
 * construction it requests the current user's remote-config brand once, caches it in config and
 * uses it to decide whether the inbox entry shows. The phone flow picks a brand from
 * MapState.configs and falls back to that cached brand only when the list is empty.
 */
package pl.pridaria.app.feature.contactcenter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.tools.NumberDialer
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class ContactCenterViewModel(
    private val navigator: Navigator,
    private val numberDialer: NumberDialer,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase
) : PridariaViewModel() {
    private val _viewState = MutableStateFlow(ContactCenterViewState())
    val viewState = _viewState.asStateFlow()
    /**
     * Stays null until the remote-config callback succeeds; while it is null, a phone tap with no
     * shared configs does nothing.
     */
    var config: RemoteConfigBrand? = null

    init {
        getCurrentUserRemoteConfigUseCase(UseCaseScope.ViewModel(this), Unit) { res ->
            res.getOrNull()?.let { brand ->
                config = brand
                // A null inbox flag counts as disabled, and a failed result leaves the state
                // untouched.
                _viewState.update { it.copy(isShowInbox = brand.isUserInboxEnabled ?: false) }
            }
        }
    }

    private fun goBack() {
        navigator.goBack()
    }

    private fun inbox() {
        navigator.navigate(
            NavigationCommand.Inbox
        )
    }

    private fun lost() {
        navigator.navigate(
            NavigationCommand.ReportAbandonedBike
        )
    }

    private fun openChat() {
        navigator.navigate(
            NavigationCommand.Chat
        )
    }

    private fun openPhone() {
        // Zero shared configs falls back to the cached brand, one config dials directly, and two
        // or more open the picker instead.
        if (MapState.configs.isEmpty()) {
            this.config?.let {
                onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(it))
            }
        } else if (MapState.configs.size == 1) {
            onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(MapState.configs.first()))
        } else {
            _viewState.update { it.copy(isShowPickerForCallNumber = true) }
        }
    }

    private fun report() {
        navigator.navigate(
            NavigationCommand.ChooseProblem
        )
    }

    fun onUiAction(action: ContactCenterUiAction) {
        when (action) {
            is ContactCenterUiAction.OnBrandForPhoneNumberSelected -> {
                // Clears the picker flag first, because this action arrives both from the open
                // picker and from openPhone.
                _viewState.update { it.copy(isShowPickerForCallNumber = false) }
                numberDialer.dial(action.brand.bokPhoneNumber)
            }
            ContactCenterUiAction.OnBackClicked -> goBack()
            ContactCenterUiAction.OnChatClicked -> openChat()
            ContactCenterUiAction.OnLostBikeClicked -> lost()
            ContactCenterUiAction.OnCallUsClicked -> {
                // Unlike OnPhoneClicked, this always shows the picker, however many brands exist.
                _viewState.update { it.copy(isShowPickerForCallNumber = true) }
            }
            ContactCenterUiAction.OnHideBrandPicketForPhoneNumber -> {
                _viewState.update { it.copy(isShowPickerForCallNumber = false) }
            }
            ContactCenterUiAction.OnPhoneClicked -> openPhone()
            ContactCenterUiAction.OnReportClicked -> report()
            ContactCenterUiAction.OnInboxClicked -> inbox()
        }
    }
}
