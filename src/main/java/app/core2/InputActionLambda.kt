/*
 * Runs one text field action on a single node, picked by the kind code fixed at construction. Cut,
 * paste, copy and start-selection go to the node's selection manager. The IME kind passes the
 * node's configured IME action to the state's callback. Kind 0 and any unknown kind invalidate
 * semantics and return Unit, and every other kind returns true.
 */
package app.core2

import editing.ImeActionCode
import focus.FocusTarget
import keyboard.PlatformKeyboardController
import kotlin.jvm.internal.Lambda
import node.NodeUtils

class InputActionLambda(val node: TextFieldSemanticsNode, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                NodeUtils.invalidateSemantics(node)
                Unit
            }
            1 -> {
                node.selectionManager.cutSelection()
                true
            }
            2 -> {
                node.selectionManager.pasteClipboard()
                true
            }
            3 -> {
                val onImeAction = node.state.onImeAction
                onImeAction.invoke(ImeActionCode(node.imeOptions.imeAction))
                true
            }
            4 -> {
                val state = node.state
                val focusTarget = node.focusTarget
                // Focus is requested only when the field lacks it. With focus already held, the
                // keyboard is shown instead, and nothing happens if no controller is set.
                if (!state.hasFocus()) {
                    FocusTarget.request(focusTarget)
                } else {
                    val controller = state.keyboardController
                    if (controller != null) {
                        (controller as PlatformKeyboardController).show()
                    }
                }
                true
            }
            5 -> {
                node.selectionManager.copySelection(true)
                true
            }
            6 -> {
                node.selectionManager.startSelection(true)
                true
            }
            else -> {
                NodeUtils.invalidateSemantics(node)
                Unit
            }
        }
    }

}
