/*
 * Captures the arguments of one of two composable calls at construction and replays that call when
 * invoked. The constructor chosen fixes kind: 0 for androidx.compose.animation.b.a and 1 for
 * AppButtons.button. It spreads the values over seven untyped slots, and invoke casts each slot
 * back to the type its constructor stored there, passing the Composer through. In both kinds the
 * ComposeModifier sits in the third slot.
 */
package app.animation

import app.tasks.ComposeFlags
import app.tasks.Composer
import buttons.AppButtons
import composables.ComposableLambdaImpl
import foundation.BorderSpec
import functions.Action3
import functions.Function0
import functions.Function1
import functions.Function2
import graphics.OutlineShape
import modifier.ComposeModifier
import pages.PageSpec
import spacing.ContentPadding
import styling.ButtonPalette
import transition.SessionState

/**
 * Composable content call that re-invokes one of two composables with the captured arguments;
 * [kind] selects which one.
 */
class ContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Only 0 and 1 are ever assigned, and invoke treats every value other than 0 as the button
     * call.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val seventh: Any?
    private val sixth: Any?
    private val fifth: Any?
    private val fourth: Any?
    private val third: Any?
    private val flags: Int

    /**
     * Slots are filled in parameter order, so invoke passes them on in that same order.
     */
    constructor(first: SessionState, second: Function1<*, *>, third: ComposeModifier, third2: EnterAnimation, flow: ExitAnimation, flow2: Function2<*, *, *>, flow3: Action3, flags: Int) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = third2
        this.fifth = flow
        this.sixth = flow2
        this.seventh = flow3
        this.flags = flags
    }

    /**
     * Here the OutlineShape goes into second and the modifier into third, so invoke reorders them:
     * the button call receives first, third, a null, then second.
     */
    constructor(first: Function0<*>, second: ComposeModifier, page: PageSpec, pagerState: OutlineShape, beyondViewportPageCount: BorderSpec, bringIntoViewSpec: ContentPadding, keyFactory: ButtonPalette, contentFactory: ComposableLambdaImpl, flags: Int) {
        this.kind = 1
        this.first = first
        this.second = pagerState
        this.third = second
        this.fourth = beyondViewportPageCount
        this.fifth = bringIntoViewSpec
        this.sixth = keyFactory
        this.seventh = contentFactory
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // In both branches the stored flags get their lowest bit set before going through
            // ComposeFlags.update.
            0 -> androidx.compose.animation.b.a(
                first as SessionState,
                second as Function1<*, *>,
                third as ComposeModifier,
                fourth as EnterAnimation,
                fifth as ExitAnimation,
                sixth as Function2<*, *, *>,
                seventh as Action3,
                p1,
                ComposeFlags.update(flags or 1)
            )
            else -> AppButtons.button(
                first as Function0<*>,
                third as ComposeModifier,
                null,
                second as OutlineShape,
                fourth as BorderSpec,
                fifth as ContentPadding,
                sixth as ButtonPalette,
                seventh as ComposableLambdaImpl,
                p1,
                ComposeFlags.update(flags or 1)
            )
        }
    }
}
