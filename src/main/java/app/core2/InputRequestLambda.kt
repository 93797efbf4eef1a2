/*
 * Handles one-argument text field requests on a node, picked by a kind code, and the secondary
 * constructor always selects kind 3. Kinds 0 and 2 replace the node's text with the buffer's text,
 * and kind 1 reports the layout result. Kind 3 inserts text over the selection, through the active
 * input session when there is one. A request returns true when it acts and false when it cannot.
 */
package app.core2

import com.google.android.gms.internal.measurement.h5_2
import editing.CommitTextCommand
import editing.EditCommand
import editing.FinishComposingCommand
import editing.TextValue
import kotlin.jvm.internal.Lambda
import range.TextRanges
import richtext.StyledText
import semantics.SemanticsScope

class InputRequestLambda(val node: TextFieldSemanticsNode, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The scope argument is not used; only the node is kept.
     */
    constructor(node: TextFieldSemanticsNode, scope: SemanticsScope) : this(node, 3)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val textFieldBuffer = p1 as StyledText
                // Only kind 0 marks the text as replaced and touched before updating, while kind 2
                // updates without these flags.
                node.state.textReplaced.setValue(true)
                node.state.inputTouched.setValue(true)
                TextFieldSemanticsNode.updateText(node, node.state, textFieldBuffer.text, node.editable)
                true
            }
            1 -> {
                val list = p1 as MutableList<Any?>
                // Without a layout result nothing is added and false is returned.
                if (node.state.layoutResult() != null) {
                    list.add(node.state.layoutResult()!!.value)
                    true
                } else {
                    false
                }
            }
            2 -> {
                val textFieldBuffer = p1 as StyledText
                TextFieldSemanticsNode.updateText(node, node.state, textFieldBuffer.text, node.editable)
                true
            }
            else -> {
                val textFieldBuffer = p1 as StyledText
                if (!node.editable) {
                    false
                } else {
                    val session = node.state.inputSession
                    if (session != null) {
                        // Composition is finished before the buffer is committed. The processor's
                        // result is pushed to the session first and then reported to
                        // onValueChange.
                        val commands = h5_2.x(
                            arrayOf<EditCommand>(FinishComposingCommand(), CommitTextCommand(textFieldBuffer, 1))
                        )
                        val state = node.state
                        val processor = state.processor
                        val onValueChange = state.onValueChange
                        val newValue = processor.apply(commands)
                        session.updateState(null, newValue)
                        onValueChange.invoke(newValue)
                    } else {
                        // No active input session: replace the selected range directly
                        val value = node.value
                        val text = value.annotatedString.text
                        val selection = value.selection
                        // The selection holds its start in the high 32 bits and its end in the low
                        // 32. For text hello, selection 1..3 and buffer XY, the result is hXYlo,
                        // with the cursor collapsed at 1 + 2 = 3.
                        val newText = text.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            textFieldBuffer
                        ).toString()
                        val cursor = (node.value.selection shr 32).toInt() + textFieldBuffer.text.length
                        val newSelection = TextRanges.pack(cursor, cursor)
                        node.state.onValueChange.invoke(TextValue(4, newSelection, newText))
                    }
                    true
                }
            }
        }
    }

}
