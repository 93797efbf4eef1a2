/*
 * Backs the screen where a bike number is typed in by hand. It keeps the latest location from
 * `locationSource` in a coroutine that starts when the model is created, and stores the outcome of
 * the fine-location permission request. `rent` rejects an empty number with a failure text bar and
 * otherwise navigates to the rent flow, passing the number on.
 */
package pl.pridaria.app.feature.bike.viewmodel

import android.Manifest
import android.content.res.Resources
import androidx.camera.core.Camera
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class EnterViewModel(
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    private val navigator: Navigator,
    private val locationSource: LocationSource,
) : PridariaViewModel(),
    PermissionRequester {

    override fun getRequestedPermissions() = Manifest.permission.ACCESS_FINE_LOCATION

    var camera: Camera? = null
    val requestLocation = MutableStateFlow(false)
    val showLocationDialog = MutableStateFlow<Boolean?>(null)
    /**
     * Stays null until a permission callback runs, so "not yet asked" is kept apart from granted
     * (true) and denied (false).
     */
    var hasLocationPermission: Boolean? = null
    private var lastLocation: LocationPoint? = null

    init {
        // The collection is tied to `viewModelScope`, so it lives as long as this view model and
        // replaces `lastLocation` on each emitted update.
        viewModelScope.runSafely {
            locationSource.updates().collect { location ->
                lastLocation = location
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    override fun onPermissionGranted() {
        hasLocationPermission = true
    }

    override fun onPermissionDenied() {
        hasLocationPermission = false
    }

    fun rent(number: String) {
        // Only a zero-length string is rejected here; a number made only of spaces still goes on
        // to navigation.
        if (number.isEmpty()) {
            val message = resources.getString(R.string.errorMessage_BikeNotFound)
            // Returning here keeps an empty number from reaching `navigator.navigate`.
            return textBarHost.show(message, Type.Failure)
        }

        navigator.navigate(NavigationCommand.Rent, number)
    }
}
