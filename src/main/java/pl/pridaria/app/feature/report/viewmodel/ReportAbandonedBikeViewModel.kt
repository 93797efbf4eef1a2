/*
 * Collects an abandoned-bike report from form text, an optional photo and the device's latest
 * location, then submits it through ReportLostBikeUseCase. A location subscription started at
 * creation keeps lastLocation current, so each submit sends whatever location arrived last. The
 * submit result reaches the screen as a Boolean in reportSuccess, while errors go to textBarHost.
 */
package pl.pridaria.app.feature.report.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import pl.pridaria.app.R
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.report.data.ReportLost
import pl.pridaria.app.feature.report.domain.ReportLostBikeResult
import pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ReportAbandonedBikeViewModel(
    private val navigator: Navigator,
    private val reportLostBikeUseCase: ReportLostBikeUseCase,
    private val textBarHost: TextBarHost,
    private val locationSource: LocationSource,
) : PridariaViewModel(),
    BackButtonDispatcher by BackButtonDispatcher.Default() {

    /**
     * This stays null until the first location update arrives. Submit reads it as is and does not
     * wait, so a report can go out without a location.
     */
    private var lastLocation: LocationPoint? = null

    private val _image = ViewDataSource<Uri>(viewModelScope)
    val image: ViewData<Uri> = _image.publish()

    private val _reportSuccess = ViewDataSource<Boolean>(viewModelScope)
    val reportSuccess: ViewData<Boolean> = _reportSuccess.publish()

    /**
     * Collection starts as soon as the view model is created, so a location may already be known
     * by the time the user submits.
     */
    init {
        viewModelScope.runSafely {
            locationSource.updates().collect { lastLocation = it }
        }
    }

    fun goBack() = navigator.goBack()
    fun goToMap() = navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    /**
     * Both setters write the same source, so a camera capture and a picked image replace each
     * other. Only setImage accepts null.
     */
    fun setCameraSuccess(uri: Uri) = _image.set(uri)
    fun setImage(uri: Uri?) = _image.set(uri)
    fun showImageAddedError() = textBarHost.showError(R.string.problem_photo_already_added)

    fun reportAbandonedBike(number: String, address: String, description: String) {
        // The form is rejected only when all three texts are empty and there is no photo. One
        // filled field, or a photo alone, is enough. The check uses isEmpty, so whitespace-only
        // text counts as filled.
        if (number.isEmpty()
            && address.isEmpty()
            && description.isEmpty()
            && image.value == null
        ) {
            textBarHost.showError(R.string.problem_lost_bike_empty_form)
            return
        }
        reportLostBikeUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params = ReportLost(
                number = try {
                    // Blank or unparsable numbers are sent as null instead of blocking the report.
                    // For example, "1234" gives 1234 and "12a" gives null.
                    if (number.isNotBlank()) {
                        number.toBigDecimal()
                    } else {
                        null
                    }
                } catch (e: NumberFormatException) {
                    null
                },
                address = address,
                message = description,
                image = image.value,
                locationPoint = lastLocation,
            ),
            callback = { result ->
                if (result.getOrNull() == ReportLostBikeResult.Success) {
                    _reportSuccess.set(true)
                } else {
                    textBarHost.showGenericError()
                }
            },
        )
    }
}
