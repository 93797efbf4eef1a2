/*
 * Carries one message's id, untyped time, author, payload and status as fragment data.
 */
package app.messages

import app.types.MessageStatus
import com.apollographql.apollo.api.Fragment

data class Message(
    val __typename: String,
    val id: String,
    val time: Any,
    val author: Author,
    val payload: Payload,
    val status: MessageStatus,
) : Fragment.Data
