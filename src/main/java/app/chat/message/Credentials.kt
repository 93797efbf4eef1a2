/*
 * Holds a user ID and a password together as one value.
 */
package app.chat.message

data class Credentials(
    val userId: String,
    val password: String
)
