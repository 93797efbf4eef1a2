/*
 * Stores the arguments of one of two composable calls and, when invoked with a composer and a
 * number, calls that composable again with them. Mode 0 replays PredictiveBackContent and mode 1
 * PredictiveBackHost. Each constructor fixes the mode and fills the shared fields, which invoke
 * casts back to the types that mode needs.
 */
package app.predictiveback

import app.tasks.Composer
import app.ui.ComposeModifier
import kotlin.jvm.internal.Lambda

// Restart lambda shared by PredictiveBackContent (mode 0) and PredictiveBackHost (mode 1)
class ComposableLambdaWrapper : Lambda<Unit>, Function2<Any?, Any?, Unit> {

    constructor(
        scope: BackProgressSource,
        content: Function0<Unit>,
        state: ComposeModifier,
        enabled: Boolean,
        body: BackEventState,
        changedFlags: Int
    ) : super(2) {
        this.mode = 0
        this.scope = scope
        this.content = content
        this.state = state
        this.enabled = enabled
        this.body = body
        this.changedFlags = changedFlags
    }

    constructor(
        content: Function0<Unit>,
        state: ComposeModifier,
        enabled: Boolean,
        scope: BackCallbackHost,
        body: Function2<Any?, Any?, Any?>,
        changedFlags: Int
    ) : super(2) {
        this.mode = 1
        this.scope = scope
        this.content = content
        this.state = state
        this.enabled = enabled
        this.body = body
        this.changedFlags = changedFlags
    }

    val mode: Int
    val scope: Any
    val content: Function0<Unit>
    val state: ComposeModifier
    val enabled: Boolean
    val body: Any?  // BackEventState in mode 0, composable content in mode 1
    val changedFlags: Int

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw; p2's value is read but not used.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        return when (this.mode) {
            0 -> {
                // changedFlags gets bit 1 set before updateChangedFlags, so 4 becomes 5.
                PredictiveBackContent(this.scope as BackProgressSource, this.content, this.state, this.enabled, this.body as BackEventState, composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Any mode other than 0 lands here, but only the second constructor sets a nonzero
                // mode, and it always sets 1.
                PredictiveBackHost(this.content, this.state, this.enabled, this.scope as BackCallbackHost, this.body as Function2<Any?, Any?, Any?>, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
