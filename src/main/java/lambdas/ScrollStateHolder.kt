package lambdas

import callbacks.CallbackSource
import app.holder.MultiHolder

/**
 * Keeps a callback together with a [CallbackSource] and an optional [MultiHolder].
 */
class ScrollStateHolder(
    val owner: Function1<*, *>
) {
  /**
   * Every instance gets CallbackSource(17), whatever owner is.
   */
  val pointerInputScope = CallbackSource(17)
  /**
   * Stays null until assigned, so readers must handle null.
   */
  var measureState: MultiHolder? = null
}
