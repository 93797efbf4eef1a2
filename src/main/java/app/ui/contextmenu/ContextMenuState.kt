/*
 * Holds a context menu's status in a mutable state that starts at ComposeStatusInit. Equality,
 * hashing and toString all use the status's current value, so they can change as it changes.
 */
package app.ui.contextmenu

import app.tasks.ComposerUpdater

/**
 * State for context menu
 */
class ContextMenuState {
    val status = ComposerUpdater.mutableStateOf(ComposeStatusInit)
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.status.value == status.value
    }
    
    override fun hashCode(): Int {
        return status.value.hashCode()
    }
    
    override fun toString(): String {
        return "ContextMenuState(status=${status.value})"
    }
}
