package app.tasks

import app.flow.LayoutOwner
import app.flow.ScrollAction
import g2.TextUtils2
import j5.DrawContext
import j5.DrawTarget
import y2.DependencySet

/**
 * Runs against a composition. When [scope] still holds [statePool] under the token [key] and the
 * composition is an [AppContext], every entry of [statePool] recorded with another token is
 * removed from the composition's maps and from [statePool]. Removed derived states are also
 * dropped from the scope's [TrackingScope.nextScope].
 */
class StateApplyAction(
    private val key: Int,
    private val scope: TrackingScope,
    private val statePool: DependencySet
) : Function1<Any?, Unit> {
    override fun invoke(snapshot: Any?) {

        // The action only applies while the scope still holds this pool under this token, so a
        // stale action does nothing.
        if (scope.snapshotId == key && statePool == scope.dependencies && snapshot is AppContext) {
            // Walk the occupied slots of the table, eight control bytes per metadata group
            var field = statePool.metadata
            var j = field.size - 2
            // A metadata array shorter than two entries leaves no group to walk.
            if (j >= 0) {
                var k = 0
                while (true) {
                    var slot = field[k]
                    // The group is skipped when none of its control bytes marks a full slot.
                    var hasFullSlot = (slot.inv() shl 7 and slot and -9187201950435737472) != -9187201950435737472
                    if (hasFullSlot) {
                        // The last group holds seven slots instead of eight
                        var lastGroup = (k - j).inv() ushr 31
                        val slotCount = 8 - lastGroup
                        for (l in 0 until slotCount) {
                            // A control byte below 128 marks an occupied slot.
                            if ((slot and 255L) < 128L) {
                                // The slot index is group times eight plus position, e.g. group 2,
                                // byte 3 gives 19.
                                var state = statePool.keys[(k shl 3) + l]
                                if (statePool.hashes[(k shl 3) + l] != key) {
                                    TextUtils2.removeEntry(snapshot.snapshotMap, state, scope)
                                    if ((state is DerivedStateRecord)) {
                                        // A derived state leaves the record queue only when no
                                        // other reader in the snapshot map still holds it.
                                        if (!snapshot.snapshotMap.contains(state)) {
                                            TextUtils2.removeKey(snapshot.recordQueue, state)
                                        }
                                        scope.nextScope?.remove(state)
                                    }
                                }
                                if (statePool.hashes[(k shl 3) + l] != key) {
                                    // The slot is cleared after the map updates, which read the
                                    // key from it first.
                                    statePool.removeAt((k shl 3) + l)
                                }
                            }
                            // Moves the next control byte into the low eight bits.
                            slot = slot shr 8
                        }
                        if (slotCount != 8) {
                            // Only the seven-slot last group ends early here.
                            break
                        }
                    }
                    if (k == j) {
                        break
                    }
                    k++
                }
            }
        }
    }
}

/**
 * Runs [ScrollAction] for [target] with an offset along one axis: the owner's value clamped to
 * `0..maxOffset` and negated. [DrawContext.active] is set while the action runs.
 */
class ScrollPlacementAction(
    private val maxOffset: Int,
    private val owner: LayoutOwner,
    private val target: DrawTarget
) : Function1<DrawContext, Unit> {
    override fun invoke(context: DrawContext) {
        var value = owner.scrollState.offset.intValue()
        if (value < 0) {
            value = 0
        }
        // For example, an owner value of 150 with maxOffset 100 gives -100, and -5 gives 0.
        val offset = -(if (value > maxOffset) maxOffset else value)
        val vertical = owner.isVertical
        val x = if (vertical) 0 else offset
        val y = if (!vertical) 0 else offset
        val action = ScrollAction(target, x, y, 0)
        context.active = true
        action.invoke(context)
        context.active = false
    }
}
