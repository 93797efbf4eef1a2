/*
 * Exposes the device's connectivity state to the activity as a shared Boolean flow taken from a
 * ConnectivityObserver.
 */
package pl.pridaria.app

import android.content.Context
import androidx.lifecycle.viewModelScope
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.util.ConnectivityObserver
import kotlinx.coroutines.flow.SharedFlow

class PridariaActivityViewModel(
    context: Context,
) : PridariaViewModel() {

    /**
     * The observer receives viewModelScope, so any coroutine it launches there is cancelled when
     * the ViewModel is cleared.
     */
    private val connectivityObserver = ConnectivityObserver(context, viewModelScope)
    private val isConnected = connectivityObserver.isConnected
    fun isConnected(): SharedFlow<Boolean> {
        return isConnected
    }

}
