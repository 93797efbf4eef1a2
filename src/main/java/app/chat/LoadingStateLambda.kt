/*
 * Suspend callback whose kind picks one of three state updates. Kind 0 copies a boolean input into
 * the chat view model's uiState. Kind 1 applies the stored flag to a StateController and notifies
 * its listener. Other kinds mirror the input into a repository's activeState. The public
 * constructors either fix kind 1 with a given state, or take a kind with state false.
 */
package app.chat

import app.chat2.ChatRepository
import app.state.StateController
import kotlin.coroutines.Continuation

class LoadingStateLambda private constructor(
    val kind: Int,
    val owner: Any?,
    var state: Boolean
) : suspend (Any?) -> Unit {

    constructor(controller: StateController, state: Boolean, completion: Continuation<*>?) : this(1, controller, state)

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, false)

    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as ChatViewModel
                viewModel.uiState.value = input as Boolean
            }
            1 -> {
                val lambda = owner as StateController
                val value = state
                // Runs only when an active, unsuspended controller is being switched off.
                if (!value && !lambda.suspended && lambda.active) {
                    lambda.task?.e()
                }
                lambda.active = value
                lambda.listener?.invoke()
            }
            else -> {
                val repository = owner as ChatRepository
                if (input as Boolean) {
                    repository.activeState.value = true
                } else {
                    repository.activeState.value = false
                }
            }
        }
    }
}
