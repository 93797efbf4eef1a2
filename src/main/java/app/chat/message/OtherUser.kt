/*
 * Author type with a required ID; names and image URL may be null.
 */
package app.chat.message

data class OtherUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?
): StringResources()
