package app.animation

import functions.Function0
import transition.SessionState

/**
 * Kind 0 answers whether the exit has fully finished; any other kind returns the state's snapshot.
 */
class StateCheck : Function0<Any?> {
    private val kind: Int
    private val state: SessionState

    constructor(state: SessionState, kind: Int) {
        this.kind = kind
        this.state = state
    }

    override fun invoke(): Any? {
        return when (kind) {
            // True once both the current and the target phase have reached PostExit.
            0 -> state.transitionState.currentValue() == VisibilityPhase.PostExit && state.targetState.value == VisibilityPhase.PostExit
            else -> state.snapshot()
        }
    }
}
