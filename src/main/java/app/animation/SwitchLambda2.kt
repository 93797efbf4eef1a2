/*
 * Holds five captured arguments, a flags word and a branch number, and on invoke re-calls one of
 * four functions with those five arguments cast to that function's parameter types. Branch 0
 * reaches a call taking a session state, a function, enter and exit animations and a
 * three-argument function. Branches 1 to 3 call the crossfade, transition-animation and
 * image-content functions. Every branch takes the composer from the first argument, requires the
 * second to be a Number whose value is unused, and returns Unit.
 */
package app.animation

import crossfade.CrossfadeUi
import graphics.TintFilter
import image.ImageContent
import image.ImagePainter
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaImpl
import layout.ScaleMode
import app.tasks.Composer
import runtime.RuntimeHelpers
import transitions.FiniteSpec
import transitions.SessionState
import transitions.TransitionAnimationData
import transitions.TransitionAnimations
import ui.ComposeModifier
import ui.LayoutAlignment

class SwitchLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val flags: Int,
    @JvmField val branch: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds branch 0 with the parameter types that branch casts to.
     */
    constructor(
        first: SessionState,
        second: Function1<*, *>,
        third: EnterAnimation,
        fourth: ExitAnimation,
        fifth: Function3<*, *, *, *>,
        flags: Int
    ) : this(first, second, third, fourth, fifth, flags, 0)

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = arg1 as Composer?
                (arg2 as Number).toInt()
                // Bit 0 of the flags is set before updateChangedFlags, so flags 6 becomes 7; a
                // captured value of the wrong type throws ClassCastException at its cast, while
                // null passes every cast.
                androidx.compose.animation.b.e(
                    first as SessionState?,
                    second as Function1<*, *>?,
                    third as EnterAnimation?,
                    fourth as ExitAnimation?,
                    fifth as Function3<*, *, *, *>?,
                    composer,
                    RuntimeHelpers.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer?
                (arg2 as Number).toInt()
                // Same pattern as branch 0, with the captured values read as state, modifier,
                // finite spec, function and composable lambda.
                CrossfadeUi.crossfade(
                    first as SessionState?,
                    second as ComposeModifier?,
                    third as FiniteSpec?,
                    fourth as Function1<*, *>?,
                    fifth as ComposableLambdaImpl?,
                    composer,
                    RuntimeHelpers.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer?
                (arg2 as Number).toInt()
                TransitionAnimations.animate(
                    first as SessionState?,
                    second as TransitionAnimationData?,
                    third as Float?,
                    fourth as Float?,
                    fifth as FiniteSpec?,
                    composer,
                    RuntimeHelpers.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            else -> {
                val composer = arg1 as Composer?
                (arg2 as Number).toInt()
                ImageContent.content(
                    first as ComposeModifier?,
                    second as ImagePainter?,
                    third as LayoutAlignment?,
                    fourth as ScaleMode?,
                    fifth as TintFilter?,
                    composer,
                    RuntimeHelpers.updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
    }
}
