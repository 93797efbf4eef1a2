/*
 * Caption and button id pair, printed under the OnActionButtonDefault3 label.
 */
package app.messages

data class DefaultActionButtonThree (
  val caption: String,
  val buttonId: String,
) {
  override fun toString(): String = "OnActionButtonDefault3(caption=$caption, buttonId=$buttonId)"
}
