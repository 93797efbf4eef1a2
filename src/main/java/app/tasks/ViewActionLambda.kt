/*
 * Bundles many unrelated parameterless actions behind one Function0. Each instance holds a kind
 * and two untyped values, and invoke casts those values back to the types that kind expects. The
 * branches cover hash-set iteration, chat list scrolling, semantics collection over a modifier
 * chain, lookahead placement, accessibility scroll reporting, text, link and image handling, and
 * anchoring near a dragged selection handle. Most branches return KotlinUnit. The rest return a
 * built or looked-up value such as a cache, file, rect, text or packed offset. Values that do not
 * match their kind's casts fail with ClassCastException when invoke runs.
 */
package app.tasks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import app.chat.ChatFragment
import app.chat.ui.TextMessageHolder
import app.chat.ui.VideoMessageHolder
import chat.model.ChatListItem
import chat.model.ChatMessage
import app.messages.TapMessage
import app.messages.TrailingContent
import app.messages.VideoMessage
import async.DispatcherHub
import async.Launcher
import base.KotlinUnit
import builders.StyledLayout
import checks.Preconditions
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.h5_2
import databinding.ChatBinding
import drawing.DrawModifierNode
import drawing.DrawScopeRef
import editing.EditorValue
import events.EventSink
import foundation.LocalAwareNode
import foundation.ShapeBackgroundNode
import functions.Function0
import functions.Function1
import geometry.BoundsRect
import geometry.PackedOffset
import hashing.HashedSet
import id.Helpers
import images.ImageNode
import interop.EmbeddedViewHolder
import java.io.File
import jobs.JobHandle
import jobs.JobRegistry
import kotlin.jvm.internal.Ref
import layout.DelegatingNode
import layout.LayoutTreeNode
import layout.LookaheadCoordinates
import layout.LookaheadDelegate
import layout.LookaheadPassDelegate
import layout.MeasureOwner
import layout.NodeCoordinator
import layout.NodeUtils
import layout.PlacementHolder
import layout.SemanticsModifier
import layout.UsageByParent
import lists.EmptyItems
import lists.ListExtensions
import locals.LocalKeys
import mainthread.MainLoader
import mainthread.ScopeWrapper
import modifier.ModifierNode
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.NodeEntry
import platform.ScrollObservation
import platform.UriOpener
import prefs.PreferencesSpec
import rects.RectFactory
import render.RenderLayer
import runners.JobRunner
import selection.SelectionManager
import semantics.SemanticsConfig
import semantics.SemanticsScope
import styles.TextStyleSet
import suspendblocks.SuspendBlock
import targets.ImageTarget
import text.AnnotatedText
import text.AnnotationRange
import text.ClickableLink
import text.LinkTarget
import text.TextRange
import text.UrlLink
import textfield.DragHandle
import textfield.TextCache
import textfield.TextScope
import textinput.InputConfig
import textinput.InputResult
import textinput.InputSession
import textlayout.LayoutCache
import textlayout.LayoutState
import textutil.StringBuilders
import tracking.NodeTracker
import typography.DensitySpec
import typography.StyleSpec
import units.IntSize
import vectors.NodeVector

/**
 * Parameterless action over two captured values; [kind] selects what is done with them.
 */
class ViewActionLambda : Function0<Any?> {
    /**
     * Selects the invoke branch; any value outside 0 to 28 falls to the selection-handle branch at
     * the end.
     */
    private val kind: Int
    private val target: Any?
    private val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Fixed to kind 6, so invoke releases argument from the registry in target.
     */
    constructor(target: JobRegistry, argument: JobHandle, flag: Boolean) {
        this.kind = 6
        this.target = target
        this.argument = argument
    }

