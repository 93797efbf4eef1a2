/*
 * Pairs a Message with a GraphQL __typename. Equality checks typename and then message, and
 * hashCode is message.hashCode() + 31 * typename.hashCode().
 */
package app.chat.api

import app.messages.Message

class SendButton(message: Message, typename: String) {
	val typename: String = typename
	val message: Message = message

	override fun equals(other: Any?): Boolean {
		var result: Boolean = true
		if (this === other) {
			return result
		} else if (other !is SendButton) result = false else if (typename != other.typename) result = false else if (message != other.message) result =
			false
		return result
	}

	override fun hashCode(): Int {
		return message.hashCode() + typename.hashCode() * 31
	}

	override fun toString(): String {
		return "SendButton(__typename=$typename, message=$message)"
	}

}
