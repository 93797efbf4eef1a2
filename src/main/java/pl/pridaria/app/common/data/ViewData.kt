package pl.pridaria.app.common.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Read-only view of the last value a [ViewDataSource] was set to; null until the first set.
 */
class ViewData<T>(internal val flow: StateFlow<T?>) {
    val value: T?
        get() = flow.value
}

/**
 * Holds a value for a screen. Values are set in [scope], so a set after the owner's scope ended is
 * dropped.
 */
class ViewDataSource<T>(private val scope: CoroutineScope) {
    /**
     * Observers see null before the first set.
     */
    private val state = MutableStateFlow<T?>(null)

    fun set(value: T?) {
        // The new value lands only when the launched coroutine runs, so reading value right after
        // set may still give the old one. Setting an equal value again doesn't notify observers.
        scope.launch { state.value = value }
    }

    fun publish(): ViewData<T> = ViewData(state)
}

@Composable
fun <T> ViewData<T>.observeAsState(): State<T?> = flow.collectAsState()
