/*
 * Keeps an undo chain of EditingBuffer snapshots headed by currentEntry. record skips an identical
 * value and overwrites the head when only non-text parts changed. Otherwise it pushes a new head
 * and trims the tail once the summed text length passes the limit.
 */
package app.editor

import support.NodeHolder
import textinput.EditingBuffer

class EditHistory {
  @JvmField var currentEntry: NodeHolder? = null
  @JvmField var previousEntry: NodeHolder? = null
  @JvmField var totalSize = 0
  @JvmField var lastMergeTimestamp: Long? = null
  @JvmField var pendingMerge: Boolean = false

  fun record(value: EditingBuffer) {
    val text = value.text
    pendingMerge = false

    // An identical value records nothing, though pendingMerge is still cleared.
    if (value == currentEntry?.value as EditingBuffer?) {
      return
    }
    val currentText = (currentEntry?.value as EditingBuffer?)?.text
    // Same text in a different value, such as a moved selection, replaces the head in place and
    // does not grow totalSize.
    if (text.text == currentText?.text) {
      currentEntry?.value = value
    } else {
      currentEntry = NodeHolder(21, currentEntry, value, false)
      previousEntry = null

      totalSize += text.text.length
      // Above 100000 characters, the walk stops at the second-to-last node and cuts its next link;
      // a single-node chain is left as is.
      if (totalSize > MAX_HISTORY_SIZE) {
        // Drops the oldest entry of the chain.
        var node: NodeHolder? = currentEntry
        if (node?.next != null) {
          while ((node?.next as NodeHolder?)?.next != null) {
            node = node?.next as NodeHolder?
          }
          node ?: return
          node.next = null
        }
      }
    }
  }

  private companion object {
    private const val MAX_HISTORY_SIZE = 100000
  }
}
