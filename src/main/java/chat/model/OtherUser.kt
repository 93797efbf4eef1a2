/*
 * Describes a chat author by a required id, with optional names and image url.
 */
package chat.model

data class OtherUser(val id: String, val firstName: String?, val lastName: String?, val imageUrl: String?) : User2()
