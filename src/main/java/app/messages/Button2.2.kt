/*
 * Pairs a caption with a button id; toString labels them Button.
 */
package app.messages

data class Button2 (
  val caption: String,
  val buttonId: String,
) {
  override fun toString(): String = "Button(caption=$caption, buttonId=$buttonId)"
}
