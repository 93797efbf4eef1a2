/*
 * Pairs an id with a caption; QuickButtonsTemplate holds a list of these.
 */
package app.chat.message

public data class QuickButton(
  val id: String,
  val caption: String
)
