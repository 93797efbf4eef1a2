package lambdas

import checks.Preconditions
import kotlinx.coroutines.launch

/**
 * Finds the index of an item key (id 0) or starts scrolling the node to an index (any other id).
 */
class ScrollIndexLambda(
    val state: ScrollSemanticsNode,
    val id: Int
) : ((Any?) -> Any) {
  override fun invoke(argument: Any?): Any {
    when (this.id) {
      0 -> {
        val provider = state.itemProvider()
        // Linear scan that returns the first match, or -1 when no key is equal, including when
        // there are no items. The comparison uses ==, so a null argument matches a null key.
        for (i in 0 until provider.itemCount()) {
          if (provider.getKey(i) == argument) {
            return i
          }
        }
        return -1
      }
      else -> {
        // argument must be a Number. toInt truncates, so 2.9 becomes 2.
        val index = (argument as Number).toInt()
        val provider = state.itemProvider()
        // Valid indexes are [0, itemCount).
        if (index < 0 || index >= provider.itemCount()) {
          Preconditions.fail("Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount()})")
        }
        // Returns true as soon as the scroll is launched, before it finishes.
        state.coroutineScope().launch(block = ScrollToIndexCoroutine(state, index, null, 0))
        return true
      }
    }
  }
}
