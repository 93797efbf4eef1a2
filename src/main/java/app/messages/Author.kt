/*
 * Holds a type name, an app id, an optional user id and Metadata.
 */
package app.messages

data class Author(
    val __typename: String,
    val appId: String,
    val userId: String?,
    val metadata: Metadata
)
