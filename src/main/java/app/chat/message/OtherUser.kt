package app.chat.message

import app.adapter.StringResources

/**
 * Another chat participant; names and image are optional, so display must handle nulls.
 */
data class OtherUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?
): StringResources()
