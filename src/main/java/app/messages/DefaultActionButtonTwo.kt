/*
 * Caption and button id pair, printed under the OnActionButtonDefault2 label.
 */
package app.messages

data class DefaultActionButtonTwo (
  val caption: String,
  val buttonId: String,
) {
  override fun toString(): String = "OnActionButtonDefault2(caption=$caption, buttonId=$buttonId)"
}
