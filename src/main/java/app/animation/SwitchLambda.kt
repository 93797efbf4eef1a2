/*
 * Packs many unrelated two-argument callbacks into one class, where `kind` picks the branch that
 * runs and `target` holds the captured object that branch casts and uses. Some branches render
 * composable content with refreshed changed flags. Others compute alignment offsets, merge
 * snapshot change sets, forward paging hints, launch scrolls or check saved items. Two branches
 * rebuild sheet anchors and pick the sheet's next value. A `kind` paired with a `target`, or with
 * arguments, of the wrong type fails with a ClassCastException at the first cast.
 */
package app.animation

import android.graphics.RectF
import anchors.AnchorsBuilder
import anchors.MapAnchors
import animationcore.ContentBlock
import bottomsheet.SheetContent
import app.predictiveback.SheetState
import bottomsheet.SheetValue
import channels.SendChannel
import collect.ChildCollector
import collections.CollectionUtils
import com.google.android.gms.internal.measurement.h5_2
import coroutines.Builders
import coroutines.CancellableContinuationImpl
import foundation.ScrollByLambda
import foundation.ScrollableNode
import geometry.Offset
import graphics.Brush
import graphics.RectPredicate
import indexing.IndexState
import items.ChildItem
import kotlin.jvm.internal.Lambda
import layouts.LayoutContent
import modalsheet.AnchorsLambda
import modalsheet.ModalAnchors
import modalsheet.ModalAnchorsBuilder
import modalsheet.ModalSheetState
import modalsheet.ModalSheetValue
import modifiers.Alignment
import modifiers.ComposedModifier
import modifiers.ComposedModifiers
import modifiers.EmptyModifier
import modifiers.HorizontalAlignment
import modifiers.Modifier
import modifiers.ModifierElement
import modifiers.VerticalAlignment
import paging.HintFlow
import paging.Hints
import paging.LoadType
import paging.ViewportHint
import platform.PlatformContent
import app.adapter.StringResources
import app.tasks.Composer
import runtime.ComposerImpl
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RuntimeErrors
import runtime.RuntimeHelpers
import runtime.RuntimeLambda
import saveable.SaverScopeImpl
import screenmodel.ScreenState
import screens.ScreenContent
import snapshots.SnapshotObserver
import snapshots.StateObjectImpl
import textfield.ContentSlot
import textfield.DragHandler
import textfield.TextFieldContent
import textfield.TextLabel
import units.Constraints
import units.IntOffset
import units.IntSize
import units.LayoutDirection
import widgets.WidgetState
import wrappers.SetWrapper

/**
 * `kind` is fixed when the object is built and `target` is cast to a different type in each
 * branch, so the two must be chosen together. Any `kind` outside 0 to 24 falls through to the
 * bottom sheet branch.
 */
class SwitchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // The first argument is not used.
    constructor(ignored: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Builds a kind 11 callback, which runs the wrapped save function and then checks every
     * returned item.
     */
    constructor(save: Function2<*, *, *>) : this(
        11,
        save
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 24 each have their own branch, and every other value, negatives included,
        // runs the `else` branch.
        when (kind) {
            0 -> {
                // True only when both states are PostExit and the captured exit transition does
                // not have `hold` set, so a held exit is never reported as finished.
                val current = p1 as EnterExitState
                val next = p2 as EnterExitState
                return current == EnterExitState.PostExit && next == EnterExitState.PostExit &&
                    !(target as ExitTransition).data.hold
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The low two bits of `changed` say whether the call can be skipped. For example,
                // changed = 2 gives notSkipped false and forced 0, which leaves shouldExecute to
                // decide from the composer's own state.
                val notSkipped = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, notSkipped)) {
                    throw NullPointerException()
                }
                impl.skipToGroupEnd()
                return Unit
            }
            2 -> {
                val snapshotIds = p1 as Set<*>
                // Records changed snapshot objects in the recomposer's invalidation set under
                // `stateLock`, then wakes any waiting continuation that deriveStateLocked hands
                // back.
                val recomposer = target as Recomposer
                val continuation = synchronized(recomposer.stateLock) {
                    // A recomposer in a state ordered below Idle records nothing and yields no
                    // continuation.
                    if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val set = recomposer.snapshotInvalidations
                        if (snapshotIds is SetWrapper) {
                            // Walks the packed metadata groups of the scatter set.
                            val scatterSet = snapshotIds.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // `length` is the index of the last metadata long. With three longs it
                            // is 1, so groups 0 and 1 are visited.
                            val length = metadata.size - 2
                            if (length >= 0) {
                                var i = 0
                                while (true) {
                                    var next = metadata[i]
                                    if (((next.inv() shl 7) and next and -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last. At i == length, (0).inv() ushr 31 is 1.
                                        val bitCount = 8 - ((i - length).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            if ((next and 0xffL) < 128L) {
                                                // Each metadata long covers eight slots, so slot j
                                                // of group i maps to element i * 8 + j.
                                                val element = elements[(i shl 3) + j]
                                                // Objects that are not StateObjectImpl are always
                                                // kept. State objects are kept only when isReadIn(1)
                                                // holds.
                                                if (element !is StateObjectImpl || element.isReadIn(1)) {
                                                    set.add(element)
                                                }
                                            }
                                            next = next shr 8
                                        }
                                        // Only the last group can be partial, so a partial group
                                        // ends the walk.
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == length) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in snapshotIds) {
                                if (element !is StateObjectImpl || element.isReadIn(1)) {
                                    set.add(element)
                                }
                            }
                        }
                        // The continuation comes out of the synchronized block and is resumed
                        // below, after `stateLock` is released.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                if (continuation != null) {
                    (continuation as CancellableContinuationImpl).resumeWith(Unit)
                }
                return Unit
            }
            3 -> {
                // Sends the whole change set to the captured channel once any element passes the
                // isReadIn(4) filter. The trySend result is not checked.
                val snapshotIds = p1 as Set<*>
                if (snapshotIds is SetWrapper) {
                    // Walks the packed metadata groups of the scatter set.
                    val scatterSet = snapshotIds.set
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val length = metadata.size - 2
                    if (length >= 0) {
                        var i = 0
                        while (true) {
                            var next = metadata[i]
                            if (((next.inv() shl 7) and next and -9187201950435737472L) != -9187201950435737472L) {
                                val bitCount = 8 - ((i - length).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((next and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The early return means a set is sent at most once per
                                        // call, however many of its elements qualify.
                                        if (element !is StateObjectImpl || element.isReadIn(4)) {
                                            (target as SendChannel).trySend(snapshotIds)
                                            return Unit
                                        }
                                    }
                                    next = next shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == length) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Sets that are not SetWrapper get the same test through a plain iteration.
                if (snapshotIds.any { it !is StateObjectImpl || it.isReadIn(4) }) {
                    (target as SendChannel).trySend(snapshotIds)
                }
                return Unit
            }
            4 -> {
                // Kinds 4, 6, 18, 20, 21 and 24 all render their target's content with
                // RuntimeHelpers.updateChangedFlags(1).
                val composer = p1 as Composer
                (target as ContentBlock).render(composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val dragAmount = p1 as Float
                val totalDistance = p2 as Float
                val node = target as ScrollableNode
                // The scroll is launched in the node's coroutine scope and runs later, so `true`
                // is returned before any scrolling happens.
                Builders.launch(node.coroutineScope(), null, null, ScrollByLambda(node, dragAmount, totalDistance, null), 3)
                return true
            }
            6 -> {
                val composer = p1 as Composer
                ScreenContent.content(target as ScreenState, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                // The prepend flow and the append flow are checked on their own, so one hint can
                // replace the value of both, one or neither. A flow publishes only when its value
                // is replaced.
                val prependHint = p1 as HintFlow
                val appendHint = p2 as HintFlow
                val hint = target as ViewportHint
                if (Hints.shouldPrioritizeOver(hint, prependHint.value, LoadType.PREPEND)) {
                    prependHint.value = hint
                    prependHint.flow.publish(hint)
                }
                if (Hints.shouldPrioritizeOver(hint, appendHint.value, LoadType.APPEND)) {
                    appendHint.value = hint
                    appendHint.flow.publish(hint)
                }
                return Unit
            }
            8 -> {
                // Aligns a zero-height box inside the height, which sits in the low 32 bits of the
                // packed size. The result goes into y and x stays 0. For example, if align(0, 100)
                // returns r, the offset is (0, r).
                val size = (p1 as IntSize).packedValue
                val offset = (0L shl 32) or
                    ((target as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return IntOffset(offset)
            }
            9 -> {
                // Aligns a zero size inside the full size, taking the layout direction into
                // account.
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                return IntOffset((target as Alignment).align(0L, size, layoutDirection))
            }
            10 -> {
                // Mirror image of kind 8: aligns inside the width from the high 32 bits and puts
                // the result in x, with y left at 0.
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                val offset = (0L and 0xffffffffL) or
                    ((target as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection).toLong() shl 32)
                return IntOffset(offset)
            }
            11 -> {
                // The save function's result must be a List, or the cast throws.
                val save = target as Function2<Any?, Any?, Any?>
                val parcel = p1 as SaverScopeImpl
                val invoke = save.invoke(parcel, p2)
                val list = invoke as List<*>
                // Null items are never checked, and when the scope has no registry no item is
                // checked at all.
                for (item in list) {
                    if (item != null) {
                        val registry = parcel.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list is saved as null. Any other list is copied into a new ArrayList.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            12 -> {
                // Adds `changes` to the observer's pending changes without a lock, using a
                // compare-and-set loop.
                val changes = p1 as Set<*>
                val observer = target as SnapshotObserver
                val atomic = observer.pendingChanges
                while (true) {
                    val obj = atomic.get()
                    // No pending value stores `changes` itself. A pending Set is combined with it
                    // through h5_2.x, and a pending List gets it appended. Any other type raises a
                    // runtime error.
                    val merged: Collection<*> = when {
                        obj == null -> {
                            changes
                        }
                        obj is Set<*> -> {
                            h5_2.x(arrayOf(obj, changes)) as Collection<*>
                        }
                        obj is List<*> -> {
                            CollectionUtils.plus(obj, h5_2.w(changes) as Iterable<*>)
                        }
                        else -> {
                            RuntimeErrors.runtimeError("Unexpected notification")
                            throw androidx.datastore.preferences.protobuf.j1_2()
                        }
                    }
                    // If compareAndSet fails because another thread swapped the value, the outer
                    // loop rebuilds `merged` from the new value before trying again.
                    do {
                        if (atomic.compareAndSet(obj, merged)) {
                            // Only after a successful swap, and only when drainChanges returns
                            // true, is the executor handed a RuntimeLambda to run.
                            if (SnapshotObserver.drainChanges(observer)) {
                                (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(RuntimeLambda(28, observer))
                            }
                            return Unit
                        }
                    } while (atomic.get() === obj)
                }
            }
            13 -> {
                // The first argument is ignored. The index is resolved by the captured state
                // before the listener sees it.
                val num = p2 as Int
                val indexState = target as IndexState
                indexState.listener.onIndex(indexState.resolve(num))
                return Unit
            }
            14 -> {
                // One fold step over modifier elements. The accumulated chain comes first, so
                // element order is kept.
                val acc = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                val composer = target as Composer
                if (element is ComposedModifier) {
                    val factory = element.factory
                    // A ComposedModifier's factory is run against EmptyModifier and the composer,
                    // and its result is materialized before it is appended. Other elements are
                    // appended unchanged.
                    element = ComposedModifiers.materialize(
                        composer,
                        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(EmptyModifier.INSTANCE, composer, 0) as Modifier
                    )
                }
                return acc.then(element)
            }
            15 -> {
                // Same skip test as kind 1, but runs the platform content with changed flags 0
                // when execution is needed.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val notSkipped = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, notSkipped)) {
                    (target as PlatformContent).content(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Passes the index and the item unchanged to the captured collector.
                val contextState = target as ChildCollector
                val index = (p1 as Number).toInt()
                val item = p2 as ChildItem
                contextState.onChild(index, item)
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                // The string is read inside a replace group, which must be closed before returning
                // so the group structure stays balanced.
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1744780674)
                val text = StringResources.stringResource(impl, (target as TextLabel).resId)
                impl.endGroup(false)
                return text
            }
            18 -> {
                val widgetState = target as WidgetState
                val composer = p1 as Composer
                TextFieldContent.content(widgetState, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                // The first argument is ignored. Only the packed value of the drag offset is
                // passed on.
                val dragHandler = target as DragHandler
                val offset = p2 as Offset
                dragHandler.onDrag(offset.packedValue)
                return Unit
            }
            20 -> {
                val slot = target as ContentSlot
                val composer = p1 as Composer
                slot.content(composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                LayoutContent.content(target as Modifier, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                // Rebuilds the modal sheet's anchors for the new size and returns them with the
                // value the sheet should settle at. The available height is the constraints'
                // maximum height.
                val size = (p1 as IntSize).packedValue
                val constraints = (p2 as Constraints).packedValue
                var newTarget = ModalSheetValue.Hidden
                val height = Constraints.maxHeight(constraints).toFloat()
                val sheetState = target as ModalSheetState
                val calculateAnchors = AnchorsLambda(height, sheetState, size)
                val builder = ModalAnchorsBuilder()
                calculateAnchors.invoke(builder)
                val map = builder.anchors
                val local = ModalAnchors(map)
                val draggableState = sheetState.draggableState
                // True when the draggable state already has anchors from an earlier pass.
                val isNotEmpty = draggableState.currentAnchors().anchors.size > 0
                val currentValue = draggableState.currentValue.value as ModalSheetValue
                // On the first pass, when no anchors exist yet, the current value is kept if the
                // new anchors still contain it.
                if (!isNotEmpty && map.containsKey(currentValue)) {
                    newTarget = currentValue
                } else {
                    // Otherwise the target value's ordinal decides. Ordinal 0 leaves Hidden, 1 or
                    // 2 look for a fallback anchor, and any other ordinal throws.
                    val ordinal = (draggableState.targetValue.value as ModalSheetValue).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw androidx.datastore.preferences.protobuf.j1_2()
                        }
                        // HalfExpanded is preferred, then Expanded. If the map has neither, the
                        // result stays Hidden.
                        var candidate = ModalSheetValue.HalfExpanded
                        if (!map.containsKey(candidate)) {
                            candidate = ModalSheetValue.Expanded
                            if (map.containsKey(candidate)) {
                                newTarget = candidate
                            }
                        } else {
                            newTarget = candidate
                        }
                    }
                }
                return Pair(local, newTarget)
            }
            23 -> {
                // Compares two RectF values after converting both with Brush.toRect.
                val isEmpty = p1 as RectF
                val isEmpty1 = p2 as RectF
                val predicate = target as RectPredicate
                val rectF = Brush.toRect(isEmpty)
                val rectF1 = Brush.toRect(isEmpty1)
                val contained: Boolean
                when (predicate.kind) {
                    // A predicate of kind 21 tests overlap. Every other predicate kind tests
                    // whether the first rectangle's center lies in the second.
                    21 -> {
                        contained = rectF.overlaps(rectF1)
                    }
                    else -> {
                        // The packed center holds x in the high 32 bits and y in the low 32 bits,
                        // both as float bits.
                        val center = rectF.center()
                        val x = Float.fromBits((center shr 32).toInt())
                        val y = Float.fromBits((center and 0xffffffffL).toInt())
                        val left = rectF1.left
                        // Left and top edges count as inside, right and bottom do not. For
                        // example, the center (5, 5) of (0, 0, 10, 10) is inside (5, 0, 20, 20),
                        // but a center at x = 20 would not be.
                        contained = (x >= left) and (x < rectF1.right) and (y >= rectF1.top) and (y < rectF1.bottom)
                    }
                }
                return contained
            }
            24 -> {
                val sheetContent = target as SheetContent
                val composer = p1 as Composer
                sheetContent.content(composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            else -> {
                // Bottom sheet version of kind 22. It has no first-pass branch, so the returned
                // value always comes from the target value.
                val size = (p1 as IntSize).packedValue
                val constraints = (p2 as Constraints).packedValue
                var newTarget = SheetValue.Hidden
                val height = Constraints.maxHeight(constraints).toFloat()
                val sheetState = target as SheetState
                val calculateAnchors = AnchorsLambda(height, size, sheetState)
                val builder = AnchorsBuilder()
                calculateAnchors.invoke(builder)
                val map = builder.anchors
                val idx = MapAnchors(map)
                // Ordinal 0 keeps Hidden, 1 or 2 try PartiallyExpanded and then Expanded, and any
                // other ordinal throws.
                val ordinal = (sheetState.draggableState.targetValue.value as SheetValue).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw androidx.datastore.preferences.protobuf.j1_2()
                    }
                    var candidate = SheetValue.PartiallyExpanded
                    if (!map.containsKey(candidate)) {
                        candidate = SheetValue.Expanded
                        if (map.containsKey(candidate)) {
                            newTarget = candidate
                        }
                    } else {
                        newTarget = candidate
                    }
                }
                return Pair(idx, newTarget)
            }
        }
    }
}
