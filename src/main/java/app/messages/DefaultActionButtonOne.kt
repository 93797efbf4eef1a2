/*
 * Caption and button id pair, printed under the OnActionButtonDefault1 label.
 */
package app.messages

data class DefaultActionButtonOne (
  val caption: String,
  val buttonId: String,
) {
  override fun toString(): String = "OnActionButtonDefault1(caption=$caption, buttonId=$buttonId)"
}
