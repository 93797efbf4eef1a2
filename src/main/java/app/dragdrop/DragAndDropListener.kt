/*
 * Receives Android view drag events, wraps each one in a DragEventWrapper and routes it into the
 * DragNode tree held by rootNode. Drag start and drag end walk the tree with a visitor: the root
 * is visited first, and its descendants only when the visitor returns ContinueTraversal. The other
 * actions are forwarded to one of rootNode's dispatch methods. Every node in listeners is sent
 * dispatchDrop on drag start, and the set is emptied on drag end.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import app.camera.sizing.Closeables
import app.camera.sizing.TraversalResult
import app.collection.ListenerSet
import app.collection.ListenerSetIterator
import lambdas.SwitchLambda
import app.traversal.SubtreeLambda
import kotlin.jvm.internal.Ref
import net.connection.DragEventWrapper

class DragAndDropListener : View.OnDragListener, DragAndDropManager {

    val rootNode = DragNode().apply { lastEventTime = 0 }
    val listeners = ListenerSet<DragNode>(0)
    val dragAndDropModifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEventWrapper = DragEventWrapper(21, event)
        val rootNode = rootNode

        // Only ACTION_DRAG_STARTED and ACTION_DROP can return true; every other action, including
        // unknown ones, returns false.
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Visit the root first and only walk its descendants if it lets the traversal continue.
                val accepted = Ref.BooleanRef()
                // The visitor shares the accepted Ref, so the value returned for drag start is
                // whatever accepted.element holds after the traversal.
                val visitor =
                    SubtreeLambda(dragEventWrapper, rootNode, accepted)
                val result = visitor.invoke(rootNode)
                if (result == TraversalResult.ContinueTraversal) {
                    Closeables.traverseDescendants(rootNode, visitor)
                }
                val accepted0 = accepted.element
                // Listeners are notified after the tree traversal, so their dispatchDrop calls see
                // the event only once every node has been visited.
                val iterator = ListenerSetIterator(listeners)
                while (iterator.hasNext()) {
                    (iterator.next() as DragNode).dispatchDrop(dragEventWrapper)
                }
                accepted0
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dispatchDragExit(dragEventWrapper)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.updateHoverChain(dragEventWrapper)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dispatchDragEnded(dragEventWrapper)
                false
            }

            DragEvent.ACTION_DROP -> {
                // The drop result comes from rootNode.dispatchDragEvent, which is false when the
                // root has no child or sibling link.
                val accepted = rootNode.dispatchDragEvent(dragEventWrapper)
                accepted

            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = SwitchLambda(11, dragEventWrapper)
                if (visitor.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                    Closeables.traverseDescendants(rootNode, visitor)
                }
                // Emptied after the end traversal, so the next drag starts with no listeners left
                // over from this one.
                listeners.clear()
                false
            }

            else -> {
                false
            }
        }
    }
}
