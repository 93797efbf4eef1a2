/*
 * Holds instance and app ids, plus an optional user id, first and last names, and a picture URL.
 */
package app.messages

data class Metadata(
    val instanceId: String,
    val appId: String,
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?
)
