/*
 * Holds the summary screen's state in one StateFlow that two separate loads feed. The
 * route-tracking flag from the user's remote config is requested at construction. The rental
 * details are requested when setRentalId is called. Each callback changes only its own field
 * through update and copy, so the two loads can finish in either order without overwriting each
 * other.
 */
package pl.pridaria.app.feature.summary

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class SummaryViewModel(
    private val getRentalDetailsUseCase: GetRentalDetailsUseCase,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator
) : PridariaViewModel() {

    /**
     * Starts with tracking off and no details, which the screen renders as only the app bar.
     */
    private val _viewState: MutableStateFlow<SummaryViewState> =
        MutableStateFlow(SummaryViewState(false, null))
    val viewState: StateFlow<SummaryViewState> = _viewState.asStateFlow()

    init {
        getCurrentUserRemoteConfigUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params = Unit
        ) { result ->
            if (result.isSuccess) {
                val remoteConfig: RemoteConfigBrand? = result.getOrNull()
                // A null config counts as tracking disabled. A failed config load skips the
                // update, leaving the flag at its initial false with no error shown.
                val isRouteTrackingEnabled = remoteConfig?.isRouteTrackingEnabled ?: false
                _viewState.update { it.copy(isRouteTrackingEnabled = isRouteTrackingEnabled) }
            }
        }
    }

    fun setRentalId(rentalId: String) {
        // Each call starts a new load. The result replaces whatever rental details the state held
        // before.
        getRentalDetailsUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params = GetRentalDetailsUseCase.Params(id = rentalId)
        ) { result ->
            if (result.isSuccess) {
                val rentalDetails: RentalDetails? = result.getOrNull()
                _viewState.update { it.copy(rentalDetails = rentalDetails) }
            } else {
                // Any failure shows a generic error and leaves the screen. A success with null
                // details instead keeps the screen open but empty.
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
