/*
 * Bundles twenty-five separate two-argument callbacks into one class. The constructor stores an
 * integer kind and two captured values, and invoke casts the captures and its own two arguments to
 * whatever types the selected branch expects, then runs that branch. Most branches are composable
 * bodies that take a Composer and an Int of changed flags, and they either skip the group or
 * forward to a content function. The other branches handle pointer drags, paging hints, layer
 * drawing, lazy measurement, semantics changes and swipe offsets. The secondary constructors fix
 * the kind for particular callers, and every branch except kind 12 returns Unit.
 */
package app.ui.contextmenu

import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.ui.layout.LayoutCallbacks
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import app.animation.AnimatedContentScope
import app.animation.CompositionHelpers
import app.animation.InsetsLambda
import app.animation.ItemsBuilder
import app.animation.ListFormatter
import app.animation.SwitchLambda3
import app.base.ListContent
import app.capture.SemanticsChangeTracker
import app.changes.ChangeOperations
import app.core.PointerInput
import app.coroutine.ComposableLambdaImpl
import app.coroutine.ComposableLambdas
import app.di.ArrangementSpec
import app.di.ColumnMeasure
import app.di.ColumnScopeImpl
import app.di.Insets
import app.drag.DeltaConsumer
import app.drag.DragDeltaEvent
import app.drag.DragNode
import app.drag.DragScope
import app.draw.AlphaModifiers
import app.geometry.PackedFloats
import app.gesture.PointerScope
import app.graphics.DrawCanvas
import app.input.PointerChanges
import app.lambda.CoordinatorCallbacks
import app.lambda.LayerCoordinator
import app.lambda.LayerDrawBlock
import app.lambda.LayoutNodeOwners
import app.lambda.LayoutNodeSetters
import app.layer.DrawLayer
import app.layout.MeasureResult
import app.layout.ReusableNodeState
import app.layout.SubcomposeScope
import app.lazy.CachedItemContent
import app.lazy.LazyItemContentFactory
import app.lazy.LazyItemProvider
import app.lazy.LazyItems
import app.lazy.LazyLayoutScope
import app.lazy.LazyMeasureScope
import app.material.ListItemPadding
import app.material.MenuPadding
import app.material.TextStyleProvider
import app.material.Typography
import app.model.ContentModel
import app.navigation.BackStackEntry
import app.navigation.compose.ComposeNavigatorDestination
import app.navigation.compose.DialogDestination
import app.paging.HintHolder
import app.paging.LoadType
import app.paging.ViewportHint
import app.platform.ComposeOwnerView
import app.platform.SemanticsSnapshot
import app.provider.ContentProviders
import app.saveable.ContentHolder
import app.semantics.SemanticsModifiers
import app.semantics.SemanticsNodeData
import app.state.AlignmentValues
import app.state.ComposeModifier
import app.state.ModifierCompanion
import app.state.ModifierFactories
import app.tasks.ComposeState
import app.tasks.Composer
import app.tasks.ComposerEmpty
import app.tasks.ComposerSupport
import app.tasks.ComposerUpdater
import app.tasks.UiComposerImpl
import app.text.TextStyle
import app.theme.StyledContent
import app.theme.SwipeState
import app.unit.Constraints
import app.window.PopupLayout
import app.window.PopupLayoutLambda
import app.window.PopupMeasurePolicy
import app.window.PopupSemantics
import com.google.android.gms.internal.measurement.LabeledText
import com.google.android.gms.internal.measurement.ModelView
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambdas sharing one class; [kind] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its leading Int and delegates, so this constructor behaves exactly like the primary
     * one with the remaining three arguments.
     */
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind 2 and stores the ItemsBuilder as first and the scope as second, which is the
     * reverse of the parameter order.
     */
    constructor(scope: ContextMenuScope, items: ItemsBuilder) : this(2, items, scope)

    /**
     * Fixes kind 1. The flags argument is not stored, so it has no effect on invoke.
     */
    constructor(scope: ContextMenuScope, content: ComposableLambdaImpl, flags: Int) : this(1, content, scope)

    /**
     * Fixes kind 23. The Boolean is not stored and only tells this overload apart from the others.
     */
    constructor(flag: Boolean, insets: Insets, content: ComposableLambdaImpl) : this(23, insets, content)

    /**
     * Every branch casts p1, p2, first and second to the types that branch needs. Arguments or
     * captures of the wrong type for the chosen kind throw ClassCastException; nothing is skipped
     * silently.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Renders a single menu item's content in the stored scope. The incoming changed value
            // is read and discarded, and the value returned by updateChangedFlags(1) is passed
            // instead.
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (first as ContextMenuItem).content(
                    second as ContextMenuScope,
                    composer,
                    ComposerUpdater.updateChangedFlags(1),
                )
            }
            // Has the same shape as kind 0, but lays out a whole menu column around the stored
            // content lambda rather than one item.
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ContextMenuLayout.menuColumn(
                    second as ContextMenuScope,
                    first as ComposableLambdaImpl,
                    composer,
                    ComposerUpdater.updateChangedFlags(385),
                )
            }
            // Unlike kinds 0 and 1, this branch uses the incoming changed flags. It composes only
            // when shouldExecute agrees; otherwise it skips the whole group and leaves the
            // previously composed menu in place.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                // Bit 0 of changed and a check of whether the low two bits differ from 2 are
                // passed separately. For example, changed = 2 gives (0, false), which is the
                // pattern treated elsewhere in this class as possibly skippable, while changed = 1
                // gives (1, true).
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val scope = second as ContextMenuScope
                    // The ItemsBuilder and the scope are wrapped through rememberComposableLambda
                    // under a fixed key, and the result becomes the column's content.
                    ContextMenuLayout.menuColumn(
                        scope,
                        ComposableLambdas.rememberComposableLambda(
                            1156688164,
                            SwitchLambda3(3, first as ItemsBuilder, scope),
                            composerImpl,
                        ),
                        composerImpl,
                        384,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Drag handler. It marks the pointer change consumed in the stored pointer scope, then
            // wraps the offset, still in packed form, in a DragDeltaEvent for the drag node's
            // channel. If the node has no channel, the event is dropped.
            3 -> {
                val change = p1 as PointerInput
                val offset = (p2 as PackedFloats).packedValue
                PointerChanges.consume(first as PointerScope, change)
                (second as DragNode).eventChannel?.trySend(DragDeltaEvent(offset))
            }
            // Composes a dialog destination's content for the stored back-stack entry, passing 0
            // as the changed flags.
            4 -> {
                val composer = p1 as Composer
                // Skip check shared by kinds 4, 6, 7, 22 and 23. The branch returns early only
                // when the low two bits of changed equal 2 and the composer reports that it is
                // skipping. Any other value, such as 0 or 3, always composes.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as DialogDestination).content.invoke(second as BackStackEntry, composer, 0)
            }
            // Renders the stored list against the stored collection and ignores the incoming
            // changed value.
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ListContent.render(
                    first as List<*>,
                    second as Collection<*>,
                    composer,
                    ComposerUpdater.updateChangedFlags(1),
                )
            }
            // Provides the stored ContentHolder around the stored content lambda, with changed
            // flags of 0.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                ContentProviders.provide(first as ContentHolder, second as ComposableLambdaImpl, composer, 0)
            }
            // Composes the content of the entry's destination inside the stored animated-content
            // scope. The destination must be a ComposeNavigatorDestination, or the cast throws.
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = first as BackStackEntry
                if ((changed and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The destination is read only after the skip check, so a skipped group never
                // touches it.
                val destination = entry.destination
                (destination as ComposeNavigatorDestination).content.invoke(
                    second as AnimatedContentScope,
                    entry,
                    composer,
                    0,
                )
            }
            // Paging hint update. first selects the direction and second is the hint; p1 receives
            // prepend hints and p2 receives append hints.
            8 -> {
                val prependHint = p1 as HintHolder
                val appendHint = p2 as HintHolder
                val hint = second as ViewportHint?
                if (first as LoadType? == LoadType.PREPEND) {
                    // The holder's value is always overwritten, even with null. Only a non-null
                    // hint is emitted to the holder's flow, so the flow never receives null.
                    prependHint.value = hint
                    if (hint != null) {
                        prependHint.flow.tryEmit(hint)
                    }
                } else {
                    // Any load type other than PREPEND, including a null one, lands here, so
                    // append is the default direction.
                    appendHint.value = hint
                    if (hint != null) {
                        appendHint.flow.tryEmit(hint)
                    }
                }
            }
            // Shows the two stored strings through LabeledText, behind the same shouldExecute gate
            // as kind 2.
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    LabeledText.show(first as String, second as String, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Reusable content that can be deactivated. The stored state's active flag decides
            // whether the content lambda is composed or the group's existing slots are
            // deactivated.
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The active state's value must be a Boolean; any other value throws on the
                    // cast.
                    val active = (first as ReusableNodeState).activeState.value as Boolean
                    val content = second as (Composer, Int) -> Any?
                    composerImpl.startReusableGroup(active)
                    // Recording active as a changed value lets the inactive path tell a newly
                    // inactive group apart from one that was already inactive on the previous
                    // pass.
                    val activeChanged = composerImpl.changed(active)
                    if (active) {
                        content.invoke(composerImpl, 0)
                    } else {
                        // Deactivate the rest of the group instead of composing the content
                        if (composerImpl.groupNodeCount != 0) {
                            // On the inactive path, the group must not have emitted any nodes yet;
                            // otherwise a runtime error is raised.
                            ComposerSupport.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting, neither skipping nor a deactivate operation is
                        // performed.
                        if (!composerImpl.inserting) {
                            if (!activeChanged) {
                                // The group was already inactive last time, so the reader only
                                // moves past it.
                                composerImpl.skipReaderToGroupEnd()
                            } else {
                                // The group has just become inactive. The group's range is
                                // captured before the reader moves, a deactivate operation is
                                // queued on the change list, and invalidations between start and
                                // end are removed before skipping the reader to the group end.
                                val reader = composerImpl.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composerImpl.changeListWriter
                                writer.realizeOperationLocation(false)
                                writer.changeList.operations.push(ChangeOperations.DEACTIVATE_CURRENT_GROUP)
                                ComposerSupport.removeInvalidations(composerImpl.invalidations, start, end)
                                composerImpl.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Once the reader's parent is the group where reuse began, reuse mode is
                    // cleared and reusingGroup is reset to -1.
                    if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                        composerImpl.reusingGroup = -1
                        composerImpl.reusing = false
                    }
                    // Closes the reusable group on both the active and the inactive path.
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Composes one lazy-list item. It first checks the cached index against the current
            // provider and looks the item up again by key when they disagree.
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val factory = first as LazyItemContentFactory
                val cached = second as CachedItemContent
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = factory.itemProvider.invoke() as LazyItemProvider
                    var index = cached.lastKnownIndex
                    val key = cached.key
                    // The item may have moved; look its index up again by key
                    if (index >= itemProvider.itemCount() || itemProvider.getKey(index) != key) {
                        // For example, with a cached index of 5 and a provider that now holds 4
                        // items, the key is looked up. If it is found at 2, lastKnownIndex becomes
                        // 2. If getIndex returns -1, the cached index stays 5 and the empty group
                        // below is emitted.
                        index = itemProvider.getIndex(key)
                        if (index != -1) {
                            cached.lastKnownIndex = index
                        }
                    }
                    if (index != -1) {
                        // The item case and the empty case use different replace-group keys, so
                        // their slots stay separate.
                        composerImpl.startReplaceGroup(-660404355)
                        LazyItems.skippableItem(itemProvider, factory.stateHolder, index, cached.key, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-660169871)
                        composerImpl.end(false)
                    }
                    // The dispose callback is remembered and rebuilt only when the cached instance
                    // changes or nothing has been remembered yet. It is then registered as a
                    // disposable effect keyed by the item key, even when the item was not found.
                    val cachedChanged = composerImpl.changedInstance(cached)
                    var disposeEffect = composerImpl.rememberedValue()
                    if (cachedChanged || disposeEffect === ComposerEmpty.EMPTY) {
                        disposeEffect = ListFormatter(28, cached)
                        composerImpl.updateRememberedValue(disposeEffect)
                    }
                    ComposerUpdater.disposableEffect(key, disposeEffect as (Any?) -> Any?, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Subcompose measure step. It wraps the stored item factory and the subcompose scope
            // in a LazyMeasureScope and runs the stored measure lambda with it.
            12 -> {
                val scope = p1 as SubcomposeScope
                val packed = (p2 as Constraints).packed
                val measureScope = LazyMeasureScope(first as LazyItemContentFactory, scope)
                // The constraints are rebuilt from the same packed bits. The lambda's result must
                // be a MeasureResult, and it is the only value this class returns other than Unit.
                return (second as (Any?, Any?) -> Any?).invoke(measureScope, Constraints(packed)) as MeasureResult
            }
            // Invokes the stored content lambda in the stored lazy layout scope, behind the same
            // gate as kind 2.
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (first as ComposableLambdaImpl).invoke(second as LazyLayoutScope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Layer draw callback. Drawing goes ahead only when the coordinator's layout node is
            // placed.
            14 -> {
                val canvas = p1 as DrawCanvas
                val parentLayer = p2 as DrawLayer?
                val coordinator = first as LayerCoordinator
                val layoutNode = coordinator.layoutNode
                if (layoutNode.isPlaced()) {
                    // The canvas and parent layer are stored on the coordinator before
                    // observeReads is handed the coordinator, the commit callback and the draw
                    // block.
                    coordinator.drawCanvas = canvas
                    coordinator.drawParentLayer = parentLayer
                    val snapshotObserver = (LayoutNodeOwners.requireOwner(layoutNode) as ComposeOwnerView).snapshotObserver
                    snapshotObserver.observeReads(
                        coordinator,
                        CoordinatorCallbacks.ON_COMMIT_AFFECTING_LAYER,
                        second as LayerDrawBlock,
                    )
                    // layerDrawingSkipped is true exactly when the node was not placed on the
                    // latest call.
                    coordinator.layerDrawingSkipped = false
                } else {
                    coordinator.layerDrawingSkipped = true
                }
            }
            // Drag delta step. p1 is the new absolute value, and p2 is read and ignored. Only the
            // part of the difference that the consumer accepts is added to the running value.
            15 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = first as Ref.FloatRef
                // For example, a previous value of 10 and a new value of 25 give a delta of 15. If
                // consume returns 6, the running value becomes 16, so the unconsumed 9 is still
                // part of the next call's delta.
                val delta = value - previous.element
                val consumed = ((second as DragScope).state as DeltaConsumer).consume(delta)
                previous.element += consumed
            }
            // Provides the Android composition locals for the stored owner view around the stored
            // content.
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ProvideAndroidCompositionLocals(
                    first as ComposeOwnerView,
                    second as (Composer, Int) -> Any?,
                    composer,
                    ComposerUpdater.updateChangedFlags(1),
                )
            }
            // Popup content host. It builds a modifier from popup semantics, a remembered position
            // callback and an alpha value, then emits a layout node with that modifier and
            // composes the content inside it.
            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val popupLayout = first as PopupLayout
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val semanticsModifier = SemanticsModifiers.semantics(
                        ModifierCompanion,
                        false,
                        PopupSemantics.POPUP_PROPERTIES,
                    )
                    val popupChanged = composerImpl.changedInstance(popupLayout)
                    var positionCallback = composerImpl.rememberedValue()
                    // The position callback is rebuilt only when the popup layout instance changes
                    // or nothing has been remembered yet.
                    if (popupChanged || positionCallback === ComposerEmpty.EMPTY) {
                        positionCallback = PopupLayoutLambda(popupLayout, 1)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    // Alpha is 0 while canCalculatePosition is false and 1 once it is true, so the
                    // popup content stays invisible until it can be positioned.
                    val modifier = AlphaModifiers.alpha(
                        LayoutCallbacks.onPositioned(semanticsModifier, positionCallback as (Any?) -> Any?),
                        if (popupLayout.canCalculatePosition) 1.0f else 0.0f,
                    )
                    // The content lambda is taken from the state's current value each time this
                    // branch runs.
                    val content = (second as ComposeState).value as (Composer, Int) -> Any?
                    val measurePolicy = PopupMeasurePolicy
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierFactories.materialize(composerImpl, modifier)
                    val factory = LayoutNodeSetters.CONSTRUCTOR
                    // Emit the layout node that hosts the popup content
                    composerImpl.startReusableNode()
                    // A new node is created when inserting; otherwise the existing node is used,
                    // and the setters below update its values.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUpdater.setNodeValue(composerImpl, LayoutNodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    ComposerUpdater.setNodeValue(composerImpl, LayoutNodeSetters.SET_COMPOSITION_LOCALS, localMap)
                    val keyHashSetter = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH
                    // The compound key hash is written only when inserting or when the remembered
                    // value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    ComposerUpdater.setNodeValue(composerImpl, LayoutNodeSetters.SET_MODIFIER, materialized)
                    // The content composes inside the node before end(true) closes it.
                    content.invoke(composerImpl, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Semantics change. p1 is a virtual id and p2 is node data. The tracker is notified,
            // and a Unit signal is sent on its changes channel, only for nodes whose id is absent
            // from the stored snapshot's ids.
            18 -> {
                val virtualId = (p1 as Number).toInt()
                val node = p2 as SemanticsNodeData
                val tracker = second as SemanticsChangeTracker
                if (!(first as SemanticsSnapshot).ids.contains(node.id)) {
                    tracker.onNodeChanged(virtualId, node)
                    tracker.changes.trySend(Unit)
                }
            }
            // Shows the stored model with the stored modifier and ignores the incoming changed
            // value.
            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ModelView.show(
                    first as ContentModel,
                    second as ComposeModifier,
                    composer,
                    ComposerUpdater.updateChangedFlags(49),
                )
            }
            // Swipe offset update. It writes x and y into the swipe state's offsets and records
            // only x in the stored float ref.
            20 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val values = (first as SwipeState).values
                values.offsetX.setFloatValue(x)
                values.offsetY.setFloatValue(y)
                (second as Ref.FloatRef).element = x
            }
            // Renders the stored content with the stored text style and ignores the incoming
            // changed value.
            21 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                StyledContent.render(
                    first as TextStyle,
                    second as ComposableLambdaImpl,
                    composer,
                    ComposerUpdater.updateChangedFlags(49),
                )
            }
            // Provides the typography's text style to the stored content, with changed flags of 0.
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                TextStyleProvider.provide(
                    (first as Typography).textStyle,
                    second as (Composer, Int) -> Any?,
                    composer,
                    0,
                )
            }
            // Menu column. It emits a column layout node with fixed padding plus an
            // insets-dependent modifier, then composes the stored content in ColumnScopeImpl.
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val paddedModifier = PaddingModifiers.padding(
                    ModifierCompanion,
                    MenuPadding.START,
                    0.0f,
                    ListItemPadding.END,
                    10,
                ).then(ModifierCompanion)
                val insets = first as Insets
                // The insets part is added through composed, wrapping the stored insets in an
                // InsetsLambda.
                val modifier = ModifierFactories.composed(paddedModifier, InsetsLambda(3, insets))
                val content = second as ComposableLambdaImpl
                // The column measures with top arrangement and start alignment.
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(
                    ArrangementSpec.TOP,
                    AlignmentValues.START,
                    composer,
                    0,
                )
                // Unlike kind 17 there is no shouldExecute gate, so only the skip check above can
                // bypass emitting the node.
                val composerImpl = composer as UiComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierFactories.materialize(composer, modifier)
                val factory = LayoutNodeSetters.CONSTRUCTOR
                // Emit the column layout node
                composerImpl.startReusableNode()
                // A new node is created when inserting; otherwise the existing node is used and
                // updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposerUpdater.setNodeValue(composer, LayoutNodeSetters.SET_MEASURE_POLICY, measurePolicy)
                ComposerUpdater.setNodeValue(composer, LayoutNodeSetters.SET_COMPOSITION_LOCALS, localMap)
                val keyHashSetter = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is updated under the same condition as in kind 17.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CompositionHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposerUpdater.setNodeValue(composer, LayoutNodeSetters.SET_MODIFIER, materialized)
                content.invoke(ColumnScopeImpl, composer, 6)
                composerImpl.end(true)
            }
            else -> {
                // Every kind not listed above, including negative values and values above 23,
                // falls here and provides the stored text style to the stored content.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                TextStyleProvider.provide(
                    first as TextStyle,
                    second as (Composer, Int) -> Any?,
                    composer,
                    ComposerUpdater.updateChangedFlags(1),
                )
            }
        }
        // Every branch except kind 12 ends here or at one of the early skip returns, which also
        // return Unit.
        return Unit
    }
}
