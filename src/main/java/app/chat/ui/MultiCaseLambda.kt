/*
 * Packs many small, unrelated callbacks into one function class. Each instance holds a case
 * number, a target and a second value p, and invoke casts both to the types that case needs, then
 * runs that case's body on the single argument. The cases cover several kinds of work: chat button
 * taps forwarded to the view holders, and effect setups that register something and return a
 * disposal object. Others are completion handlers that clean up whatever the cause, layout
 * placement blocks, key handlers that report whether an event was consumed, and link styling and
 * clipping for text. A case paired with the wrong target or p fails with ClassCastException when
 * invoked.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Matrix
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import channel.BufferedChannel
import channel.ChannelResult
import compose.KeyedLambda
import datastore.StoreMessage
import datastore.UpdateMessage
import draw.GraphicsScope
import draw.LayerBlockNode
import draw.LayerNode
import draw.PathWrapper
import effect.DisposeAction
import focus.FocusManager
import focus.FocusOwner
import function.ListAction
import function.StyleAction
import handles.Handle
import input.InputSession
import input.TextValue
import job.FailedResult
import job.JobScope
import keys.KeyEventTypes
import keys.KeyInput
import layout.Placeable
import layout.PlacementScope
import app.chat.message.Button
import node.PlacementNode
import node.Region
import platform.ConfigCallbacks
import platform.ContentLambda
import platform.DefaultSoftwareKeyboard
import platform.FrameDispatcher
import platform.FrameRequest
import platform.InputHost
import platform.LifecycleComposition
import platform.ObserverRegistry
import platform.ResourceCallbacks
import platform.ViewTreeOwners
import popup.PopupDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import quickreply.QuickRepliesHolder
import ranges.Ranges
import regex.MatcherRegexMatch
import regex.RegexMatch
import registry.StateRegistry
import registry.ValuePolicy
import runtime.ChoreographerClock
import runtime.EffectScope
import runtime.StateValue
import selection.SelectionController
import session.SessionFactory
import state.CompletionCallback
import state.SaveableHolder
import store.SimpleActor
import chat.model.ActionButtonsTemplate
import chat.model.CarouselTemplate
import template.FrameTemplate
import chat.model.QuickButton
import template.QuickRepliesTemplate
import text.AnnotatedTextHolder
import text.InteractionMode
import text.LinkCheck
import text.LinkState
import text.MeasureInput
import text.PathShape
import text.TextFieldState
import text.TextHelpers
import text.TextSpanConfig
import textlayout.AnnotatedRange
import textlayout.AnnotatedTextBuilder
import textlayout.LinkAnnotation
import textlayout.MutableRange
import textlayout.SpanStyle
import textlayout.TextLayoutResult
import units.PackedOffset
import window.BoundsListener
import window.WeakEntry
import window.WindowCallback
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Construction only records the case, target and p, and nothing is checked until invoke. Being
 * both a Lambda of arity 1 and a Kotlin function type, an instance can be passed wherever a
 * one-argument function is expected.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    val `case`: Int,
    val target: Any?,
    val p: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Selects case 23, the link-style case, with range as target and config as p.
     */
    constructor(state: LinkState, range: AnnotatedRange, config: TextSpanConfig) : this(23, range, config)

    /**
     * The result depends on the case: Unit for most, a disposal object from the effect-setup
     * cases, a SaveableHolder from case 3 and an ObserverRegistry from case 9. Cases 19 and 21
     * return a Boolean saying whether the key event was consumed, and case 27 returns a String.
     */
    override fun invoke(p1: Any?): Any? {
        // Any case value not listed, negatives included, falls through to the else branch at the
        // end.
        return when (`case`) {
            // Cases 0 to 2 forward a tapped Button to the holder's two-argument click callback. p
            // is cast to a nullable template, so a null p reaches the callback as null.
            0 -> {
                val button = p1 as Button
                (target as ActionButtonHolder).onActionButtonClick.invoke(p as ActionButtonsTemplate?, button)
                Unit
            }
            1 -> {
                val button = p1 as Button
                (target as VideoMessageHolder).onActionButtonClick.invoke(p as CarouselTemplate?, button)
                Unit
            }
            2 -> {
                val button = p1 as Button
                (target as FrameActionHolder).onActionButtonClick.invoke(p as FrameTemplate?, button)
                Unit
            }
            3 -> {
                val map = p1 as Map<*, *>
                // Builds a SaveableHolder from the registry in target, the restored map passed in
                // and the policy in p.
                SaveableHolder(target as StateRegistry, map, p as ValuePolicy)
            }
            4 -> {
                p1 as EffectScope
                val holder = target as SaveableHolder
                // The key from p joins the holder's key set when the effect starts. The returned
                // DisposeAction carries the same holder and key for the teardown side.
                val savedKeys = holder.keys
                val key = p
                savedKeys.add(key)
                DisposeAction(7, holder, key)
            }
            5 -> {
                val scope = p1 as PlacementScope
                val action = ListAction(2, p as ArrayList<*>)
                // The flag is true only while the ListAction walks the captured list, so
                // placements it makes see it set. If the action throws, the flag is left true.
                scope.active = true
                action.invoke(scope)
                scope.active = false
                (target as StateValue).value
                Unit
            }
            6 -> {
                (p1 as PlacementScope).place(target as Placeable, 0, 0, (p as PlacementNode).layerBlock)
                Unit
            }
            7 -> {
                p1 as EffectScope
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = p as ConfigCallbacks
                // Callbacks are registered on the application context rather than the given one.
                // The DisposeAction receives the original context and the same callbacks, so
                // disposal works on the same pair.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(8, context, callbacks)
            }
            8 -> {
                p1 as EffectScope
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = p as ResourceCallbacks
                // Same pattern as case 7, applied to ResourceCallbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(9, context, callbacks)
            }
            9 -> {
                p1 as JobScope
                // Creates the registry from the session factory and a WindowCallback wrapping the
                // input host. The JobScope argument is not used.
                ObserverRegistry(target as SessionFactory, WindowCallback(2, p as InputHost))
            }
            10 -> {
                p1 as Throwable?
                val registry = target as ObserverRegistry
                // Under the registry lock, the registry is marked disposed, every still-reachable
                // session drops its pending request and the list is cleared. Code that takes the
                // same lock therefore sees either the live list or a disposed, empty registry.
                synchronized(registry.lock) {
                    registry.disposed = true
                    val observers = registry.observers
                    val content = observers.content
                    val size = observers.size
                    for (index in 0 until size) {
                        // Entries whose weakly held session has been collected yield null and are
                        // skipped.
                        val session = (content[index] as WeakEntry).get() as InputSession?
                        if (session != null) {
                            val request = session.request
                            if (request != null) {
                                // The request is released before the field is cleared. Each live
                                // session releases its own request once here and holds none
                                // afterwards.
                                session.release(request)
                                session.request = null
                            }
                        }
                    }
                    registry.observers.clear()
                }
                // After the lock is released, the host's input state is reset whatever the cause:
                // the pending value is cleared and the controller reset.
                val inputState = (p as InputHost).inputState
                inputState.pending.set(null)
                inputState.controller.reset()
                Unit
            }
            11 -> {
                p1 as Throwable?
                val dispatcher = target as FrameDispatcher
                val request = p as FrameRequest
                // Removes the frame request from the dispatcher under its lock. The cause is
                // ignored, so cancellation and normal completion behave the same.
                synchronized(dispatcher.lock) {
                    dispatcher.callbacks.remove(request)
                }
                Unit
            }
            12 -> {
                p1 as Throwable?
                ((target as ChoreographerClock).choreographer as Choreographer).removeFrameCallback(p as FrameRequest)
                Unit
            }
            13 -> {
                val owners = p1 as ViewTreeOwners
                val content = p as Function2<Any?, Any?, Any?>?
                val composition = target as LifecycleComposition
                // A disposed composition ignores the call entirely, including the new content.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    // Content is stored on every other call, even when the lifecycle is below
                    // CREATED and neither branch below applies it.
                    composition.content = content
                    if (composition.lifecycle == null) {
                        // The first call adopts this owner's lifecycle and registers the
                        // composition as its observer. Later calls only push content, and only
                        // once the lifecycle is at least CREATED.
                        composition.lifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = composition.original
                        val lambda = ContentLambda(composition, content, 1)
                        // Content is applied at once by wrapping it in a ContentLambda inside a
                        // KeyedLambda on the original composition.
                        original.setContent(KeyedLambda(-2000640158, lambda, true))
                    }
                }
                Unit
            }
            14 -> {
                val region = p1 as Region
                (target as BoundsListener).update(region.combine(p as Region?))
                Unit
            }
            15 -> {
                val button = p1 as QuickButton
                (target as QuickRepliesHolder).onButtonClick.invoke(p as QuickRepliesTemplate?, button)
                Unit
            }
            16 -> {
                p1 as EffectScope
                val popup = target as PopupLayout
                // The provider is set before updatePosition, so the position is computed with it.
                // The effect's result is a fresh PopupDisposeResult.
                popup.setPositionProvider(p as PositionProvider)
                popup.updatePosition()
                PopupDisposeResult()
            }
            17 -> {
                val unit = Unit
                val cause = p1 as Throwable?
                (target as CompletionCallback).invoke(cause)
                val channel = (p as SimpleActor).queue as BufferedChannel
                channel.close(cause, false)
                // Fail every update still waiting in the queue.
                var drained: Unit?
                do {
                    // The loop ends at the first tryReceive that yields no value. drained stays
                    // non-null only while messages keep arriving.
                    val next = ChannelResult.valueOrNull(channel.tryReceive())
                    if (next == null) {
                        drained = null
                    } else {
                        val message = next as StoreMessage
                        // Only UpdateMessage entries are acknowledged; other queued messages are
                        // dropped without a reply.
                        if (message is UpdateMessage) {
                            val ack = message.ack
                            // With a null cause, meaning normal completion, each waiting update
                            // fails with a CancellationException instead.
                            val failure = cause
                                ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            ack.complete(FailedResult(failure, false))
                        }
                        drained = unit
                    }
                } while (drained != null)
                unit
            }
            18 -> {
                val value = p1 as TextValue?
                if ((target as TextValue?) != value) {
                    (p as Function1<Any?, Any?>).invoke(value)
                }
                Unit
            }
            19 -> {
                val event = (p1 as KeyInput).nativeEvent
                var handled: Boolean
                // Key code 4 is the back key.
                if ((target as TextFieldState).mode == InteractionMode.Selection && event.keyCode == 4) {
                    // In selection mode, only a back event whose type is 1 clears the selection
                    // and is consumed. Any other type returns false, as does every other key or
                    // mode.
                    val type = KeyEventTypes.typeOf(event)
                    handled = true
                    if (type == 1) {
                        (p as SelectionController).setSelection(null)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            20 -> {
                val scope = p1 as PlacementScope
                // Placeables are derived from the target list and the measured constraints; a null
                // result places nothing.
                val pairs = TextHelpers.placeablesFor(target as List<*>, (p as MeasureInput).constraints)
                if (pairs != null) {
                    val size = pairs.size
                    for (index in 0 until size) {
                        val pair = pairs[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        // When a pair has no offset function, its placeable goes at packed offset
                        // 0L. Otherwise the function is called at placement time.
                        val offset = pair.second as Function0<*>?
                        PlacementScope.placeAtOffset(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            21 -> {
                val event = (p1 as KeyInput).nativeEvent
                val focusManager = target as FocusManager
                val device = event.device
                var handled = false
                // Only events from a non-virtual device that supports source 513, with event type
                // 2 and a source other than 257, are considered. Everything else returns false.
                if (device != null && (device.supportsSource(513)
                            && (!device.isVirtual && (KeyEventTypes.typeOf(event) == 2 && event.source != 257)))) {
                    // Keys 19 to 22 each move focus with a different direction code, and the
                    // result of moveFocus becomes the return value.
                    if (TextHelpers.isKey(19, event)) {
                        handled = (focusManager as FocusOwner).moveFocus(5)
                    } else if (TextHelpers.isKey(20, event)) {
                        handled = (focusManager as FocusOwner).moveFocus(6)
                    } else if (TextHelpers.isKey(21, event)) {
                        handled = (focusManager as FocusOwner).moveFocus(3)
                    } else if (TextHelpers.isKey(22, event)) {
                        handled = (focusManager as FocusOwner).moveFocus(4)
                    } else if (TextHelpers.isKey(23, event)) {
                        // Key 23 shows the software keyboard if the text field has one, and counts
                        // as handled even when it has none.
                        val keyboard = (p as TextFieldState).keyboard
                        if (keyboard != null) {
                            (keyboard as DefaultSoftwareKeyboard).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            22 -> {
                p1 as EffectScope
                val state = target as StateValue
                val handle = p as Handle
                // Unlike cases 4 and 24, nothing is registered here. The state and handle are only
                // passed on to the DisposeAction.
                DisposeAction(10, state, handle)
            }
            23 -> {
                val holder = p1 as AnnotatedTextHolder
                val flags = (p as TextSpanConfig).flags
                val range = target as AnnotatedRange
                val item = range.item
                val styles = (item as LinkAnnotation).styles
                var pressed: SpanStyle? = null
                val base: SpanStyle? = if (styles != null) styles.base else null
                var focused: SpanStyle? = null
                // Bits 1, 2 and 4 of flags admit the focused, hovered and pressed styles, and each
                // admitted style is merged on top of the result so far, starting from base. For
                // flags 5 the chain is base, then focused, then pressed, with hovered skipped. If
                // the link has no styles, merged ends up null.
                if ((flags.intValue and 1) != 0) {
                    val focusStyles = item.styles
                    if (focusStyles != null) {
                        focused = focusStyles.focused
                    }
                }
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: SpanStyle? = null
                if ((flags.intValue and 2) != 0) {
                    val hoverStyles = item.styles
                    if (hoverStyles != null) {
                        hovered = hoverStyles.hovered
                    }
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                if ((flags.intValue and 4) != 0) {
                    val pressStyles = item.styles
                    if (pressStyles != null) {
                        pressed = pressStyles.pressed
                    }
                }
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                // A builder is copied from holder.text, and each of its ranges is passed through
                // the StyleAction, which holds the target range and the merged style. Each mapped
                // range is written back at the same index, and the rebuilt text becomes
                // holder.result.
                val ref = Ref.ObjectRef<Any?>()
                val source = holder.text
                val action = StyleAction(ref, range, merged, 20)
                val builder = AnnotatedTextBuilder(source)
                val ranges = builder.ranges
                val size = ranges.size
                for (index in 0 until size) {
                    val mapped = action.invoke((ranges[index] as MutableRange).toRange(Int.MIN_VALUE)) as AnnotatedRange
                    ranges.set(index, MutableRange(mapped.item, mapped.start, mapped.end, mapped.tag))
                }
                holder.result = builder.build()
                Unit
            }
            24 -> {
                p1 as EffectScope
                val state = target as LinkState
                val listeners = state.listeners
                val listener = p as Function1<Any?, Any?>
                listeners.add(listener)
                DisposeAction(11, state, listener)
            }
            25 -> {
                val scope = p1 as GraphicsScope
                val state = target as LinkState
                val range = p as AnnotatedRange
                // Clipping applies only when LinkCheck reports the link visible, a layout result
                // exists and the range maps onto it. If any step fails, no shape and no clip are
                // set.
                val visible = LinkCheck(state, 2).invoke() as Boolean
                var shape: PathShape? = null
                val pathHolder: PathWrapper?
                if (visible) {
                    val layout = state.layoutResult.value as TextLayoutResult?
                    if (layout != null) {
                        val paragraph = layout.multiParagraph
                        val bounded = LinkState.findRange(range, layout)
                        if (bounded != null) {
                            val end = bounded.end
                            val start = bounded.start
                            pathHolder = layout.pathForRange(start, end)
                            val startBox = layout.boxOf(start)
                            val last = end - 1
                            val endBox = layout.boxOf(last)
                            // left is the smaller box left only when the first and last characters
                            // share a line. A range spanning several lines uses 0, so the path
                            // keeps its horizontal position.
                            val left = if (paragraph.lineOf(start) == paragraph.lineOf(last)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Worked example: a start box left of 40 and an end box left of 12 on
                            // one line, with top 20, give a translation of (-12, -20). That moves
                            // the point (12, 20) of the path to the origin.
                            val x = java.lang.Float.floatToRawIntBits(left).toLong()
                            // Packs (left, top) into one long and flips both sign bits, giving (-left, -top).
                            val packed = ((java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (x shl 32)) xor -0x7fffffff80000000L
                            val matrix = pathHolder.matrix
                            // An existing matrix is reused after a reset, so translations from
                            // earlier calls do not accumulate.
                            if (matrix == null) {
                                pathHolder.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            val translation = pathHolder.matrix!!
                            translation.setTranslate(
                                java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()),
                            )
                            val path = pathHolder.path
                            // The path is transformed in place, so the PathWrapper handed to
                            // PathShape already holds the translated path.
                            path.transform(pathHolder.matrix!!)
                        } else {
                            pathHolder = null
                        }
                    } else {
                        pathHolder = null
                    }
                } else {
                    pathHolder = null
                }
                if (pathHolder != null) {
                    shape = PathShape(0, pathHolder)
                }
                if (shape != null) {
                    // Shape and clip are set together, and only when a path was built.
                    scope.setShape(shape)
                    scope.setClip(true)
                }
                Unit
            }
            26 -> {
                val scope = p1 as PlacementScope
                val placed = target as List<*>?
                var index = 0
                // Pairs in the first list carry fixed offsets and are placed first. Pairs in the
                // second list carry optional offset functions evaluated now, with 0L when a
                // function is absent. A null list is skipped.
                if (placed != null) {
                    val size = (placed as Collection<*>).size
                    for (position in 0 until size) {
                        val pair = placed[position] as Pair<*, *>
                        PlacementScope.placeAtOffset(scope, pair.first as Placeable, (pair.second as PackedOffset).packedValue)
                    }
                }
                val pending = p as List<*>?
                if (pending != null) {
                    val size = (pending as Collection<*>).size
                    while (index < size) {
                        val pair = pending[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as Function0<*>?
                        PlacementScope.placeAtOffset(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                        index++
                    }
                }
                Unit
            }
            27 -> {
                val match = p1 as RegexMatch
                val startRef = target as Ref.IntRef
                // -1 marks that no match has been seen yet. The start is taken from the first
                // match only, while the end is overwritten on every match. After all matches, the
                // refs span from the first match's range start to one past the last index of the
                // last match's range.
                if (startRef.element == -1) {
                    val matcher = (match as MatcherRegexMatch).matcher
                    startRef.element = Ranges.until(matcher.start(), matcher.end()).first
                }
                val endRef = p as Ref.IntRef
                val matcher = (match as MatcherRegexMatch).matcher
                endRef.element = Ranges.until(matcher.start(), matcher.end()).last + 1
                ""
            }
            28 -> {
                // Places target at the origin through placeDefault with the LayerNode's layer
                // block; the else branch does the same for a LayerBlockNode.
                PlacementScope.placeDefault(p1 as PlacementScope, target as Placeable, 0, 0, (p as LayerNode).layerBlock, 4)
                Unit
            }
            else -> {
                PlacementScope.placeDefault(p1 as PlacementScope, target as Placeable, 0, 0, (p as LayerBlockNode).layerBlock, 4)
                Unit
            }
        }
    }
}
