package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches block in the view model's scope, in context when one is given. */
fun ViewModel.launchWith(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(context ?: EmptyCoroutineContext, block = block)
