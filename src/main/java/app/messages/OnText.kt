package app.messages

/**
 * Holds one required string value; equality and hashing compare only it.
 */
data class OnText (
  val value: String,
)
