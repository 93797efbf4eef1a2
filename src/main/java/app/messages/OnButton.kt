/*
 * Holds one required buttonId; equality and hashing depend on it alone.
 */
package app.messages

data class OnButton (
  val buttonId: String,
)
