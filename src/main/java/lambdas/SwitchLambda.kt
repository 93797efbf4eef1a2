/*
 * Gathers many unrelated one-argument callbacks in one class: kind picks the branch run by invoke,
 * and target is the captured object that the branch casts and uses. Each branch casts value to the
 * type it expects, so a kind, target and argument that don't match fail with ClassCastException.
 * The branches cover saveable checks, alignment-line collection, pager and drawer positioning,
 * graphics-layer setup, layer drawing, listener and registry cleanup, completion handlers, and
 * toString of collections that hold themselves. Kind 11 builds a new instance of itself to recurse
 * into pending children.
 */
package lambdas

import android.os.CancellationSignal
import android.util.Log
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import anchors.AnchorsConfig
import animation.AnimatedValue
import callbacks.DisposeCallback
import channels.SignalChannel
import collection.ObjectVector
import collections.ListView
import collections.SetView
import datastore.FileStore
import datastore.FinalState
import drawer.DrawerScaling
import drawer.DrawerSizes
import drawer.DrawerState
import drawer.DrawerTokens
import drawer.DrawerValue
import drawing.DrawScope
import events.Listener
import foundation.Handle
import foundation.LayoutResultHolder
import foundation.OffsetRange
import foundation.ScopeHolder
import futures.ResultHolder
import gestures.ScrollHandle
import graphics.Canvas
import graphics.GraphicsLayerScope
import graphics.LayerModifierNode
import graphics.Matrix
import interop.ListenerEntry
import interop.ListenerEvent
import layer.GraphicsLayer
import layout.AlignmentLine
import layout.LayoutCoordinates
import layout.Owners
import node.AlignmentLines
import node.LayoutNode
import node.LinesOwner
import node.NodeDrawScope
import node.RegisteredEntry
import node.TraverseAction
import node.Traversal
import pager.PagerScroller
import platform.ApplyScheduler
import platform.EntryRegistry
import platform.LayerHost
import platform.ViewHost
import runtime.EffectScope
import runtime.FloatState
import saveable.SaveableRegistry
import selection.HandleAnchor
import selection.HandleInfo
import selection.HandlePositionProvider
import selection.SelectionKeys
import semantics.SemanticsConfiguration
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import semantics.SemanticsValue
import targets.TargetNode
import tasks.Cancelable
import text.TextLayoutResult
import traversal.NodeVisitor
import ui.ModifierElement
import unit.Density
import unit.IntOffset
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// One-argument function whose body is selected by [kind]; [target] is the captured value.
class SwitchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind-3 pager callback with the controller as target; the scroll handle is not kept.
     */
    constructor(controller: PagerScroller, scrollHandle: ScrollHandle) : this(3, controller)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // With no registry, every value counts as saveable.
                val registry = target as SaveableRegistry?
                if (registry != null) registry.canBeSaved(value) else true
            }
            1 -> {
                val owner = value as LinesOwner
                val lines = target as AlignmentLines
                if (owner.isActive()) {
                    // Dirty lines trigger a child layout first, so the values copied below are
                    // current.
                    if (owner.lines().dirty) {
                        owner.layoutChildren()
                    }
                    for (entry in owner.lines().values.entries) {
                        AlignmentLines.addLine(lines, entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.innerCoordinator())
                    }
                    // Walks the wrappedBy chain outward from the owner's inner coordinator, adding
                    // each line recorded at each step, and stops before the lines owner's own
                    // inner coordinator; the chain must reach it before running out, or the !!
                    // throws.
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != (lines.owner as LinesOwner).innerCoordinator()) {
                        for (key in lines.linesFor(coordinator).keys) {
                            val line = key as AlignmentLine
                            AlignmentLines.addLine(lines, line, lines.valueFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }
            2 -> {
                val element = value as ModifierElement
                (target as ObjectVector).add(element)
                true
            }
            3 -> {
                val delta = (value as Number).toFloat()
                val state = (target as PagerScroller).state
                // The drag delta is turned into whole pages and rounded to the nearest page; for
                // example, delta 240 with a page size of 100 gives 2.4, which becomes 2 pages, so
                // page 5 targets 7, clamped into the page range. A page size of 0 gives 0 pages.
                val pages = (if (state.pageSizeWithSpacing() != 0) delta / state.pageSizeWithSpacing() else 0.0f).roundToInt()
                val page = state.coerceInPageRange(state.currentPage() + pages)
                state.targetPage.setIntValue(page)
                Unit
            }
            4 -> {
                val scope = value as EffectScope
                val host = target as ViewHost
                // Returns a DisposeCallback bound to the host as the effect's disposal handle.
                DisposeCallback(6, host)
            }
            5 -> {
                val result = Unit
                // Sends only when this call flips the flag from false to true, so calls made while
                // the flag is already set send nothing.
                if (ApplyScheduler.scheduled.compareAndSet(false, true)) {
                    (target as SignalChannel).send(result)
                }
                result
            }
            6 -> {
                val drawScope = value as DrawScope
                val host = target as LayerHost
                val canvas = drawScope.drawContext().canvas()
                val block = host.drawBlock
                // Without a draw block, nothing is drawn.
                if (block != null) {
                    block.invoke(canvas, drawScope.drawContext().graphicsLayer as GraphicsLayer)
                }
                Unit
            }
            7 -> {
                val entry = value as ListenerEntry
                // The listener is detached and cleared before the entry leaves the registry.
                val listener = entry.listener
                if (listener != null) {
                    entry.remove(listener)
                    entry.listener = null
                }
                val registry = target as EntryRegistry
                val entries = registry.entries
                val content = entries.content
                val size = entries.size
                var index = 0
                // Linear search by equality for the first matching entry; index stays -1 if none
                // matches, and then nothing is removed.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] as RegisteredEntry == entry) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty runs whenever the list ends up empty, even if this entry was not found.
                if (entries.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }
            8 -> {
                val canvas = value as Canvas
                (target as Function2<Any?, Any?, Any?>).invoke(canvas, null)
                Unit
            }
            9 -> {
                val density = value as Density
                (target as LayoutNode).updateDensity(density)
                Unit
            }
            10 -> {
                val error = value as Throwable?
                if (error != null) {
                    val state = (target as FileStore).state
                    // Only the first error is recorded, because compareAndSet succeeds only while
                    // the state is still null.
                    state.compareAndSet(null, FinalState(error))
                }
                val lock = FileStore.filesLock
                val store = target as FileStore
                // The file's path leaves the active set under the shared lock, whether or not an
                // error occurred.
                synchronized(lock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
                Unit
            }
            11 -> {
                val node = value as TargetNode
                val action: TraverseAction
                // A detached node makes the traversal skip its subtree.
                if (!node.node.isAttached) {
                    action = TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.child
                    if (child != null) {
                        val visitor = target as NodeVisitor
                        // A pending child is visited with a new kind-11 callback; its descendants
                        // are traversed only if that visit returns ContinueTraversal.
                        val block = SwitchLambda(11, visitor)
                        if (block.invoke(child) == TraverseAction.ContinueTraversal) {
                            Traversal.traverseDescendants(child, block)
                        }
                    }
                    // Clearing child and pending afterwards means each pending child is processed
                    // once.
                    node.child = null
                    node.pending = null
                    action = TraverseAction.ContinueTraversal
                }
                action
            }
            12 -> {
                val receiver = value as SemanticsReceiver
                val key = SelectionKeys.handle
                // Publishes a Cursor handle at the provider's current position, anchored Middle,
                // under the selection handle key.
                val info = HandleInfo(Handle.Cursor, (target as HandlePositionProvider).position(), HandleAnchor.Middle, true)
                (receiver as SemanticsConfiguration).set(key, info)
                Unit
            }
            13 -> {
                val result = value as TextLayoutResult
                val holder = target as LayoutResultHolder?
                if (holder != null) {
                    holder.state.setValue(result)
                }
                Unit
            }
            14 -> {
                val values = (value as Matrix).values
                val coordinates = target as LayoutCoordinates
                // The matrix values are converted to screen space only while the coordinates are
                // attached; otherwise they stay as they are.
                if (coordinates.isAttached()) {
                    Owners.requireOwner(coordinates).localToScreen(coordinates, values)
                }
                Unit
            }
            15 -> {
                var delta = (value as Number).toFloat()
                val range = target as OffsetRange
                val offset = range.offset
                val next = offset.getFloatValue() + delta
                val maxOffset = range.maxOffset
                // Clamps so the offset stays within 0 to max, and returns the delta actually
                // consumed; for example, offset 80, max 100 and delta 50 give 130, so delta
                // becomes 20 and the offset ends at 100. Offset 30 with delta -100 gives delta
                // -30.
                if (next > maxOffset.getFloatValue()) {
                    delta = maxOffset.getFloatValue() - offset.getFloatValue()
                } else if (next < 0.0f) {
                    delta = -offset.getFloatValue()
                }
                offset.setFloatValue(offset.getFloatValue() + delta)
                delta
            }
            16 -> {
                val scope = value as GraphicsLayerScope
                val element = target as ShadowGraphicsLayerElement
                val elevation = element.C
                // The shadow elevation is the element's C multiplied by density; the other
                // properties are copied unchanged.
                scope.setShadowElevation(scope.getDensity() * elevation)
                scope.setShape(element.P)
                scope.setClip(element.U)
                scope.setAmbientShadowColor(element.V)
                scope.setSpotShadowColor(element.W)
                Unit
            }
            17 -> {
                val ignored = value as Void?
                (target as ResultHolder).result
            }
            18 -> {
                val error = value as Throwable?
                val call = target as Cancelable?
                val failure = runCatching { call?.cancel() }.exceptionOrNull()
                if (failure != null) {
                    Log.e("PriledexSdk", failure.message, failure)
                }
                Unit
            }
            19 -> {
                val event = value as ListenerEvent
                (target as Listener).onEvent(event)
                Unit
            }
            20 -> {
                // The signal is cancelled only when a throwable was passed.
                if ((value as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            21 -> {
                val scope = value as GraphicsLayerScope
                val modifier = target as LayerModifierNode
                scope.setScaleX(modifier.scaleX)
                scope.setScaleY(modifier.scaleY)
                scope.setAlpha(modifier.alpha)
                scope.setShadowElevation(modifier.shadowElevation)
                val distance = modifier.cameraDistance
                // Camera distance is written directly, and its bit in mutatedFields is set only
                // when the value actually changes; the other properties go through setters.
                if (scope.cameraDistance != distance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = distance
                }
                scope.setTransformOrigin(modifier.transformOrigin)
                scope.setShape(modifier.shape)
                scope.setClip(modifier.clip)
                scope.setAmbientShadowColor(modifier.ambientShadowColor)
                scope.setSpotShadowColor(modifier.spotShadowColor)
                Unit
            }
            22 -> {
                SemanticsSetters.apply(value as SemanticsReceiver, (target as SemanticsValue).value)
                Unit
            }
            23 -> {
                (value as MutableList<Any?>).add((target as FloatProvider).invoke() as Float)
                true
            }
            24 -> {
                val drawScope = value as DrawScope
                val layer = target as GraphicsLayer
                val path = layer.outlinePath
                // The layer is clipped to its outline path only when clip and pathClip are both
                // set and a path exists.
                if (layer.clip && layer.pathClip && path != null) {
                    val context = drawScope.drawContext()
                    val size = context.getSize()
                    context.canvas().save()
                    try {
                        ((context.holder as ScopeHolder).owner as NodeDrawScope).canvas().clipPath(path, 1)
                        layer.draw(drawScope)
                    } finally {
                        context.canvas().restore()
                        context.setSize(size)
                    }
                } else {
                    layer.draw(drawScope)
                }
                Unit
            }
            25 -> {
                val scope = value as GraphicsLayerScope
                val progress = ((target as AnimatedValue).value() as Number).toFloat()
                val targetWidth = DrawerScaling.targetWidth(scope, progress)
                val currentWidth = DrawerScaling.currentWidth(scope, progress)
                // The Y scale is the target width over the current width; a current width of 0
                // gives a scale of 1 instead of dividing by zero.
                scope.setScaleY(if (currentWidth == 0.0f) 1.0f else targetWidth / currentWidth)
                scope.setTransformOrigin(DrawerScaling.transformOrigin)
                Unit
            }
            26 -> {
                val density = value as Density
                val state = target as DrawerState
                val offset = state.anchored.offset.getFloatValue()
                // A valid anchored offset is rounded, for example 12.6 becomes 13; a NaN offset
                // falls back to 0 when open, or minus the drawer width in pixels when closed, such
                // as -300.
                val x = if (!offset.isNaN()) offset.roundToInt() else if (state.isOpen()) 0 else -density.roundToPx(DrawerSizes.width)
                // x in the high 32 bits, y = 0 in the low 32 bits
                IntOffset((0L and 0xffffffffL) or (x.toLong() shl 32))
            }
            27 -> {
                val config = value as AnchorsConfig
                val closed = DrawerValue.Closed
                val width = target as FloatState
                val containerWidth = DrawerTokens.containerWidth
                val closedOffset: Float = width.getFloatValue()
                // Closed is anchored at the width state's value and Open at 0.
                config.anchors.put(closed, closedOffset)
                val open = DrawerValue.Open
                val openOffset: Float = 0.0f
                config.anchors.put(open, openOffset)
                Unit
            }
            // A set that contains itself prints "(this)" instead of recursing; the else branch
            // does the same for lists.
            28 -> if (value === (target as SetView)) "(this)" else value.toString()
            else -> if (value === (target as ListView)) "(this)" else value.toString()
        }
    }
}
