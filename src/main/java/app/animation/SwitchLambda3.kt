/*
 * Bundles nine three-argument behaviours behind one class, picked by the branch number and fed by
 * two captured values. Branch 0 measures and lays out a child, branches 1, 7 and the default build
 * remembered modifiers through the composer, branches 2 and 3 emit context-menu content, branch 4
 * forwards a pointer drag to a node's channel, branch 5 applies a typeface span, and branch 6
 * picks a pager snap bound. Composer branches read each remembered value, create it only when
 * absent or when a checked key changed, and store it back before use. The two secondary
 * constructors fix branches 0 and 2.
 */
package app.animation

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.internal.measurement.k4_2
import contextmenu.ContextMenuColors
import contextmenu.ContextMenuScope
import contextmenu.ContextMenuUi
import coroutines.Builders
import coroutines.CoroutineScope
import effects.EffectLambda
import font.FontResolver
import font.FontWeightValue
import font.ImmutableTypeface
import font.TypefaceTracker
import geometry.PackedFloats
import gestures.DragDelta
import gestures.DragListenLambda
import gestures.DragNode
import gestures.Orientation
import helpers.GestureHelpers
import indication.Indication
import indication.IndicationModifier
import interaction.InteractionSource
import jobs.LaunchedJob
import kotlin.jvm.internal.Lambda
import layout.MeasureScope
import layout.Measurable
import magnifier.MagnifierConstants
import pager.PagerConstants
import pager.PagerState
import paragraph.ParagraphSpanContext
import paragraph.TextIntrinsics
import pointer.PointerChange
import pointer.PointerInput
import popup.PopupScope
import preconditions.Preconditions
import press.PressHandler
import providers.ValueProvider
import app.tasks.Composer
import app.tasks.ComposerEmpty
import runtime.MutableStateValue
import runtime.RuntimeHelpers
import runtime.StateValue
import app.tasks.UiComposerImpl
import snapping.SnapConstants
import span.TypefaceStyleSpan
import text.TextSpanStyle
import transitions.SessionState
import transitions.ValueAnimatable
import ui.ComposeModifier
import unit.Constraints
import unit.LayoutDirection
import velocity.VelocityTracking

