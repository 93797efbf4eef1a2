/*
 * Turns the stream of active rents into a list that pairs each rent with a fresh ElapsedTime built
 * from its started value. Each new emission, and each update() call, first invalidates the
 * ElapsedTime objects of the current list and then replaces the list, so rents only ever holds the
 * newest ones; an empty input gives an empty list.
 */
package pl.pridaria.app.feature.map.rentinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.ui.PridariaViewModel

class RentInfoViewModel(
    rentInfoSource: RentInfoSource,
) : PridariaViewModel() {
    private val activeRents = rentInfoSource.activeRents()

    private val _rents: MutableStateFlow<List<Pair<ActiveRent, ElapsedTime>>> = MutableStateFlow(emptyList())
    val rents: StateFlow<List<Pair<ActiveRent, ElapsedTime>>> = _rents.asStateFlow()

    init {
        viewModelScope.launch {
            activeRents.collectLatest { setActiveRents(it) }
        }
    }

    private fun setActiveRents(list: List<ActiveRent>) {
        // This must run before the replacement, because afterwards the old ElapsedTime objects are
        // no longer reachable through _rents and could not be invalidated.
        onCleared()
        _rents.update { list.map { it to ElapsedTime(it.started) } }
    }

    override fun onCleared() {
        for (it in _rents.value) {
            it.second.invalidate()
        }
    }

    fun update() {
        setActiveRents(activeRents.value)
    }
}
