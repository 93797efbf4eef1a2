package app.tasks

import y2.DependencySet
import y2.MapSource

class TrackingScope(var owner: AppContext?) {

    /**
     * Bit flags; bit 32 is set and cleared by [setDirty].
     */
    var flags = 0
    var pendingInvalidation: PendingInvalidation? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var onChanged: Function2<Any?, Any?, Unit>? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var snapshotId = 0
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var dependencies: DependencySet? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var nextScope: MapSource? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }

    /**
     * True only when the scope still has an owner and its [pendingInvalidation] check returns true.
     */
    fun hasPendingChanges(): Boolean {
        var pendingUpdated = false
        // With no owner, the pending check is never run and the result is false.
        if (this.owner != null) {
            val pendingInvalidation = pendingInvalidation
            if (pendingInvalidation != null) {
                pendingUpdated = pendingInvalidation.check()
            }
        }
        return pendingUpdated
    }

    /**
     * Passes a read of [state] to the owner; [ReadResult.IGNORED] when there is no owner or it returns null.
     */
    fun recordRead(state: Any): ReadResult {
        val snapshot = this.owner
        if (snapshot != null) {
            val result = snapshot.onRead(this, state)
            // A null from the owner is reported as IGNORED.
            if (result != null) {
                return result
            }
        }
        return ReadResult.IGNORED
    }

    /**
     * Marks the owner released, then clears the owner and both tracking maps.
     */
    fun release() {
        val snapshot = this.owner
        if (snapshot != null) {
            // The owner is flagged before the reference is dropped, so it still sees the release.
            snapshot.released = true
        }
        owner = null
        dependencies = null
        nextScope = null
    }

    /**
     * Sets or clears bit 32 of [flags].
     */
    fun setDirty(value: Boolean) {
        // For example, flags 1 becomes 33 when set, and 33 becomes 1 when cleared.
        flags = if (value) flags or 32 else flags and 32.inv()
    }

    companion object {
        fun isStale(dependency: DerivedStateRecord, mapSource: MapSource): Boolean {
            // A record with no policy is compared with the DEFAULT policy.
            val policy = dependency.policy ?: EmptySlotType.DEFAULT
            // Stale when the record's current value is not equivalent to the value the map source
            // now gives.
            return !policy.areEquivalent(
                dependency.currentRecord().value,
                mapSource.currentValue(dependency)
            )
        }
    }
}