    /**
     * Fixed to kind 23: invoke opens or clicks the link carried by the annotation range.
     */
    constructor(cache: TextCache?, target: AnnotationRange, argument: UriOpener) {
        this.kind = 23
        this.target = target
        this.argument = argument
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Visits every occupied slot of the hash set.
                val inputEvent = target as HashedSet
                val target = argument as ReadObserver
                val elements = inputEvent.elements
                val scroller = inputEvent.metadata
                // Each metadata long describes eight slots, one byte per slot. With maxJ = size -
                // 2 the last long is never read, and a metadata array shorter than two longs
                // visits nothing.
                val maxJ = scroller.size - 2
                if (maxJ >= 0) {
                    var i: Int = 0
                    while (true) {
                        var index = scroller[i]
                        // Groups that fail this mask test are skipped without looking at their
                        // bytes.
                        if ((index.inv() shl 7) and index and -0x7f7f7f7f7f7f7f80 != -0x7f7f7f7f7f7f7f80) {
                            val bitsNotG = (i - maxJ).inv()
                            // gIndex is 8 for every group before maxJ and 7 for the group at maxJ.
                            // For maxJ = 3 and i = 1, i - maxJ = -2, its inverse is 1 and the
                            // shift gives 0, so 8 slots are scanned. At i = 3 the inverse of 0 is
                            // -1 and the shift gives 1, so 7 slots are scanned.
                            var gIndex = 8 - (bitsNotG ushr 31)
                            for (slot in 0..gIndex - 1) {
                                // A low byte under 128 marks an occupied slot whose element sits
                                // at index i * 8 + slot; group 2, slot 5 reads elements[21].
                                if ((index and 0xFFL) < 128L) {
                                    val targetIndex = (i shl 3) + slot
                                    target.onRead(elements[targetIndex])
                                }
                                index = index shr 8
                            }
                            // Only the group at maxJ scans fewer than eight slots, so reaching
                            // this return means the final group is done.
                            if (gIndex != 8) {
                                return KotlinUnit
                            }
                        }
                        if (i == maxJ) {
                            break
                        }
                        i = i+1
                    }
                }
                return KotlinUnit
            }
            1 -> {
                (target as EventSink).send(argument)
                return KotlinUnit
            }
            2 -> {
                val backgroundNode = target as ShapeBackgroundNode
                val drawScope = argument as layout.NodeDrawScope
                // The outline is rebuilt from the canvas size and layout direction, with the draw
                // scope passed as the third argument, and it replaces the node's previous outline.
                backgroundNode.outline = backgroundNode.shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                return KotlinUnit
            }
            3 -> {
                (target as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(argument as LocalAwareNode, LocalKeys.primary)
                return KotlinUnit
            }
            4 -> {
                val fragment = argument as ChatFragment
                val objectRef = target as Ref.BooleanRef
                // The ref selects between two paths and is cleared at the end. After one run with
                // it set, later runs take the second path unless something sets it again.
                if (objectRef.element) {
                    try {
                        val visibleRange = fragment.chatAdapter.differ.currentList
                        // Only a result above -1 is scrolled to. Any exception from the adapter or
                        // binding is logged at debug level and otherwise ignored.
                        val lastIndex = h5_2.v(visibleRange)
                        if (lastIndex > -1) {
                            val index2: Int? = lastIndex
                            if (index2 != null) {
                                (fragment.binding!! as ChatBinding).messageList.scrollToPosition(index2)
                            }
                        }
                    } catch (recyclerViewNotReadyException: Throwable) {
                        Log.d("PriledexSdk", recyclerViewNotReadyException.message, recyclerViewNotReadyException)
                    }
                } else {
                    // Second path: it looks only at the last list item and does nothing for an
                    // empty list.
                    val value3 = fragment.chatAdapter.differ.currentList
                    val chatListItem = ListExtensions.lastOrNull(value3) as ChatListItem?
                    if (chatListItem != null) {
                        val chatViewModel2 = fragment.viewModel
                        // A last message whose content is TrailingContent turns stickToBottom on,
                        // and this branch never clears it. The scroll signal is emitted whenever
                        // stickToBottom is set, including when an earlier run set it.
                        if (chatListItem is ChatMessage && chatListItem.content() is TrailingContent) {
                            chatViewModel2.stickToBottom = true
                        }
                        if (chatViewModel2.stickToBottom) {
                            Helpers.emit(chatViewModel2.scrollSignal)
                        }
                    }
                }
                objectRef.element = false
                return KotlinUnit
            }
            5 -> {
                (target as NodeTracker).track(argument as ModifierNode)
                return KotlinUnit
            }
            6 -> {
                (target as JobRegistry).release(argument as JobHandle)
                return KotlinUnit
            }
            7 -> {
                (target as JobRunner).finish(argument as JobHandle, false)
                return KotlinUnit
            }
            8 -> {
                (target as Function1<Any?, Any?>).invoke(argument as ChatMessage)
                return KotlinUnit
            }
            9 -> {
                val playClick = (target as VideoMessageHolder).onPlayVideoButtonClick
                val message = argument as VideoMessage
                // The play callback receives the message together with its video's source.
                playClick.invoke(message, message.video.source())
                return KotlinUnit
            }
            10 -> {
                val doubleClick = (target as TextMessageHolder).doubleClick
                val message = argument as TapMessage
                doubleClick.invoke(message, message.payload)
                return KotlinUnit
            }
            // Builds a new cache on each call, starting from EmptyItems.instance.
            11 -> return LayoutCache(target as StyleSpec, EmptyItems.instance, argument as DensitySpec)
            12 -> {
                // Collects semantics from every semantics node of the chain, delegates included.
                val nodeChain = (target as LayoutTreeNode).nodeChain
                val resultRef = argument as Ref.ObjectRef<Any?>
                // Nodes are selected by bit value 8 of their kindSet. When the tail's childKindSet
                // lacks that bit, the chain is not walked at all.
                if ((nodeChain.tail.childKindSet and 8) != 0) {
                    var node: ModifierNode? = nodeChain.head
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsModifier) {
                                    // A clearing node replaces resultRef.element with a fresh
                                    // config, so everything collected from earlier nodes in the
                                    // chain is dropped.
                                    if (current.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        resultRef.element = config
                                        config.isClearing = true
                                    }
                                    // Merging needs resultRef.element to already hold a
                                    // SemanticsConfig, from the caller or from a clearing node
                                    // above; a null there fails the non-null cast.
                                    if (current.mergesDescendants()) {
                                        (resultRef.element as SemanticsConfig).isMerging = true
                                    }
                                    current.applySemantics(resultRef.element as SemanticsScope)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Among a delegating node's delegates, the first one with the
                                    // bit becomes current directly. From the second one on,
                                    // current and each further delegate go onto a stack created on
                                    // demand with room for 16.
                                    var delegate: ModifierNode? = current.delegate
                                    var i2: Int = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            i2 = i2+1
                                            if (i2 == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    // With exactly one matching delegate, the walk continues on it
                                    // without touching the stack.
                                    if (i2 == 1) {
                                        continue
                                    }
                                }
                                // The next node comes off the stack. Null ends the inner walk and
                                // moves on to the next node in the chain.
                                current = NodeUtils.popOrNull(stack)
                            }
                        }
                        node = node.nextInChain
                    }
                }
                return KotlinUnit
            }
            13 -> {
                val callback = (target as PlacementHolder).owner.placementCallback()
                if (callback != null) {
                    // The callback sees the lookahead delegate wrapped in LookaheadCoordinates;
                    // nothing runs when the owner has no callback.
                    callback.invoke(LookaheadCoordinates(argument as LookaheadDelegate))
                }
                return KotlinUnit
            }
            14 -> {
                // Lays out the children in lookahead and invalidates those that were not placed.
                val passDelegate = target as LookaheadPassDelegate
                val layoutDelegate = passDelegate.layoutDelegate
                layoutDelegate.childPlaceCounter = 0
                val children = layoutDelegate.node.childrenVector()
                val objArray = children.content
                val size0 = children.size
                for (idx in 0 until size0) {
                    // Int.MAX_VALUE marks a child as not yet placed in this pass, and the old
                    // order is kept for the comparison after placement. Children used in the
                    // layout block are demoted to NotUsed.
                    val layout2 = (objArray[idx] as LayoutTreeNode).layoutState.lookaheadPass!!
                    layout2.previousPlaceOrder = layout2.placeOrder
                    layout2.placeOrder = Int.MAX_VALUE
                    if (layout2.usageByParent == UsageByParent.InLayoutBlock) {
                        layout2.usageByParent = UsageByParent.NotUsed
                    }
                }
                val layoutNode = layoutDelegate.node
                val children2 = layoutNode.childrenVector()
                val objArray2 = children2.content
                val size1 = children2.size
                for (idx in 0 until size1) {
                    val layout = (objArray2[idx] as LayoutTreeNode).layoutState.lookaheadPass!!
                    // Alignment-line use is cleared so that this pass records afresh which
                    // children use them.
                    layout.alignmentLines.usedDuringLayout = false
                }
                // Before placement, each child's lookahead delegate takes placingForAlignment from
                // this coordinator's lookahead. After placeChildren the flag is reset to false, so
                // the copy lasts only for this placement.
                val lookahead = passDelegate.coordinator().lookahead
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val collection = layoutNode.childrenList()
                    val size = collection.size
                    for (i4 in 0 until size) {
                        val childLookahead = ((collection as List<*>)[i4] as LayoutTreeNode).nodeChain.coordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (argument as MeasureOwner).measureResult().placeChildren()
                if (passDelegate.coordinator().lookahead != null) {
                    val collection = layoutNode.childrenList()
                    val size = collection.size
                    for (i4 in 0 until size) {
                        val childLookahead = ((collection as List<*>)[i4] as LayoutTreeNode).nodeChain.coordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val children3 = layoutNode.childrenVector()
                val objArray3 = children3.content
                val size3 = children3.size
                for (index in 0 until size3) {
                    val layout = (objArray3[index] as LayoutTreeNode).layoutState.lookaheadPass!!
                    val previousOrder = layout.previousPlaceOrder
                    val placeOrder = layout.placeOrder
                    // A child still at Int.MAX_VALUE after placeChildren, with a different order
                    // before, was dropped from placement and is invalidated; for example, previous
                    // 2 and now MAX_VALUE. A child unplaced in both passes has equal orders and is
                    // skipped.
                    if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                        layout.invalidatePlacement(true)
                    }
                }
                val children4 = layoutNode.childrenVector()
                val objArray4 = children4.content
                val size4 = children4.size
                for (idx in 0 until size4) {
                    val measurement2 = (objArray4[idx] as LayoutTreeNode).layoutState.lookaheadPass!!
                    val alignmentLines = measurement2.alignmentLines
                    // Saves this pass's alignment-line use so the next pass can compare against
                    // it.
                    alignmentLines.previouslyUsedDuringLayout = alignmentLines.usedDuringLayout
                }
                return KotlinUnit
            }
            15 -> {
                val modifier = target as ObservableValue
                val config = modifier.value as InputConfig
                val session = argument as InputSession
                // The layout is built from the style set in the owner's layout state and the
                // config currently held by target. It is returned together with both in an
                // InputResult.
                val success = StyledLayout((session.owner.layoutState as LayoutState).value as TextStyleSet, config)
                return InputResult(session, config, success)
            }
            16 -> return ComposeHostView.handleKeyEvent(target as ComposeHostView, argument as KeyEvent)
            // Unlike the key branch, the event is passed before the view.
            17 -> return ComposeHostView.handleMotionEvent(argument as MotionEvent, target as ComposeHostView)
            18 -> {
                val holder = target as ComposeHostView
                val group = holder.`getAndroidViewsHandler$ui_release`()
                val view = argument as EmbeddedViewHolder
                // The view leaves the handler group and then both lookup maps. Its entry in
                // holderToLayoutNode is removed, and the layout node it mapped to is used to
                // remove the matching entry from layoutNodeToHolder, keeping the two maps in step.
                group.removeViewInLayout(view)
                holder.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                    .remove(holder.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view))
                // 0 is Android's IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                view.setImportantForAccessibility(0)
                return KotlinUnit
            }
            19 -> {
                // Reports scroll changes of the observed node to accessibility services.
                val bridge = argument as AccessibilityBridge
                val observation = target as ScrollObservation
                val horizontalRange = observation.horizontalRange
                val verticalRange = observation.verticalRange
                val lastHorizontal = observation.lastHorizontalValue
                val lastVertical = observation.lastVerticalValue
                // A delta is the range's current value minus the last stored one; for example,
                // last 10f and current 25f give 15f. A missing range or a null last value counts
                // as 0, so the first observation reports nothing.
                val horizontalDelta = if (horizontalRange != null && lastHorizontal != null) {
                    ((horizontalRange.value as Function0<*>).invoke() as Number).toFloat() - lastHorizontal
                } else {
                    0.0f
                }
                val verticalDelta = if (verticalRange != null && lastVertical != null) {
                    ((verticalRange.value as Function0<*>).invoke() as Number).toFloat() - lastVertical
                } else {
                    0.0f
                }
                // Bounds of the focused and hovered nodes are refreshed only when something
                // scrolled. An IllegalStateException while computing them leaves that node's
                // bounds unchanged.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    val virtualId = bridge.virtualViewId(observation.semanticsId)
                    val focusedEntry = bridge.currentNodes().get(bridge.focusedId) as NodeEntry?
                    if (focusedEntry != null) {
                        try {
                            val focusedInfo = bridge.focusedInfo
                            if (focusedInfo != null) {
                                val bounds = bridge.boundsInScreen(focusedEntry)
                                focusedInfo.info.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val hoveredEntry = bridge.currentNodes().get(bridge.hoveredId) as NodeEntry?
                    if (hoveredEntry != null) {
                        try {
                            val hoveredInfo = bridge.hoveredInfo
                            if (hoveredInfo != null) {
                                val bounds2 = bridge.boundsInScreen(hoveredEntry)
                                hoveredInfo.info.setBoundsInScreen(bounds2)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    bridge.view.invalidate()
                    val entry = bridge.currentNodes().get(virtualId) as NodeEntry?
                    if (entry != null) {
                        val semanticsNode = entry.node
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Ranges are recorded under the virtual view id only when that
                                // entry has a semantics node with a layout node, and the subtree
                                // change is reported for that layout node.
                                if (horizontalRange != null) {
                                    bridge.horizontalRanges.set(virtualId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    bridge.verticalRanges.set(virtualId, verticalRange)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Last values are refreshed on every call, whether or not anything scrolled, so
                // the next delta is measured from this call.
                if (horizontalRange != null) {
                    observation.lastHorizontalValue = (horizontalRange.value as Function0<*>).invoke() as Float?
                }
                if (verticalRange != null) {
                    observation.lastVerticalValue = (verticalRange.value as Function0<*>).invoke() as Float?
                }
                return KotlinUnit
            }
            20 -> {
                val context = target as Context
                val fileName = (argument as PreferencesSpec).name + ".preferences_pb"
                // Resolves against the application context's files directory; a name of settings
                // gives datastore/settings.preferences_pb.
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            21 -> {
                val x = target as EditorValue
                val selection = x.selection
                val current = (argument as AddressEditingState).value as EditorValue
                // Only selection and composition are compared, and the state is written only when
                // one of them differs from the current value.
                if (!TextRange.isSame(selection, current.selection) || x.composition != current.composition) {
                    (argument as AddressEditingState).value = x
                }
                return KotlinUnit
            }
            22 -> {
                val cache = target as TextCache?
                if (cache != null) {
                    val transforms = cache.transforms
                    // With no transforms the cached text is kept as it is. Otherwise a TextScope
                    // seeded with it runs each transform in list order, and its result replaces
                    // the cached value.
                    val cached = if (transforms.isEmpty()) {
                        cache.cached
                    } else {
                        val scope = TextScope(cache.cached)
                        var index = 0
                        val endExclusive = transforms.size
                        while (index < endExclusive) {
                            val transform = transforms.get(index) as Function1<Any?, Any?>
                            transform.invoke(scope)
                            index = index + 1
                        }
                        scope.result
                    }
                    cache.cached = cached
                    // A null result, or a null cache, makes argument the returned text.
                    if (cached != null) {
                        return cached
                    }
                }
                return argument as AnnotatedText?
            }
            23 -> {
                val link = (target as AnnotationRange).item as LinkTarget
                val opener = argument as UriOpener?
                if (link is UrlLink) {
                    try {
                        val url = link.url
                        try {
                            // A missing activity is rethrown as IllegalArgumentException with the
                            // URL in the message and is then caught by the outer handler, so a
                            // link that cannot be opened does nothing.
                            opener!!.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException(StringBuilders.concat('.', "Can't open ", url), e)
                        }
                    } catch (illegalArgumentException: IllegalArgumentException) {
                    }
                } else if (link is ClickableLink) {
                    val action = link.listener
                    if (action != null) {
                        action.onClick(link)
                    }
                }
                return KotlinUnit
            }
            24 -> {
                (target as DrawModifierNode).onDraw.invoke(argument as DrawScopeRef)
                return KotlinUnit
            }
            25 -> {
                // A non-null rect from the optional provider wins. Otherwise a rect at offset 0,
                // sized from the measured size, is returned while the receiver's tail node is
                // attached; a detached receiver gives null.
                val function0 = target as Function0<*>?
                if (function0 != null) {
                    val got = function0.invoke() as BoundsRect?
                    if (got != null) {
                        return got
                    }
                }
                val receiver = argument as NodeCoordinator
                val attached: NodeCoordinator? = if (receiver.tailNode().isAttached) receiver else null
                return if (attached != null) RectFactory.fromOffsetAndSize(0L, e4_2.D(attached.measuredSize)) else null
            }
            26 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as RenderLayer).capture()
                return KotlinUnit
            }
            27 -> {
                val builder = argument as com.bumptech.glide.j_2<*>
                val imageNode = target as ImageNode
                val defaultConfig = imageNode.requestBuilder
                // Behaves like reading an unset lateinit property when no request builder is set.
                if (defaultConfig == null) {
                    throw UninitializedPropertyAccessException("lateinit property requestBuilder has not been initialized")
                }
                // Only a builder that is still the node's current requestBuilder starts a load,
                // and a stale one returns without effect. The check requires that no load job
                // exists yet.
                if (defaultConfig == builder) {
                    Preconditions.check(imageNode.loadJob == null, "")
                    val scope = imageNode.coroutineScope()
                    val defaultDispatcher = DispatcherHub.primary
                    val dispatcher = MainLoader.dispatcher.immediate
                    // The load runs in the node's coroutine scope with MainLoader's immediate
                    // dispatcher added to its context, and its job is kept in loadJob.
                    imageNode.loadJob = Launcher.launch(
                        ScopeWrapper((scope as ScopeWrapper).context().plus(dispatcher)),
                        null,
                        null,
                        SuspendBlock(imageNode, builder, null, 8),
                        3
                    )
                }
                return KotlinUnit
            }
            28 -> {
                (target as com.bumptech.glide.l_2).a(argument as ImageTarget)
                return KotlinUnit
            }
            else -> {
                // Anchor next to the dragged selection handle; the packed unspecified offset otherwise.
                val manager = target as SelectionManager
                // Packed IntSize with the width in the upper 32 bits, read below for the distance
                // limit.
                val containerSize = ((argument as AddressEditingState).value as IntSize).packed
                val dragPosition = manager.dragPosition()
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    var text: AnnotatedText? = null
                    val fieldState = manager.fieldState
                    if (fieldState != null) {
                        text = fieldState.delegate.text
                    }
                    if (text != null && text.plainText.length != 0) {
                        val handle = manager.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            // Ordinals 0 and 1 take the upper 32 bits of the packed selection, and
                            // ordinal 2 takes the lower 32 bits.
                            val rangeEdge = when (handle.ordinal) {
                                0, 1 -> manager.value().selection shr 32
                                2 -> manager.value().selection and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val transformedCharacterIndex: Int = rangeEdge.toInt()
                            val fieldState2 = manager.fieldState
                            if (fieldState2 != null) {
                                val layoutHolder = fieldState2.layoutResult()
                                if (layoutHolder != null) {
                                    val fieldState3 = manager.fieldState
                                    if (fieldState3 != null) {
                                        val fullText = fieldState3.delegate.text
                                        if (fullText != null) {
                                            manager.offsetMapping.map(transformedCharacterIndex)
                                            // Clamped to the range from 0 to the text length, so
                                            // an index past the end maps to the last position.
                                            val charOffset = Helpers.clampInt(transformedCharacterIndex, 0, fullText.plainText.length)
                                            // The x of the drag position in layout space, stored
                                            // as float bits in the upper half.
                                            val edgeX = Float.fromBits((layoutHolder.toLayoutPosition(position) shr 32).toInt())
                                            val layout = layoutHolder.result
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(charOffset)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // Clamps x between the line's edges using min and max,
                                            // so a line whose left edge exceeds its right edge
                                            // still clamps correctly.
                                            val coerceIn: Float = Helpers.clampFloat(edgeX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The anchor is kept when the container size is zero
                                            // or the drag lies no more than half the container
                                            // width (integer division) outside the line. For a
                                            // line from 20 to 200 and width 100: x 230 clamps to
                                            // 200, distance 30 is not over 50, so it is kept; x
                                            // 260 gives 60 and falls through.
                                            if (IntSize.isSame(containerSize, 0L) || !(Math.abs(edgeX - coerceIn) > (containerSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraphs.lineTop(line)
                                                // Vertical middle of the line: top 40 and bottom 60
                                                // give 50.
                                                val verticalLineTarget = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                                // Packs the clamped x float bits into the upper 32
                                                // bits and the y float bits into the lower 32 bits.
                                                return PackedOffset(
                                                    (coerceIn.toRawBits().toLong() shl 32) or (verticalLineTarget.toRawBits().toLong() and 0xffffffffL)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when there is no drag position, the text is empty, the handle, layout or
                // text is missing, or the drag is too far from the line.
                return PackedOffset(9205357640488583168L)
            }
        }
    }
}
