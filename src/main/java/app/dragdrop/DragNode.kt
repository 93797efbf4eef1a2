/*
 * Forms a tree of drag targets linked through childNode and siblingNode, with each dispatch method
 * forwarding the event along those links. dispatchDragEvent, dispatchDragExit and dispatchDrop
 * each follow just one link. dispatchDragEnded follows both links and then drops the child link.
 * updateHoverChain keeps childNode pointing at the descendant under the drag position and notifies
 * the nodes whose hover state changes. The node also records a timestamp and reports
 * DragNodeKey.KEY as its traversal key.
 */
package app.dragdrop

import app.bounds.NodeBounds
import app.camera.sizing.Closeables
import app.camera.sizing.TimestampedNode
import app.camera.sizing.TraversableNode
import app.input.DragEvents
import app.lambda.IndexedLambda
import app.node.BaseNode
import kotlin.jvm.internal.Ref
import net.connection.DragEventWrapper

class DragNode : BaseNode(), TraversableNode, TimestampedNode {
    override fun getTraversalKey(): Any {
        return DragNodeKey.KEY
    }

    /**
     * Removes both links, leaving this node with no child and no sibling.
     */
    override fun clearLinks() {
        siblingNode = null
        childNode = null
    }

    var lastEventTime: Long = 0L

    override fun setTimestamp(timestamp: Long) {
        lastEventTime = timestamp
    }

    var childNode: DragNode? = null
    var siblingNode: DragNode? = null

    /**
     * Prefers the child link and falls back to the sibling only when there is no child; a node
     * with neither returns false.
     */
    fun dispatchDragEvent(wrapper: DragEventWrapper): Boolean {
        return if (childNode == null) {
            siblingNode?.dispatchDragEvent(wrapper) ?: false
        } else {
            childNode!!.dispatchDragEvent(wrapper)
        }
    }

    /**
     * Unlike dispatchDragEvent, this prefers the sibling and uses the child only when there is no
     * sibling; with neither, nothing happens.
     */
    fun dispatchDragExit(wrapper: DragEventWrapper) {
        if (siblingNode == null) {
            childNode?.dispatchDragExit(wrapper)
        } else {
            siblingNode!!.dispatchDragExit(wrapper)
        }
    }

    fun dispatchDragEnded(wrapper: DragEventWrapper) {
        siblingNode?.dispatchDragEnded(wrapper)
        childNode?.dispatchDragEnded(wrapper)

        // Only the child link is cleared, so the sibling stays linked for later events.
        childNode = null
    }

    fun updateHoverChain(wrapper: DragEventWrapper) {
        val oldChild = childNode
        // Keep the current child while it still contains the drag position, else search the subtree.
        val newChild: DragNode? =
            if (oldChild != null && NodeBounds.containsPosition(oldChild, DragEvents.positionOf(wrapper))) {
                oldChild
            } else {
                // A detached node does not search, so newChild is null and any old child is ended
                // in the branch below.
                if (!node.isAttached) {
                    null
                } else {
                    // The IndexedLambda visitor stores the descendant it finds in childRef; if it
                    // finds none, the element stays null.
                    val childRef = Ref.ObjectRef<DragNode?>()
                    Closeables.traverseDescendants(
                        this,
                        IndexedLambda(childRef, this, wrapper, 17)
                    )
                    childRef.element
                }
            }

        when {
            // Hover moved onto a descendant from none: the new child is notified and recursed
            // into, and the sibling is ended.
            newChild != null && oldChild == null -> {
                newChild.dispatchDragExit(wrapper)
                newChild.updateHoverChain(wrapper)
                siblingNode?.dispatchDragEnded(wrapper)
            }

            // Hover left all descendants: the sibling is notified and recursed into, and the old
            // child is ended.
            newChild == null && oldChild != null -> {
                siblingNode?.also {
                    it.dispatchDragExit(wrapper)
                    it.updateHoverChain(wrapper)
                }
                oldChild.dispatchDragEnded(wrapper)
            }

            // Hover switched from one descendant to another: the new one is notified and recursed
            // into, and the old one is ended.
            newChild != oldChild -> {
                newChild?.also {
                    it.dispatchDragExit(wrapper)
                    it.updateHoverChain(wrapper)
                }
                oldChild?.dispatchDragEnded(wrapper)
            }

            // The same child is still hovered, so only its own chain is refreshed.
            newChild != null -> {
                newChild.updateHoverChain(wrapper)
            }

            else -> {
                // There is no child before or after, so the update passes on to the sibling.
                siblingNode?.updateHoverChain(wrapper)
            }
        }

        // Assigned last so that every branch above compares against the previous child.
        childNode = newChild
    }

    /**
     * Uses the same sibling-first order as dispatchDragExit.
     */
    fun dispatchDrop(wrapper: DragEventWrapper) {
        if (siblingNode == null) {
            childNode?.dispatchDrop(wrapper)
        } else {
            siblingNode!!.dispatchDrop(wrapper)
        }
    }
}
