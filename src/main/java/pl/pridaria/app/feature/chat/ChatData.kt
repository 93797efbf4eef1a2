/*
 * Groups four strings into one immutable value with generated equality and copy.
 */
package pl.pridaria.app.feature.chat

data class ChatData(
    val userId: String,
    val loginKey: String,
    val domain: String,
    val instanceId: String
)
