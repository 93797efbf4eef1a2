/*
 * Holds one required url; equality and hashing depend on it alone.
 */
package app.messages

data class OnAudioTemplate (
  val url: String,
)