class SwitchLambda3(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the target as first and the holder as second, the reverse of the parameter order;
     * branch 2 reads them that way.
     */
    constructor(kind: MultiHolder, target: Function0<*>) : this(2, target, kind)

    /**
     * Fixes branch 0, whose predicate receives the session state's current target value.
     */
    constructor(
        target: Function1<*, *>,
        sessionState: SessionState
    ) : this(0, target, sessionState)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (branch) {
            0 -> {
                val scope = arg1 as MeasureScope
                val placeable = (arg2 as Measurable).measure((arg3 as Constraints).value)
                // width in the high 32 bits, height in the low 32 bits
                val size: Long
                // In a lookahead pass the child is reported as 0 by 0 whenever the predicate
                // rejects the target state; otherwise, including every non-lookahead pass, the
                // measured size is used, and the predicate is only called during lookahead.
                if (scope.isLookingAhead() && !(first as Function1<Any?, Boolean>).invoke((second as SessionState).targetState.value)) {
                    size = 0L
                } else {
                    // Example: width 100 and height 40 pack to (100 shl 32) or 40, and the two
                    // unpack lines below recover 100 and 40; masking keeps the height in the low
                    // half.
                    size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
                }
                val width = (size shr 32).toInt()
                val height = (0xffffffffL and size).toInt()
                // The placeable is still placed when the reported size is zero.
                val placement = PlacementLambda(placeable, 0)
                return scope.layout(width, height, emptyMap(), placement)
            }
            1 -> {
                arg1 as ComposeModifier?
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                // Remembered data for this branch lives in the group opened here and closed by
                // end(false) before returning.
                composerImpl.startReplaceGroup(-353972293)
                val instance = (first as Indication).rememberUpdatedInstance(second as InteractionSource?, composerImpl)
                val changed = composerImpl.changed(instance)
                var remembered = composerImpl.rememberedValue()
                // The modifier is rebuilt only when the indication instance changed or nothing was
                // remembered yet, so an unchanged instance keeps the same IndicationModifier
                // object.
                if (changed || remembered === ComposerEmpty.EMPTY) {
                    remembered = IndicationModifier(instance)
                    composerImpl.updateRememberedValue(remembered)
                }
                val indicationModifier = remembered as IndicationModifier
                composerImpl.end(false)
                return indicationModifier
            }
            2 -> {
                val colors = arg1 as ContextMenuColors?
                val composer = arg2 as Composer
                var flags = (arg3 as Number).toInt()
                // When bits 1 and 2 carry no change information, sets 4 if the colors changed and
                // 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as UiComposerImpl).changed(colors)) 4 else 2)
                }
                // Counts as unchanged only when bits 0, 1 and 4 read 0, 1 and 1; for example
                // incoming 0x10 with unchanged colors becomes 0x12, masks to 18, and passes false
                // as parametersChanged.
                val parametersChanged = (flags and 0x13) != 18
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, parametersChanged)) {
                    // The label comes from invoking the holder with the composer and 0; a blank
                    // result throws through throwIllegalArgument before any item is emitted.
                    val label = (second as MultiHolder).invoke(composerImpl, 0) as String
                    if (label.isBlank()) {
                        Preconditions.throwIllegalArgument("Label must not be blank")
                    }
                    // Moves flag bits 1 to 3 up to bits 7 to 9, so flags 4 passes 0x100 and flags
                    // 2 passes 0x80.
                    ContextMenuUi.contextMenuItem(label, colors, first as Function0<*>?, composerImpl, (flags shl 6) and 0x380)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                arg1 as PopupScope?
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()
                // Checks bits 0 and 4 only: anything other than bit 4 set with bit 0 clear counts
                // as changed.
                val parametersChanged = (flags and 0x11) != 16
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(flags and 1, parametersChanged)) {
                    // One ContextMenuScope is created on the first run and reused afterwards.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === ComposerEmpty.EMPTY) {
                        remembered = ContextMenuScope()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val menuScope = remembered as ContextMenuScope
                    val builder = first as ContextMenuBuilder
                    val colors = second as ContextMenuColors?
                    menuScope.composables.clear()
                    // Runs after the scope's composables list is cleared, so the builder's items
                    // replace, rather than add to, those of the previous run.
                    builder.invoke(menuScope)
                    menuScope.content(colors, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val change = arg1 as PointerChange?
                val previous = arg2 as PointerChange
                val offset = (arg3 as PackedFloats).packedValue
                val node = first as DragNode
                // Nothing happens unless canDrag accepts the change.
                if ((node.canDrag as Function1<Any?, Boolean>).invoke(change)) {
                    // The listener coroutine is launched only once while isListeningForEvents
                    // stays true, and the channel is created only if none exists, so repeated
                    // changes reuse both.
                    if (!node.isListeningForEvents) {
                        if (node.channel == null) {
                            node.channel = k4_2.a(Int.MAX_VALUE, 6, null)
                        }
                        node.isListeningForEvents = true
                        Builders.launch(node.getCoroutineScope(), null, null, DragListenLambda(node, null), 3)
                    }
                    // Each accepted change is fed to the velocity tracker before its delta is
                    // sent.
                    GestureHelpers.addPointerInputChange(second as VelocityTracking?, change)
                    // The delta is the previous change's position minus the packed offset from
                    // arg3; with a null channel nothing is sent.
                    val delta = PackedFloats.minus(previous.position, offset)
                    val channel = node.channel
                    channel?.trySend(DragDelta(delta))
                }
                return Unit
            }
            5 -> {
                val spanStyle = arg1 as TextSpanStyle
                val start = (arg2 as Number).toInt()
                val end = (arg3 as Number).toInt()
                val spannable = first as Spannable
                val context = second as ParagraphSpanContext
                val fontFamily = spanStyle.fontFamily
                // Missing weight, style and synthesis fall back to NORMAL, 0 and 65535 before
                // resolving.
                val weight = spanStyle.fontWeight ?: FontWeightValue.NORMAL
                val fontStyle = spanStyle.fontStyle
                val style = fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = fontSynthesis?.value ?: 65535
                val intrinsics = context.intrinsics as TextIntrinsics
                val result = (intrinsics.fontResolver as FontResolver).resolve(fontFamily, weight, style, synthesis)
                val typeface: Typeface
                // A result that is not an ImmutableTypeface is wrapped in a new TypefaceTracker
                // chained to the previous one and stored on the intrinsics, and the span uses the
                // tracker's typeface; an ImmutableTypeface supplies its value directly.
                if (result !is ImmutableTypeface) {
                    val previous = intrinsics.typefaceTracker
                    val tracker = TypefaceTracker(result, previous)
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                spannable.setSpan(TypefaceStyleSpan(1, typeface), start, end, 33)
                return Unit
            }
            6 -> {
                val velocity = (arg1 as Number).toFloat()
                var lowerBound = (arg2 as Number).toFloat()
                val upperBound = (arg3 as Number).toFloat()
                val pagerState = first as PagerState
                val layoutDirection = second as LayoutDirection?
                var isForward = GestureHelpers.isScrollingForward(pagerState, velocity)
                val orientation = pagerState.getLayoutInfo().orientation
                val vertical = Orientation.Vertical
                // 0 = closest page, 1 = next page, 2 = previous page
                var direction = 0
                // Horizontal pagers flip the forward flag unless the direction is Ltr, so a null
                // direction flips it too.
                if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.getLayoutInfo().pageSize
                val offset: Float
                // A zero page size gives offset 0 instead of dividing by zero.
                if (pageSize == 0) {
                    offset = 0.0f
                } else {
                    offset = GestureHelpers.dragGestureDelta(pagerState) / pageSize
                }
                // overflow is the fractional page part of offset: offset 1.7 gives 0.7, offset
                // -0.3 gives -0.3.
                val overflow = offset - offset.toInt()
                val density = pagerState.density
                // A speed at or above the minimum fling velocity in pixels sets direction 1 for
                // positive velocity and 2 otherwise.
                if (!(Math.abs(velocity) < density.toPx(SnapConstants.minFlingVelocity))) {
                    if (velocity > 0.0f) {
                        direction = 1
                    } else {
                        direction = 2
                    }
                }
                if (direction == 0) {
                    // With no fling, upperBound is chosen when more than half a page has passed
                    // and the pager moves forward, when the offset reaches the position threshold
                    // (capped at half a page) and it moves backward, or otherwise when
                    // |lowerBound| >= |upperBound|; for example lowerBound -120 and upperBound 80
                    // with a small offset return 80.
                    if (if (Math.abs(overflow) > 0.5f) isForward
                        else if (Math.abs(offset) >= Math.abs(Math.min(pagerState.density.toPx(PagerConstants.positionThreshold), pagerState.getPageSizeWithSpacing() / 2.0f) / pagerState.getPageSizeWithSpacing())) !isForward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))
                    ) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // Direction 1 returns upperBound; direction 2 keeps lowerBound.
                    lowerBound = upperBound
                }
                return lowerBound
            }
            7 -> {
                arg1 as ComposeModifier?
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val source = second as InteractionSource?
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(-102778667)
                // The coroutine scope and the press state, initially null, are each created once
                // and then reused.
                var rememberedScope = composerImpl.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                if (rememberedScope === empty) {
                    rememberedScope = RuntimeHelpers.createCompositionScope(composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = RuntimeHelpers.mutableStateOf(null)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val pressState = rememberedState as MutableStateValue
                val updatedCallback = RuntimeHelpers.rememberUpdatedState(first as Function1<*, *>?, composerImpl)
                val sourceChanged = composerImpl.changed(source)
                var rememberedEffect = composerImpl.rememberedValue()
                // The disposable effect's lambda is rebuilt when the interaction source changes,
                // and the source is also passed to disposableEffect.
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = EffectLambda(22, pressState, source)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                RuntimeHelpers.disposableEffect(source, rememberedEffect as Function1<*, *>, composerImpl)
                // The press handler is rebuilt when the scope instance, the source or the updated
                // callback state changes, then passed to pointerInput with the source.
                val changed = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(source) or composerImpl.changed(updatedCallback)
                var rememberedHandler = composerImpl.rememberedValue()
                if (changed || rememberedHandler === empty) {
                    rememberedHandler = PressHandler(coroutineScope, pressState, source, updatedCallback)
                    composerImpl.updateRememberedValue(rememberedHandler)
                }
                val result = PointerInput.pointerInput(source, rememberedHandler as PointerInputEventHandler)
                composerImpl.end(false)
                return result
            }
            else -> {
                arg1 as ComposeModifier?
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(759876635)
                val producer = first as Function0<*>?
                var rememberedDerived = composerImpl.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // The derived state over the producer is created only on the first run, with no
                // key checked.
                if (rememberedDerived === empty) {
                    rememberedDerived = RuntimeHelpers.derivedStateOf(producer)
                    composerImpl.updateRememberedValue(rememberedDerived)
                }
                val derived = rememberedDerived as StateValue
                var rememberedAnimatable = composerImpl.rememberedValue()
                // The animatable starts at the derived state's value at creation time, with the
                // offset converter and visibility threshold.
                if (rememberedAnimatable === empty) {
                    val initial = (derived.value as PackedFloats).packedValue
                    val initialValue = PackedFloats(initial)
                    val converter = MagnifierConstants.offsetConverter
                    val threshold = MagnifierConstants.visibilityThreshold
                    val thresholdValue = PackedFloats(threshold)
                    rememberedAnimatable = ValueAnimatable(initialValue, converter, thresholdValue, 8)
                    composerImpl.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as ValueAnimatable
                val animatableChanged = composerImpl.changedInstance(animatable)
                var rememberedJob = composerImpl.rememberedValue()
                // The launched job, holding the derived state and the animatable, is recreated
                // only when the animatable instance changes, and launchedEffect receives Unit as
                // its key.
                if (animatableChanged || rememberedJob === empty) {
                    rememberedJob = LaunchedJob(derived, animatable, null, 10)
                    composerImpl.updateRememberedValue(rememberedJob)
                }
                RuntimeHelpers.launchedEffect(composerImpl, rememberedJob as Function2<*, *, *>, Unit)
                val state = animatable.internalState
                val transform = second as Function1<Any?, Any?>
                val stateChanged = composerImpl.changed(state)
                var rememberedProvider = composerImpl.rememberedValue()
                // The transform gets a provider over the animatable's internal state, rebuilt when
                // that state object changes, and must return a ComposeModifier or the cast throws.
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = ValueProvider(state, 1)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                val result = transform.invoke(rememberedProvider as Function0<*>) as ComposeModifier
                composerImpl.end(false)
                return result
            }
        }
    }
}
